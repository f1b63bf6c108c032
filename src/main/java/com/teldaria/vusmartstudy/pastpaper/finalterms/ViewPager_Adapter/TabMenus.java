/*
 * Puts a swipeable pager and a tab strip in one fragment layout. The pager gets a
 * ViewPager_Adatper built on the child fragment manager, and the tab layout is then bound to the
 * pager so that tabs and pages stay in step.
 */
package com.teldaria.vusmartstudy.pastpaper.finalterms.ViewPager_Adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.teldaria.vusmartstudy.R;

public class TabMenus extends Fragment {


    public TabMenus() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tab_menus, container, false);

        ViewPager viewPager = view.findViewById(R.id.view_pager);
        // Uses the child fragment manager because the pages are fragments nested inside this
        // fragment.
        ViewPager_Adatper ViewPagerAdapter =
                new ViewPager_Adatper(getChildFragmentManager(), 5);
        viewPager.setAdapter(ViewPagerAdapter);
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        // Called after setAdapter, so the tabs can be built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);



        return view;
    }
}
