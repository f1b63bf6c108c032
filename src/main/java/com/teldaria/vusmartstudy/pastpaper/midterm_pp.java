/*
 * Lists mid-term past papers: onCreateView turns each My_Vu_Books name whose code appears in
 * MidTerm into a row and pairs it with the MidTermFileSize string at the matching index. It then
 * hands both lists to a CustomList_PP adapter along with "midterm_pastpaper". The options menu,
 * enabled in onCreate, adds a SearchView; typing in it filters the adapter and toggles the noFound
 * label. A banner ad is requested when the view is created, hidden for 20 seconds after a click,
 * and requested again whenever loading fails.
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

public class midterm_pp extends Fragment {

    ListView midTerm_ListView;
    TextView noFound;
    List<String> MidTerm_PP;
    /**
     * Created fresh in onCreateView, so each rebuilt view starts with an empty size list.
     */
    List<String> SearchFileSize;
    List<String> MidTermFinalBookCode;
    CustomList_PP customList_pp;
    View view;
    private AdView mAdView;


    /**
     * Mid-term course codes. MidTerm[j] must stay aligned with MidTermFileSize[j]: both arrays
     * hold 63 entries, and the last code "CS601" pairs with the last size "4 MB".
     */
    String[] MidTerm = {"ACC311", "CS101", "CS301", "CS302", "CS304", "CS401", "CS402", "CS403", "CS408", "CS410", "CS411", "CS501", "CS502", "CS504", "CS506", "CS507", "CS604", "CS605", "CS606", "CS607", "CS609", "CS610", "CS614", "CS615", "ECO401", "ECO402", "ECO403", "ENG001", "ENG101", "ENG201", "ENG301", "FIN621", "FIN622", "FIN623", "FIN630", "HRM611", "HRM624", "HRM627", "ISL201", "IT430", "MCM101", "MCM301", "MGMT510", "MGMT625", "MGMT627", "MGT101", "MGT201", "MGT211", "MGT301", "MGT401", "MGT402", "MGT411", "MGT501", "MGT502", "MGT503", "MGT510", "MGT601", "MGT602", "MGT603", "MGT610", "MGT611", "MGT613", "CS601"};
    /**
     * Sizes in MidTerm order. Some carry a leading space and some do not, and each is added to the
     * adapter's list unchanged.
     */
    String[] MidTermFileSize = {"103 KB", " 3.4 MB", " 2.6 MB", " 10 MB", " 1.3 MB", " 381 KB", " 3 MB", " 611 KB", " 3.3 MB", " 2 MB", " 2.8 MB", " 1.6 MB", " 645 KB", " 327 KB", " 1.4 MB", " 955 KB", " 4.2 MB", " 1.9 MB", " 697 KB", " 1.6 MB", " 1.8 MB", " 456 KB", " 4.5 MB", " 347 KB", " 1.6 MB", " 2.3 MB", " 1 MB", " 76 KB", " 698 KB", " 5 MB", " 762 KB", " 688 KB", " 2.4 MB", " 883 KB", " 852 KB", " 738 KB", " 190 KB", " 748 KB", " 1.1 MB", " 916 KB", " 15 KB", " 306 KB", " 543 KB", " 3.1 MB", " 723 KB", " 1.9 MB", " 1.1 MB", " 1 MB", " 3.1 MB", " 1.1 MB", "916 KB", "1.7 MB", "3.2 MB", "102 KB", "1.7 MB", "3.5 MB", "1.4 MB", "5.6 MB", "2.3 MB", "659 KB", "947 KB", "3.5 MB", "4 MB"};

    public midterm_pp() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu below to run and add the search box.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        view =  inflater.inflate(R.layout.fragment_midterm_pp, container, false);
        midTerm_ListView = view.findViewById(R.id.midTerm_ListView);
        noFound = view.findViewById(R.id.noFound);
        MidTerm_PP = new ArrayList<>();
        SearchFileSize= new ArrayList<>();
        MidTermFinalBookCode = new ArrayList<>();
        String[] MyVUBooks = getResources().getStringArray(R.array.My_Vu_Books);
        for (int i = 0; i < MyVUBooks.length; i++) {
            // Takes the text up to the character before the first '-', so an entry like "CS601 -
            // Name" has '-' at 6 and yields "CS601". A '-' at index 0, or no '-' at all, gives
            // substring a negative end and throws.
            String BooksCode = MyVUBooks[i].substring(0, MyVUBooks[i].indexOf('-') - 1);
            // Rows follow My_Vu_Books order, one row per MidTerm entry that contains the code,
            // each with that entry's size.
            for (int j = 0; j < MidTerm.length; j++) {
                // This is a plain substring test, so a code also matches longer entries that
                // contain it, and an empty code matches all of them.
                if (MidTerm[j].contains(BooksCode)) {

                    MidTermFinalBookCode.add(MyVUBooks[i]);
                    SearchFileSize.add(MidTermFileSize[j]);
                }


            }
        }
        MidTerm_PP.addAll(MidTermFinalBookCode);

        // Names and sizes stay index-aligned because both were appended in the same branch above.
        customList_pp = new CustomList_PP(MidTerm_PP,getContext(),"midterm_pastpaper",SearchFileSize);

        midTerm_ListView.setAdapter(customList_pp);
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Hides the banner after a click; the posted Runnable restores it after 20000 ms
                // on the main thread, whose Looper the new Handler uses.
                mAdView.setVisibility(View.GONE);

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
                // Retries at once with the same request each time a load fails.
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
        // Clears first so that re-inflating main and search_menu_icon never leaves duplicate
        // items.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.main, menu);
        inflater.inflate(R.menu.search_menu_icon, menu);
        // Get the SearchView
        SearchView searchView = (SearchView) menu.findItem(R.id.search_view).getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String q) {
                // Returning false lets the SearchView apply its default submit behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (TextUtils.isEmpty(newText)) {

                    // An empty query resets the adapter's filter and hides the label.
                    customList_pp.SearchFilter("",noFound);
                    midTerm_ListView.clearTextFilter();
                    noFound.setVisibility(View.INVISIBLE);

                } else {

                    // The adapter filters with the typed text. When MidTerm_PP has entries, the
                    // loop below then sets the label's final state by its own case-insensitive
                    // check, overriding whatever SearchFilter did with it.
                    customList_pp.SearchFilter(newText,noFound);

                    for (String searchString : MidTerm_PP) {
                        // Show the "not found" text unless some entry matches the query
                        if (!searchString.toLowerCase(Locale.getDefault()).contains(newText.toLowerCase(Locale.getDefault()))) {

                            noFound.setVisibility(View.VISIBLE);
                        } else {

                            noFound.setVisibility(View.INVISIBLE);
                            break;
                        }
                    }
                }

                // Reports the change as handled.
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            // Closes the host activity for the action_settings item; false is returned in every
            // case.
            getActivity().finish();
        }
        return false;
    }




}
