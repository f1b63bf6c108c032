/*
 * Supplies the two home pages, Handouts at position 0 and BookMarks at 1, with matching tab
 * titles.
 */
package com.teldaria.vusmartstudy.ui.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.teldaria.vusmartstudy.ui.home.Fragments.BookMarks;
import com.teldaria.vusmartstudy.ui.home.Fragments.Handouts;

public class View_Pager extends FragmentStatePagerAdapter {

    public View_Pager(FragmentManager supportFragmentManager, int behaviorResumeOnlyCurrentFragment) {
        // The behavior flag is passed straight to FragmentStatePagerAdapter.
        super(supportFragmentManager, behaviorResumeOnlyCurrentFragment);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:
                // Creates a fresh fragment on every call.
                return new Handouts();
            case 1:
                return new BookMarks();
        }
        return null;
    }

    @Override
    public int getCount() {
        // Must stay in step with the cases in getItem and getPageTitle, which return null for any
        // position other than 0 and 1.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position){
            case 0:
                return "Handouts";
            case 1:
                return "BookMarks";
        }
        return null;
    }
}
