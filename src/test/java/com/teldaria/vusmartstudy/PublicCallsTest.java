/*
 * Tests two app classes under Robolectric: WebViewLoader, which puts either a URL or iframe markup
 * into a WebView and drives a progress bar and an error image through the clients it installs, and
 * InternetConnected.isConnected. Each load is followed by AppTest.idle() before the shadow
 * WebView's last load is read.
 */
package com.teldaria.vusmartstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void webViewLoaderLoadsUrlsAndIframeMarkupAndDrivesProgressAndError() {
        WebView web = new WebView(context);
        ProgressBar bar = new ProgressBar(context);
        ImageView error = new ImageView(context);
        error.setVisibility(View.GONE);
        // The error image starts GONE, so the later VISIBLE check shows that the error callback
        // changed it.
        assertEquals("ok", new WebViewLoader(context, "https://example.org/a.pdf", bar, error, web).loadInBackground());
        AppTest.idle();
        assertEquals("https://example.org/a.pdf", shadowOf(web).getLastLoadedUrl());

        String iframe = "<iframe src=\"https://example.org/b\"></iframe>";
        // Iframe markup is expected to arrive as HTML data with a base URL, checked by its data
        // and mime type, not as a loaded URL.
        new WebViewLoader(context, iframe, bar, error, web).loadInBackground();
        AppTest.idle();
        assertEquals(iframe, shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertEquals("text/html", shadowOf(web).getLastLoadDataWithBaseURL().mimeType);

        // Reporting 100 percent through the chrome client the loader installed hides the bar.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());
        // A minimal request whose only use is to reach the client's error path; the error argument
        // itself is passed as null.
        shadowOf(web).getWebViewClient().onReceivedError(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://example.org/b"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }, null);
        // After an error, the image shows and the web view itself is hidden.
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, web.getVisibility());
    }

    @Test
    public void isConnectedWhenWifiOrMobileIsConnected() {
        assertTrue(InternetConnected.isConnected(context)); // Robolectric's default: mobile connected
        // After AppTest.offline the check reports false; registering a connected wifi network then
        // makes it true, so wifi alone counts as connected.
        AppTest.offline(context);
        assertFalse(InternetConnected.isConnected(context));
        shadowOf(context.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        assertTrue(InternetConnected.isConnected(context));
    }
}
