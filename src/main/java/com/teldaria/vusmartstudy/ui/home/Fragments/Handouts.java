/*
 * Lists the handout titles from a string-array resource and filters them from the action-bar
 * search. onCreateView inflates the layout, stores the list view in a static field and calls the
 * static BookListAdapter, which builds a fresh adapter over the whole array. The search listener
 * then filters that adapter and sets the not-found label. Because the list view is static,
 * BookListAdapter only works once onCreateView has run.
 */
package com.teldaria.vusmartstudy.ui.home.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.teldaria.vusmartstudy.R;
import com.teldaria.vusmartstudy.ui.home.Fragments.Adapter.BookList_Adapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Every handout of R.array.My_Vu_Books, with search. The list view and adapter are static so
 * BookMark_Adapter can refresh this list after it removes a mark.
 */
public class Handouts extends Fragment {
    static ListView listView_Books;
    public static BookList_Adapter bookListAdapter;
    TextView noFound;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is never called, so the search item is
        // never added.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_handouts, container, false);
        listView_Books = view.findViewById(R.id.handouts_ListView);
        noFound = view.findViewById(R.id.noFound);
        BookListAdapter(getContext());
        return view;
    }

    /**
     * Every call restarts from the full array, so any filter in effect is dropped. Arrays.asList
     * gives a fixed-size view, and copying it into an ArrayList hands the adapter a resizable
     * list.
     */
    public static void BookListAdapter(Context context) {
        bookListAdapter = new BookList_Adapter(context,
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.My_Vu_Books))));
        listView_Books.setAdapter(bookListAdapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items already in the menu from appearing twice when both menu
        // resources are inflated.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.main, menu);
        inflater.inflate(R.menu.search_menu_icon, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.search_view).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // happens on each text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // SearchFilter shows the not-found text when nothing matches; any match hides it
                bookListAdapter.SearchFilter(TextUtils.isEmpty(newText) ? "" : newText, noFound);
                if (bookListAdapter.getCount() > 0) {
                    noFound.setVisibility(View.INVISIBLE);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The settings item closes the whole activity, not just this fragment.
        if (getActivity() != null && item.getItemId() == R.id.action_settings) {
            getActivity().finish();
        }
        return false;
    }
}
