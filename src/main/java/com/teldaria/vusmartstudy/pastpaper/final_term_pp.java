/*
 * Builds the final-term past paper list: each My_Vu_Books name whose code appears in FinalTerm
 * becomes a row, paired with the FinalTermFileSize string at the same index. Both lists go to a
 * CustomList_PP adapter along with the string "finalterm_pastpaper". onCreate enables the options
 * menu so that onCreateOptionsMenu runs, and that method adds a SearchView whose text changes
 * drive the adapter's SearchFilter and the noFound label. A banner ad is loaded in onCreateView,
 * hidden for 20 seconds after a click and re-requested after each failed load. The action_settings
 * item finishes the host activity.
 */
package com.teldaria.vusmartstudy.pastpaper;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.teldaria.vusmartstudy.R;
import com.teldaria.vusmartstudy.pastpaper.Custom_ModelList.CustomList_PP;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class final_term_pp extends Fragment {

    ListView finalTerm_ListView;
    TextView noFound;
    List<String> FinalTerm_PP;
    /**
     * onCreateView fills this in the same order as FinalTermFinalBookCode, so row n and size n
     * belong together.
     */
    List<String> SearchFileSize= new ArrayList<>();
    List<String> FinalTermFinalBookCode;
    CustomList_PP customList_pp;
    View view;
    private AdView mAdView;


    /**
     * Course codes that have final-term papers; the leading spaces do no harm because rows are
     * matched with contains. Index j here must line up with index j in FinalTermFileSize, so the
     * two arrays have to be edited together and kept the same length.
     */
    String[] FinalTerm = {"ACC311", " ACC501", " BNK603", " CS001", " CS101", " CS201", " CS301", " CS302", " CS304", " CS401", " CS402", " CS403", " CS408", " CS410", " CS411", " CS501", " CS502", " CS504", " CS506", " CS507", " CS508", " CS601", " CS602", " CS604", " CS605", " CS606", " CS607", " CS609", " CS610", " CS614", " CS615", " CS701", " CS703", " CS704", " ECO401", " ECO402", " ECO403", " ECO404", " EDU401", " EDU402", " ENG001", " ENG101", " ENG201", " ENG301", " ENG401", " FIN611", " FIN621", " FIN622", " FIN623", " FIN624", " FIN630", " FIN722", " HRM611", " HRM624", " ISL201", " IT430", " MCM101", " MCM301", " MCM304", " MCM401", " MCM404", " MCM411", " MCM511", " MCM531", " MGMT611", " MGMT623", " MGMT628", " MGMT629", " MGMT630", " MGMT727", " MGT101", " MGT111", " MGT201", " MGT211", " MGT301", " MGT401", " MGT402", " MGT411", " MGT501", " MGT502", " MGT503", " MGT504", " MGT520", " MGT601", " MGT602", " MGT603", " MGT604", " MGT610", " MGT611", " MGT711", " MKT501", " MKT530", " MKT621", " MTH001", " MTH202", " MTH301", " MTH302", " MTH401", " MTH501", " MTH603", " PAK301", " PHY101", " PHY301", " PHY406", " PHY502", " PHY511", " PHY632", " SOC101", " SOC401", " STA301", " STA630", " STA730"};
    /**
     * Display sizes parallel to FinalTerm: FinalTerm[j] is shown with FinalTermFileSize[j], so
     * index 0 pairs "ACC311" with "4.9 MB".
     */
    String[] FinalTermFileSize = {"4.9 MB", " 5.4 MB", " 64 KB", " 2.7 MB", " 13.2 MB", " 11.7 MB", " 14.1 MB", " 9 MB", " 20.8 MB", " 23.8 MB", " 14.5 MB", " 2.7 MB", " 3.9 MB", " 5 MB", " 8.3 MB", " 14.6 MB", " 17.7 MB", " 1.3 MB", " 14.6 MB", " 3.5 MB", " 4.8 MB", " 18.6 MB", " 6.8 MB", " 19.7 MB", " 11.2 MB", " 536 KB", " 8.8 MB", " 5.1 MB", " 27 MB", " 12.3 MB", " 9.6 MB", " 925 KB", " 551 KB", " 1.3 MB", " 16 MB", " 3.7 MB", " 1.6 MB", " 1.8 MB", " 18 KB", " 345 KB", " 880 KB", " 6.9 MB", " 10.2 MB", " 2.3 MB", " 455 KB", " 904 KB", " 3.6 MB", " 5.4 MB", " 9.9 MB", " 70 KB", " 1.7 MB", " 690 KB", " 676 KB", " 3.2 MB", " 3.6 MB", " 11.7 MB", " 4.4 MB", " 28.2 MB", " 209 KB", " 397 KB", " 639 KB", " 357 KB", " 280 KB", " 127 KB", " 356 KB", " 609 KB", " 15 KB", " 3.1 MB", " 47 KB", " 336 KB", " 25.8 MB", " 990 KB", " 23.7 MB", " 6.2 MB", " 20.2 MB", " 1.8 MB", " 7.5 MB", " 6.7 MB", " 33.1 MB", " 9.1 MB", " 6.3 MB", " 606 KB", " 712 KB", " 8.2 MB", " 15.1 MB", " 4.2 MB", " 43 KB", " 1.2 MB", " 3.6 MB", " 86 KB", " 2 MB", " 13 KB", " 1.7 MB", " 2 MB", " 31.6 MB", " 20.1 MB", " 5.3 MB", " 22.4 MB", " 30.6 MB", " 5.4 MB", " 14.6 MB", " 14.5 MB", " 14.7 MB", " 28 KB", " 276 KB", " 10 KB", " 617 KB", " 3.1 MB", " 74 KB", " 28.3 MB", " 9.7 MB", " 1.3 MB"};

    public final_term_pp() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is never called and the search box does
        // not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        // Inflate the layout for this fragment
        view =  inflater.inflate(R.layout.fragment_final_term_pp, container, false);
        finalTerm_ListView = view.findViewById(R.id.finalTerm_ListView);
        noFound = view.findViewById(R.id.noFound);
        FinalTerm_PP = new ArrayList<>();
        FinalTermFinalBookCode = new ArrayList<>();
        // Each entry must contain '-' at index 1 or later, otherwise substring below gets a
        // negative end index and throws.
        String[] MyVUBooks = getResources().getStringArray(R.array.My_Vu_Books);
        for (int i = 0; i < MyVUBooks.length; i++) {
            // For an entry such as "CS101 - Title", indexOf('-') is 6 and substring(0, 5) gives
            // "CS101", dropping the space before the dash. A '-' at index 1 gives an empty code,
            // which every FinalTerm entry contains.
            String BooksCode = MyVUBooks[i].substring(0, MyVUBooks[i].indexOf('-') - 1);
            // Rows follow the order of My_Vu_Books, not of FinalTerm. A book is added once per
            // FinalTerm entry containing its code, so a code listed twice gives two rows, each
            // with that entry's size.
            for (int j = 0; j < FinalTerm.length; j++) {
                if (FinalTerm[j].contains(BooksCode)) {
                    FinalTermFinalBookCode.add(MyVUBooks[i]);
                    SearchFileSize.add(FinalTermFileSize[j]);
                }


            }
        }
        // FinalTerm_PP is the list that both the adapter and the search loop below read; it holds
        // the same names as FinalTermFinalBookCode.
        FinalTerm_PP.addAll(FinalTermFinalBookCode);
        // Names and sizes reach the adapter as two lists indexed together; they stay aligned
        // because both are appended in the same branch above.
        customList_pp = new CustomList_PP(FinalTerm_PP,getContext(),"finalterm_pastpaper",SearchFileSize);
        finalTerm_ListView.setAdapter(customList_pp);
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request object is kept in a local so the failure handler below can send it again.
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // A click hides the banner, and the Runnable below makes it visible again 20000 ms
                // later.
                mAdView.setVisibility(View.GONE);

                // The no-argument Handler binds to the current thread's Looper, here the main
                // thread, so the delayed visibility change runs on the UI thread.
                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    public void run() {
                        mAdView.setVisibility(View.VISIBLE);
                        // Show the ad after 20 Seconds
                    }
                }, 20000);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Sends the same request again straight away after every failure, so loading is
                // retried for as long as requests keep failing.
                mAdView.loadAd(adRequest);
            }


            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
            }


        });



        return view;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        // Clearing first stops items from the activity or from an earlier inflation from showing
        // twice, since both menus are inflated again here.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.main, menu);
        inflater.inflate(R.menu.search_menu_icon, menu);
        // Get the SearchView
        SearchView searchView = (SearchView) menu.findItem(R.id.search_view).getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView, since filtering
                // already happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty text resets the adapter with an empty query and hides the label, which
                // brings back the full list.
                if (TextUtils.isEmpty(newText)) {


                    customList_pp.SearchFilter("",noFound);
                    finalTerm_ListView.clearTextFilter();
                    noFound.setVisibility(View.INVISIBLE);

                } else {


                    customList_pp.SearchFilter(newText,noFound);

                    // Case is ignored by lowercasing both sides in the default locale. When the
                    // list is empty the loop does nothing, and the label keeps whatever state
                    // SearchFilter left it in.
                    for (String searchString : FinalTerm_PP) {
                        // Show the "not found" text unless some entry matches the query
                        if (!searchString.toLowerCase( Locale.getDefault()).contains(newText.toLowerCase(Locale.getDefault()))) {

                            noFound.setVisibility(View.VISIBLE);
                        }
                        else {

                            noFound.setVisibility(View.INVISIBLE);
                            break;
                        }
                    }
                }

                // Returning true tells the SearchView that this change was handled.
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            // Finishes the whole hosting activity, not only this fragment.
            getActivity().finish();
        }
        // Returns false even after finishing, so other handlers can still see the item.
        return false;
    }



}
