/*
 * Exercises the past-paper screens. The midterm and final-term lists download each course's paper
 * from its database record, and the two reference pagers download by fixed Drive ids. downloadRow
 * taps a row's download button and then the dialog's confirm. assertDownload compares the newest
 * DownloadManager request with an expected title and a URL built from DRIVE_API. record reaches
 * into the database's JSON tree so a test can edit a record and restore it.
 */
package com.teldaria.vusmartstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

public class PastPaperJobsTest extends AppTest {
    /**
     * %s receives the Drive file id.
     */
    static final String DRIVE_API = "https://www.googleapis.com/drive/v3/files/%s?alt=media&key=YOUR_API_KEY";

    void downloadRow(View row) {
        tap(row, R.id.PP_Download);
        tap(dialog().getWindow().getDecorView(), R.id.btn_open);
    }

    void assertDownload(String title, String driveId) {
        assertEquals(title, shadowOf(lastDownload(activity)).getTitle());
        assertEquals(String.format(DRIVE_API, driveId), shadowOf(lastDownload(activity)).getUri().toString());
    }

    /** The stand-in database's record under the given key. */
    static JSONObject record(String key) throws ReflectiveOperationException, JSONException {
        Field root = FirebaseDatabase.class.getDeclaredField("root");
        root.setAccessible(true);
        // Records sit under VuBooksCodes, keyed by a numeric string. The returned object is the
        // one held in the tree, so edits to it reach the app.
        return ((JSONObject) root.get(FirebaseDatabase.getInstance())).getJSONObject("VuBooksCodes").getJSONObject(key);
    }

    void assertSize(View row, String size) {
        tap(row, R.id.PP_Download);
        assertEquals(size, text(dialog().getWindow().getDecorView(), R.id.file_size));
    }

    @Test
    public void midtermListDownloadsTheRecordsMidtermPaper() {
        startMain();
        ListView list = open(R.id.navigation_midterm).findViewById(R.id.midTerm_ListView);
        assertEquals(63, list.getAdapter().getCount());
        View row = row(list, R.id.PP_BookName, "CS301 ");
        tap(row, R.id.PP_Download);
        // The dialog shows the code plus .zip, while the queued request's title adds the term and
        // "PastPaper".
        assertEquals("CS301.zip", text(dialog().getWindow().getDecorView(), R.id.dialog_txt));
        tap(dialog().getWindow().getDecorView(), R.id.btn_open);
        assertDownload("CS301 MidTerm PastPaper.zip", "1CS301midtermId");

        downloadRow(row(list, R.id.PP_BookName, "CS101 "));
        // CS101 downloads the new edition here without an edition chooser.
        assertDownload("CS101_new MidTerm PastPaper.zip", "1newCS101midtermId");

        // MidTerm lists CS601 last, so rows and MidTerm entries differ in order from there on.
        search("eco");
        // After filtering, ECO401 must still show its own size despite that order difference.
        assertSize(row(list, R.id.PP_BookName, "ECO401 "), "Size:  1.6 MB");
    }

    @Test
    public void finalTermListDownloadsTheRecordsFinalTermPaper() throws Exception {
        startMain();
        ListView list = open(R.id.navigation_finalterm).findViewById(R.id.finalTerm_ListView);
        downloadRow(row(list, R.id.PP_BookName, "MGT101 "));
        assertDownload("MGT101 FinalTerm PastPaper.zip", "1MGT101finaltermId");

        // A record without the paper downloads nothing
        JSONObject mgt101 = record("7");
        Object paper = mgt101.remove("finalterm_pastpaper");
        try {
            downloadRow(row(list, R.id.PP_BookName, "MGT101 "));
        } finally {
            // Restored in finally, so a failing tap does not leave the shared tree without the
            // paper for later tests.
            mgt101.put("finalterm_pastpaper", paper);
        }
        // Only the first MGT101 download was queued; the one made with the paper removed added
        // nothing.
        assertEquals(1, shadowOf(activity.getSystemService(DownloadManager.class)).getRequestCount());
    }

