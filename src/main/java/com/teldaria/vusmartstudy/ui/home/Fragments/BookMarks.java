/*
 * Lists the books the user has bookmarked, with an empty-state label and a banner ad. Book entries
 * come from the My_Vu_Books string array. A book counts as bookmarked when the "Marks" shared
 * preferences hold true under the part of its entry before the dash. The list, view references and
 * adapter are static, so the static methods can be called from elsewhere, but only after
 * onCreateView has set listView_Mark and noBookMarks_textView.
 */
package com.teldaria.vusmartstudy.ui.home.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.teldaria.vusmartstudy.R;
import com.teldaria.vusmartstudy.ui.home.Fragments.Adapter.BookMark_Adapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class BookMarks extends Fragment{
    static ListView listView_Mark;
    public static BookMark_Adapter bookMarkAdapter;
    /**
     * Filled from resources on each onCreateView and never cleared, so it can hold the same entry
     * more than once.
     */
    static List<String> BookCodeList = new ArrayList<>();
    static TextView noBookMarks_textView;
    public static List<String> BookMark_List = new ArrayList<>();

    private AdView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_marks, container, false);
        listView_Mark = view.findViewById(R.id.listView_Mark);
        noBookMarks_textView = view.findViewById(R.id.No_Book_Marks);
        String[] bookList = getResources().getStringArray(R.array.My_Vu_Books);
        BookCodeList.addAll(Arrays.asList(bookList));
        // Attaches the adapter first, then fills BookMark_List and sets the empty label.
        MarkList_Adapter(getContext());
        getBookMarkList(getContext());

        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Hide the banner for a while after it was clicked
                mAdView.setVisibility(View.GONE);
                // The delay is 20000 ms, that is 20 seconds.
                new Handler().postDelayed(() -> mAdView.setVisibility(View.VISIBLE), 20000);
            }

            @Override
            public void onAdClosed() {}

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Retries with the same request after each failure.
                mAdView.loadAd(adRequest);
            }

            @Override
            public void onAdImpression() {}

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });

       return view;
    }

    /**
     * Builds a new adapter over BookMark_List on each call and sets it on the list view.
     */
    public static void MarkList_Adapter(Context context) {
        bookMarkAdapter = new BookMark_Adapter(context, BookMark_List);
        listView_Mark.setAdapter(bookMarkAdapter);
        bookMarkAdapter.notifyDataSetChanged();
    }

    public static void getBookMarkList(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("Marks", Context.MODE_PRIVATE);
        BookMark_List.clear();
        for (int a = 0; a < BookCodeList.size(); a++) {
            // The key is the entry up to one character before its first '-', the same cut the
            // midterm adapter uses. A missing key reads as false, so a book is listed only when it
            // was explicitly marked.
            if (sharedPreferences.getBoolean(BookCodeList.get(a).substring(0, BookCodeList.get(a).indexOf('-') - 1), false)) {
                // Guards against the repeats BookCodeList can hold, so each book is listed once.
                if (!BookMark_List.contains(BookCodeList.get(a))) {
                    BookMark_List.add(BookCodeList.get(a));
                }
            }
        }
        // The label is visible only when nothing is bookmarked.
        if (BookMark_List.isEmpty()){
            noBookMarks_textView.setVisibility(View.VISIBLE);
        }else {
            noBookMarks_textView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Clearing first drops menu items already added, so only this fragment's main menu is
        // shown.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.main, menu);

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (getActivity() != null && item.getItemId() == R.id.action_settings) {
            getActivity().finish();
        }

        // Returns false in every case, including after finishing the activity, so the selection is
        // never reported as consumed here.
        return false;
    }
}
