/*
 * Hosts the midterm section as a ViewPager with tabs, built from the fragment_tab__menu layout.
 */
package com.teldaria.vusmartstudy.pastpaper.midterms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.teldaria.vusmartstudy.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class Tab_Menu extends Fragment {
    public Tab_Menu() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab__menu, container, false);
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        // The child fragment manager keeps the pager's page fragments nested inside this fragment
        // rather than the activity. setupWithViewPager then creates one tab per page, titled from
        // the adapter's page titles.
        viewPager.setAdapter(new MidTerm_ViewPager(getChildFragmentManager(), 2));
        ((TabLayout) view.findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        return view;
    }
}