    @Test
    public void pastPaperSearchKeepsSizesPairedShowsNotFoundAndRestores() {
        startMain();
        ListView list = open(R.id.navigation_finalterm).findViewById(R.id.finalTerm_ListView);
        int all = list.getAdapter().getCount();
        // One row per FinalTerm entry, CS606 and MGMT628 among them.
        assertEquals(112, all);
        // These lookups act as assertions, since row throws when a code has no row.
        row(list, R.id.PP_BookName, "CS606 ");
        row(list, R.id.PP_BookName, "MGMT628 ");
        assertSize(row(list, R.id.PP_BookName, "MGT101 "), "Size:  25.8 MB");
        search("mgt101");
        assertEquals(1, list.getAdapter().getCount());
        // After filtering, the single row still carries MGT101's size.
        assertSize(list.getAdapter().getView(0, null, list), "Size:  25.8 MB");
        search("no such course");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noFound).getVisibility());
        search("");
        assertEquals(all, list.getAdapter().getCount());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.noFound).getVisibility());
    }

    @Test
    public void pastPaperOfflineOnlyToasts() {
        startMain();
        ListView list = open(R.id.navigation_midterm).findViewById(R.id.midTerm_ListView);
        // The list is loaded before going offline, so only the download meets the connection
        // check.
        offline(activity);
        downloadRow(row(list, R.id.PP_BookName, "CS301 "));
        assertEquals("Something goes wrong.\nCheck your connection and try again", ShadowToast.getTextOfLatestToast());
        assertNull(lastDownload(activity));
    }

    /** Pages every tab and checks that each row got a course name from VU_Full_BooksCodes. */
    void assertTabsNamedAndEveryRowNamed(String[] titles, int[] lists) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(titles.length, tabs.getTabCount());
        for (int page = 0; page < titles.length; page++) {
            assertEquals(titles[page], tabs.getTabAt(page).getText());
            // Selecting the page and idling lets its fragment create its list before the lookup by
            // id.
            pager.setCurrentItem(page);
            idle();
            ListView list = activity.findViewById(lists[page]);
            ListAdapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                assertFalse(titles[page] + " row " + i, text(adapter.getView(i, null, list), R.id.PP_BookName).isEmpty());
            }
        }
        // Returns to the first page so the caller can look up that page's list.
        pager.setCurrentItem(0);
        idle();
    }

    @Test
    public void midtermReferenceTabsDownloadByDriveId() {
        startMain();
        open(R.id.navigation_midterm_reference);
        assertTabsNamedAndEveryRowNamed(new String[]{"MegaFile", "Adeel", "Kamran", "Rowan"},
                new int[]{R.id.Mega_ListView, R.id.Moaaz_ListView, R.id.W_ListView, R.id.A_ListView});
        ListView list = activity.findViewById(R.id.Mega_ListView);
        View row = list.getAdapter().getView(0, null, list);
        // Each reference row names its source.
        assertEquals("Reference By MegaFile", text(row, R.id.byReference));
        tap(row, R.id.PP_Download);
        assertEquals("BIO201.rar", text(dialog().getWindow().getDecorView(), R.id.dialog_txt));
        tap(dialog().getWindow().getDecorView(), R.id.btn_open);
        // The request title joins the code, the term and the tab's reference label, while the
        // dialog shows only the code plus extension.
        assertDownload("BIO201-Midterm-PastPaper-Reference By MegaFile.rar", "1kUtPFcZm_H00K26OF5UCkOt9RRrPWWLB");
        offline(activity);
        tap(row, R.id.PP_Download);
        tap(dialog().getWindow().getDecorView(), R.id.btn_open);
        assertEquals(BookJobsTest.OFFLINE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void finalTermReferenceTabsDownloadByDriveId() {
        startMain();
        open(R.id.navigation_finalterm_reference);
        assertTabsNamedAndEveryRowNamed(new String[]{"Sameer", "Tariq", "Farid", "MegaFile", "Ahmed"},
                new int[]{R.id.Hadi_ListView, R.id.M_ListView, R.id.A_ListView, R.id.MegaFile_ListView, R.id.Waqar_ListView});
        ListView list = activity.findViewById(R.id.Hadi_ListView);
        downloadRow(list.getAdapter().getView(0, null, list));
        // Final-term reference titles follow the same pattern, with FinalTerm and the tab's label.
        assertDownload("A001-FinalTerm-PastPaper-Reference By Sameer.zip", "1zu9J2e0tbm-kO4mqjJum9mvNiPn323Ys");
    }

    @Test
    public void pastPaperAdClickHidesTheBannerForTwentySeconds() {
        startMain();
        View ad = open(R.id.navigation_midterm).findViewById(R.id.adView);
        ad.performClick();
        assertEquals(View.GONE, ad.getVisibility());
        // One twenty-second step is enough for the banner to come back on this screen too.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(20));
        assertEquals(View.VISIBLE, ad.getVisibility());
    }
}
