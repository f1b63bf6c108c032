/*
 * Shows the home page as a two-tab pager: the layout's ViewPager gets a View_Pager adapter, and
 * the TabLayout takes its tabs and labels from it.
 */
package com.teldaria.vusmartstudy.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.teldaria.vusmartstudy.R;

/**
 * The home page: the Handouts and BookMarks tabs of View_Pager.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab__menu, container, false);
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        // The child fragment manager ties the pages to this fragment's lifecycle. With this
        // behavior only the visible page is resumed, while its neighbours stay started.
        viewPager.setAdapter(new View_Pager(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        ((TabLayout) view.findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        return view;
    }
}
