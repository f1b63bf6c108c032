/*
 * Builds the app's single screen. It sets the layout, passes itself to the past-paper helper, asks
 * for storage access when the check fails, and wires the bottom navigation so each selected item
 * swaps a new fragment into the shared container. Only the first creation shows the home page
 * directly. Later selections all go through showFragment, which maps item ids to fragments and
 * falls back to home for any other id.
 */
package com.teldaria.vusmartstudy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teldaria.vusmartstudy.pastpaper.Custom_ModelList.PastPaper_Downloader;
import com.teldaria.vusmartstudy.pastpaper.final_term_pp;
import com.teldaria.vusmartstudy.pastpaper.finalterms.ViewPager_Adapter.TabMenus;
import com.teldaria.vusmartstudy.pastpaper.midterm_pp;
import com.teldaria.vusmartstudy.pastpaper.midterms.Tab_Menu;
import com.teldaria.vusmartstudy.ui.home.HomeFragment;

/**
 * The launcher: the home page and the past-paper sections, swapped in one container by the
 * bottom navigation.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The past-paper helpers and downloads read the context handed over here
        new PastPaper_Downloader(this);
        // HomeJobsTest expects this request to be the first activity started at launch, sent as
        // the all-files-access settings action.
        if (!PastPaper_Downloader.checkPermission()) {
            PastPaper_Downloader.requestPermission();
        }
        BottomNavigationView navView = findViewById(R.id.nav_view);
        navView.setOnItemSelectedListener(item -> {
            showFragment(item.getItemId());
            return true;
        });
        // On recreation the fragment manager puts back the fragment it held, so replacing it again
        // here is skipped.
        if (savedInstanceState == null) {
            showFragment(R.id.navigation_home);
        }
    }

    private void showFragment(int itemId) {
        Fragment fragment;
        switch (itemId) {
            case R.id.navigation_midterm:
                fragment = new midterm_pp();
                break;
            case R.id.navigation_finalterm:
                fragment = new final_term_pp();
                break;
            case R.id.navigation_midterm_reference:
                fragment = new Tab_Menu();
                break;
            case R.id.navigation_finalterm_reference:
                fragment = new TabMenus();
                break;
            default:
                fragment = new HomeFragment();
                break;
        }
        // replace removes whatever fragment the container held, and no back-stack entry is added,
        // so Back leaves the activity instead of returning to the previous section.
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_container, fragment).commit();
    }
}
