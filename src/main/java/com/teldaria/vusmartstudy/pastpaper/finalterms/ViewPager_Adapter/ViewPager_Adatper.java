/*
 * Supplies the five pages of the final-term reference pager. getItem makes a fresh fragment for a
 * position and getPageTitle names the same position, so both switches and getCount must stay in
 * step. A TabLayout set up with this pager takes its tab labels from getPageTitle.
 */
package com.teldaria.vusmartstudy.pastpaper.finalterms.ViewPager_Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.teldaria.vusmartstudy.pastpaper.finalterms.Finalterm_Arsalan;
import com.teldaria.vusmartstudy.pastpaper.finalterms.Finalterm_Hadi;
import com.teldaria.vusmartstudy.pastpaper.finalterms.Finalterm_MegaFile;
import com.teldaria.vusmartstudy.pastpaper.finalterms.Finalterm_Moaaz;
import com.teldaria.vusmartstudy.pastpaper.finalterms.Finalterm_WaqarSiddhu;

/**
 * The final-term reference tabs, each titled with the reference its fragment lists.
 */
public class ViewPager_Adatper extends FragmentStatePagerAdapter {

    public ViewPager_Adatper(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    @Override
    public Fragment getItem(int position) {
        // Position order here must follow the title order in getPageTitle; moving a case in one
        // switch without the other puts a list under the wrong tab label.
        switch (position) {
            case 0:
                return new Finalterm_Hadi();
            case 1:
                return new Finalterm_Moaaz();
            case 2:
                return new Finalterm_Arsalan();
            case 3:
                return new Finalterm_MegaFile();
            case 4:
                return new Finalterm_WaqarSiddhu();
        }
        // Positions outside 0 to 4 reach here, but the pager only asks for positions below
        // getCount.
        return null;
    }

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Sameer";
            case 1:
                return "Tariq";
            case 2:
                return "Farid";
            case 3:
                return "MegaFile";
            case 4:
                return "Ahmed";
        }
        return null;
    }
}
