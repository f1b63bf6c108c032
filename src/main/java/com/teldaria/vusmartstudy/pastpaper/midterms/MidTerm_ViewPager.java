/*
 * Supplies the four pages of the midterm reference pager, pairing each position's fragment in
 * getItem with its tab label in getPageTitle. getCount bounds the positions the pager asks for, so
 * the null fallbacks are reached only by direct out-of-range calls.
 */
package com.teldaria.vusmartstudy.pastpaper.midterms;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The midterm reference tabs, each titled with the reference its fragment lists.
 */
public class MidTerm_ViewPager extends FragmentStatePagerAdapter {

    public MidTerm_ViewPager(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new Midterm_MegaFile();
            case 1:
                return new Midterm_Moaaz();
            case 2:
                return new Midterm_Waqar();
            case 3:
                return new Midterm_Arsalan();
        }
        return null;
    }

    @Override
    public int getCount() {
        // Must equal the number of cases in both switches, or a page gets no fragment or no title.
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "MegaFile";
            case 1:
                return "Adeel";
            case 2:
                return "Kamran";
            case 3:
                return "Rowan";
        }
        return null;
    }
}
