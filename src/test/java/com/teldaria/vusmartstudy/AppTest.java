/*
 * Holds the shared helpers for Robolectric tests that run the real activities. startMain launches
 * MainActivity and keeps it in activity. The other helpers tap views, read text and type a search
 * query, and read what the shadows recorded: started intents, dialogs, toasts and download
 * requests. Most helpers idle the main looper after acting, so posted work such as list refreshes
 * is done before the test asserts.
 */
package com.teldaria.vusmartstudy;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.teldaria.vusmartstudy.ui.home.Fragments.BookMarks;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/** Starts the app as the launcher does and drives it by taps, menu items and typed text. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    MainActivity activity;

    /** Starts the launcher activity as in a new process (Robolectric keeps the app's statics). */
    MainActivity startMain() {
        try {
            // The field is reached by reflection and emptied, so bookmarks from an earlier test do
            // not carry into this launch.
            Field books = BookMarks.class.getDeclaredField("BookCodeList");
            books.setAccessible(true);
            ((List<?>) books.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // setup() drives the activity through create, start, resume and visible, so the fragments
        // and their list views exist once it returns.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs the tasks already due on the main looper without moving the clock; delayed tasks
        // wait for idleFor.
        shadowOf(getMainLooper()).idle();
    }

    /** Taps the bottom-navigation item and returns the activity. */
    MainActivity open(int navigationItem) {
        activity.findViewById(navigationItem).performClick();
        idle();
        return activity;
    }

    List<String> books() {
        return Arrays.asList(activity.getResources().getStringArray(R.array.My_Vu_Books));
    }

    /** The row of the list whose title view starts with the given text. */
    static View row(ListView list, int titleId, String startOfTitle) {
        // Each row is built fresh with a null convertView. Callers pass the code plus a space, so
        // a code does not also match a longer code that begins with it.
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (((TextView) row.findViewById(titleId)).getText().toString().startsWith(startOfTitle)) {
                return row;
            }
        }
        throw new AssertionError("no row " + startOfTitle);
    }

    static void tap(View parent, int id) {
        parent.findViewById(id).performClick();
        idle();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Types the query into the action bar's SearchView. */
    void search(String query) {
        Toolbar bar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        // setQuery with submit false fires only the text-change callback, which is where the lists
        // filter.
        bar.getMenu().findItem(R.id.search_view).expandActionView();
        ((SearchView) bar.getMenu().findItem(R.id.search_view).getActionView()).setQuery(query, false);
        idle();
    }

    Intent nextStarted(Class<?> activityClass) {
        Intent intent;
        do {
            // Pulls started intents off the shadow's queue one by one, discarding those for other
            // classes, such as the settings intent sent at launch. It returns null once the queue
            // runs dry, and intents taken here are gone for later calls.
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && (intent.getComponent() == null
                || !intent.getComponent().getClassName().equals(activityClass.getName())));
        return intent;
    }

    static DownloadManager.Request lastDownload(Context context) {
        DownloadManager manager = context.getSystemService(DownloadManager.class);
        int count = shadowOf(manager).getRequestCount();
        // Returns the most recent request, or null when nothing was enqueued; tests use null to
        // prove a download was refused.
        return count == 0 ? null : shadowOf(manager).getRequest(count - 1);
    }

    /** A Wi-Fi-only device (no mobile radio) with Wi-Fi off. */
    static void offline(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        // Wi-Fi reports disconnected and the mobile slot has no network info, so neither network
        // type reports a connection.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
    }
}
