/*
 * Exercises the home screen after a full launch. It covers the two home tabs, the handout list and
 * its search, bookmarking through the Marks preferences, the settings item on each list screen,
 * and the ad banner's timed hide. Each test calls startMain first, so every check begins from a
 * fresh activity with no bookmarks.
 */
package com.teldaria.vusmartstudy;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class HomeJobsTest extends AppTest {

    @Test
    public void startShowsHandoutsAndBookMarksTabsAndAsksForStorage() {
        startMain();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Handouts", tabs.getTabAt(0).getText());
        assertEquals("BookMarks", tabs.getTabAt(1).getText());
        // The storage request is the first activity started at launch, sent as the
        // all-files-access settings action.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void handoutsListEveryBookAndHideReadForDownloadOnlyCodes() {
        startMain();
        ListView list = activity.findViewById(R.id.handouts_ListView);
        assertEquals(books().size(), list.getAdapter().getCount());
        // Download-only codes such as CS204 hide their read button; readable ones keep it.
        assertEquals(View.GONE, row(list, R.id.Title_txt, "CS204 ").findViewById(R.id.btn_read).getVisibility());
        assertEquals(View.VISIBLE, row(list, R.id.Title_txt, "CS201 ").findViewById(R.id.btn_read).getVisibility());
    }

    @Test
    public void searchFiltersCaseInsensitivelyShowsNotFoundAndRestores() {
        startMain();
        ListView list = activity.findViewById(R.id.handouts_ListView);
        search("cs20");
        // Matching ignores case, so lower-case "cs20" still finds both codes.
        assertEquals(2, list.getAdapter().getCount()); // CS201, CS204
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.noFound).getVisibility());
        search("no such course");
        assertEquals(0, list.getAdapter().getCount());
        // An empty result shows the not-found label; the listener's count check hides it again
        // once rows return.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noFound).getVisibility());
        search("");
        assertEquals(books().size(), list.getAdapter().getCount());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.noFound).getVisibility());
    }

    @Test
    public void searchKeepsEachBookWithItsOwnSize() {
        startMain();
        search("ACC501"); // the second book, whose size is the second of VuBooksSize
        ListView list = activity.findViewById(R.id.handouts_ListView);
        tap(list.getAdapter().getView(0, null, list), R.id.btn_Download);
        // The size label comes from the filtered row's own book, not from position 0 of the full
        // list. This screen's format has a space before the colon.
        assertEquals("Size :  2.7 MB", text(dialog().getWindow().getDecorView(), R.id.file_size));
    }

    @Test
    public void bookmarkShowsInBookMarksAndUnmarkRemovesIt() {
        startMain();
        ListView handouts = activity.findViewById(R.id.handouts_ListView);
        ListView marks = activity.findViewById(R.id.listView_Mark);
        tap(row(handouts, R.id.Title_txt, "CS301 "), R.id.markBtn);
        // Marking stores true under the course code in the Marks preferences, and the BookMarks
        // tab lists the book at once.
        assertTrue(activity.getSharedPreferences("Marks", Context.MODE_PRIVATE).getBoolean("CS301", false));
        assertEquals(1, marks.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.No_Book_Marks).getVisibility());

        // Unmarking from the BookMarks tab shows a toast, stores false and brings the empty label
        // back.
        tap(marks.getAdapter().getView(0, null, marks), R.id.markBtn);
        assertEquals("CS301 has UnBookMark", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.getSharedPreferences("Marks", Context.MODE_PRIVATE).getBoolean("CS301", true));
        assertEquals(0, ((ListView) activity.findViewById(R.id.listView_Mark)).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.No_Book_Marks).getVisibility());
    }

    @Test
    public void bookmarkButtonTogglesAndTheLastBookCanBeMarked() {
        startMain();
        ListView handouts = activity.findViewById(R.id.handouts_ListView);
        String last = books().get(books().size() - 1);
        // Keeps the text up to one character before the first '-'. For an entry "CS201 - Title",
        // '-' is at index 6, so substring(0, 5) gives "CS201".
        String code = last.substring(0, last.indexOf('-') - 1);
        tap(row(handouts, R.id.Title_txt, last), R.id.markBtn);
        ListView marks = activity.findViewById(R.id.listView_Mark);
        assertEquals(last, text(marks.getAdapter().getView(0, null, marks), R.id.Title_txt));

        // Tapping the same list row's mark button a second time unmarks it, so the button toggles.
        tap(row(handouts, R.id.Title_txt, last), R.id.markBtn);
        assertFalse(activity.getSharedPreferences("Marks", Context.MODE_PRIVATE).getBoolean(code, true));
        assertEquals(0, ((ListView) activity.findViewById(R.id.listView_Mark)).getAdapter().getCount());
    }

    @Test
    public void settingsItemClosesEveryListScreen() {
        for (int screen : new int[]{R.id.navigation_home, R.id.navigation_midterm, R.id.navigation_finalterm}) {
            // Each screen gets its own fresh launch, since the previous activity is already
            // finishing.
            startMain();
            open(screen);
            shadowOf(activity).clickMenuItem(R.id.action_settings);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void adClickHidesTheBannerForTwentySeconds() {
        startMain();
        View ad = activity.findViewById(R.id.adView);
        ad.performClick();
        assertEquals(View.GONE, ad.getVisibility());
        // idleFor moves the looper clock, so the banner comes back only once the full twenty
        // seconds have passed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(View.GONE, ad.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, ad.getVisibility());
    }
}
