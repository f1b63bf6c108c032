/*
 * Checks the handout actions from the Handouts list: the detail screen, reading in ReadBook, and
 * downloads through DownloadManager, both online and offline. The helpers chain these steps.
 * handout relaunches MainActivity and finds a row by code, detailOf taps its detail button and
 * builds Book_Detail from the intent that tap started, and readBook does the same for ReadBook.
 * Each handout call replaces activity, so later offline or download checks read the newest launch.
 */
package com.teldaria.vusmartstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class BookJobsTest extends AppTest {
    /**
     * The toast text every offline path is expected to show; PastPaperJobsTest reuses it.
     */
    static final String OFFLINE = "Something goes wrong.\nCheck your connection and try again";

    View handout(String code) {
        startMain();
        return row(activity.findViewById(R.id.handouts_ListView), R.id.Title_txt, code + " ");
    }

    Book_Detail detailOf(String code) {
        tap(handout(code), R.id.btn_bookDetail);
        Intent intent = nextStarted(Book_Detail.class);
        // Robolectric does not start the next activity itself, so the recorded intent is used to
        // build it by hand.
        Book_Detail detail = Robolectric.buildActivity(Book_Detail.class, intent).setup().get();
        idle();
        return detail;
    }

    ReadBook readBook() {
        Intent intent = nextStarted(ReadBook.class);
        assertNotNull(intent);
        return Robolectric.buildActivity(ReadBook.class, intent).setup().get();
    }

    static String loaded(ReadBook book) {
        // The WebView shadow records the URL passed to load, without any network access.
        return shadowOf((WebView) book.findViewById(R.id.Web_View_Pdf)).getLastLoadedUrl();
    }

    /** Answers the CS101 edition chooser: 0 none, 1 old, 2 new. */
    static void chooseEdition(int choice) {
        Dialog chooser = dialog();
        // With choice 0 no button is checked, so the confirm tap is made with nothing selected.
        if (choice > 0) {
            ((RadioButton) chooser.findViewById(choice == 1 ? R.id.old_book : R.id.new_book)).setChecked(true);
        }
        chooser.findViewById(R.id.choseBookBtn).performClick();
        idle();
    }

    @Test
    public void detailShowsTitleAndCourseContentsAndGoesBack() {
        Book_Detail detail = detailOf("CS201");
        // The title view shows the course name before the code, with a leading space, unlike the
        // list row, which starts with the code.
        assertEquals(" Introduction to Programming - CS201", text(detail.findViewById(android.R.id.content), R.id.Book_title_txt));
        assertTrue(text(detail.findViewById(android.R.id.content), R.id.Book_Course_Contents_detail).startsWith("Variables"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.readBook_Btn).getVisibility());
        detail.findViewById(R.id.goBack_Btn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void detailOfEmptyContentsDownloadOnlyCodeAndOffline() {
        Book_Detail empty = detailOf("ENG101");
        TextView contents = empty.findViewById(R.id.Book_Course_Contents_detail);
        assertEquals("Not Available", contents.getText().toString());
        assertEquals(Color.parseColor("#FFDA1010"), contents.getCurrentTextColor());

        // CS204 has no read button on its detail screen, just as its read button is hidden in the
        // list.
        assertEquals(View.GONE, detailOf("CS204").findViewById(R.id.readBook_Btn).getVisibility());

        // The offline state set here has to survive the new MainActivity that detailOf launches.
        offline(activity);
        Book_Detail offline = detailOf("CS201");
        assertEquals(View.VISIBLE, offline.findViewById(R.id.no_internet).getVisibility());
        assertEquals(View.GONE, offline.findViewById(R.id.mScroll_layout).getVisibility());
    }

    @Test
    public void readOpensTheDrivePreviewTitledWithTheCode() {
        tap(handout("CS201"), R.id.btn_read);
        ReadBook book = readBook();
        assertEquals("CS201.pdf", book.getSupportActionBar().getTitle());
        // The action-bar title is the code plus .pdf, and the loaded page is the Drive preview for
        // that handout's file id.
        assertEquals("https://drive.google.com/file/d/1CS201handoutId/preview", loaded(book));
    }

    @Test
    public void readFromDetailAndBookMarksAndTheReadersMenu() {
        Book_Detail detail = detailOf("CS301");
        detail.findViewById(R.id.readBook_Btn).performClick();
        idle();
        Intent fromDetail = shadowOf(detail).getNextStartedActivity();
        // The detail screen passes the shared view link as it is; ReadBook turns it into the
        // preview URL checked below.
        assertEquals("https://drive.google.com/file/d/1CS301handoutId/view?usp=sharing", fromDetail.getStringExtra("Book_Url"));

        tap(handout("MGT101"), R.id.markBtn);
        ListView marks = activity.findViewById(R.id.listView_Mark);
        tap(marks.getAdapter().getView(0, null, marks), R.id.btn_read);
        ReadBook book = readBook();
        assertEquals("https://drive.google.com/file/d/1MGT101handoutId/preview", loaded(book));

        // Hiding the bar first shows that the refresh item, not the initial load, makes it visible
        // again.
        book.findViewById(R.id.pdfLoad_ProgressBar).setVisibility(View.GONE);
        shadowOf(book).clickMenuItem(R.id.refresh_icon);
        assertEquals(View.VISIBLE, book.findViewById(R.id.pdfLoad_ProgressBar).getVisibility());
        shadowOf(book).clickMenuItem(R.id.download_icon);
        // Download builds a Drive API media URL from the file id in the link, dropping the /view
        // suffix and its query.
        assertEquals("https://www.googleapis.com/drive/v3/files/1MGT101handoutId?alt=media&key=YOUR_API_KEY",
                shadowOf(lastDownload(book)).getUri().toString());
        assertEquals("MGT101.pdf", shadowOf(lastDownload(book)).getTitle());

        // A link shared with another suffix downloads the same file
        Intent otherSuffix = new Intent(activity, ReadBook.class).putExtra("BookName", "MGT101")
                .putExtra("Book_Url", "https://drive.google.com/file/d/1MGT101handoutId/view?usp=drive_link");
        // Built straight from an intent, so it skips the list and tests only how the file id is
        // taken from the link.
        book = Robolectric.buildActivity(ReadBook.class, otherSuffix).setup().get();
        shadowOf(book).clickMenuItem(R.id.download_icon);
        assertEquals("https://www.googleapis.com/drive/v3/files/1MGT101handoutId?alt=media&key=YOUR_API_KEY",
                shadowOf(lastDownload(book)).getUri().toString());
    }

    @Test
    public void cs101AsksForTheEditionBeforeReading() {
        View cs101 = handout("CS101");
        tap(cs101, R.id.btn_read);
        // Edition 1 loads the old file id. The same row view is tapped again below, so each tap
        // raises a new chooser.
        chooseEdition(1);
        assertEquals("https://drive.google.com/file/d/1oldCS101handoutId/preview", loaded(readBook()));
        tap(cs101, R.id.btn_read);
        chooseEdition(2);
        assertEquals("CS101_new.pdf", readBook().getSupportActionBar().getTitle());
        tap(cs101, R.id.btn_read);
        chooseEdition(0);
        // With no edition chosen, no ReadBook intent remains once the earlier ones have been
        // taken.
        assertNull(nextStarted(ReadBook.class));
    }

    @Test
    public void downloadHandsTheDriveApiLinkToDownloadManager() {
        tap(handout("CS201"), R.id.btn_Download);
        // The confirm dialog shows the file name with .pdf before anything is queued; btn_open
        // confirms.
        View dialog = dialog().getWindow().getDecorView();
        assertEquals("CS201.pdf", text(dialog, R.id.dialog_txt));
        tap(dialog, R.id.btn_open);
        assertEquals("https://www.googleapis.com/drive/v3/files/1CS201handoutId?alt=media&key=YOUR_API_KEY",
                shadowOf(lastDownload(activity)).getUri().toString());
        assertEquals("CS201.pdf", shadowOf(lastDownload(activity)).getTitle());
        // FileDownloader's toast names the same file as the request title.
        assertEquals("Downloading CS201.pdf", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadOnlyCodesAreZipAndCs101AsksForTheEdition() {
        // Download-only codes get a .zip name, where readable ones get .pdf.
        tap(handout("CS204"), R.id.btn_Download);
        assertEquals("CS204.zip", text(dialog().getWindow().getDecorView(), R.id.dialog_txt));
        tap(dialog().getWindow().getDecorView(), R.id.btn_open);
        assertEquals("CS204.zip", shadowOf(lastDownload(activity)).getTitle());

        tap(handout("CS101"), R.id.btn_Download);
        // For CS101 the edition is asked after confirming, and edition 2 downloads the new file
        // id.
        tap(dialog().getWindow().getDecorView(), R.id.btn_open);
        chooseEdition(2);
        assertEquals("https://www.googleapis.com/drive/v3/files/1newCS101handoutId?alt=media&key=YOUR_API_KEY",
                shadowOf(lastDownload(activity)).getUri().toString());
    }

    @Test
    public void offlineReadAndDownloadOnlyToast() {
        View row = handout("CS201");
        // The row is found before going offline, so the launch itself still saw a connection.
        offline(activity);
        tap(row, R.id.btn_read);
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(ReadBook.class));
        tap(row, R.id.btn_Download);
        tap(dialog().getWindow().getDecorView(), R.id.btn_open);
        // No request reaches DownloadManager when the confirm tap meets no connection.
        assertNull(lastDownload(activity));
    }

    @Test
    public void aCodeWithoutARecordOpensAndDownloadsNothing() {
        View row = handout("ACC311");
        tap(row, R.id.btn_read);
        // ACC311 is listed but has no database record, so both actions end without a reader intent
        // or a request.
        assertNull(nextStarted(ReadBook.class));
        tap(row, R.id.btn_Download);
        tap(dialog().getWindow().getDecorView(), R.id.btn_open);
        assertNull(lastDownload(activity));
    }
}
