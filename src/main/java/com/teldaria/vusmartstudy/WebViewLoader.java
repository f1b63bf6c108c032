/*
 * Runs as an AsyncTaskLoader whose background step only posts work back to the main thread. That
 * work installs an error handler and a progress handler, and turns on JavaScript, wide viewport,
 * zoom and plugins. It then either renders webUrl as HTML or loads it as an address. The
 * ProgressBar, error ImageView and WebView come from the five-argument constructor and are shared
 * with those handlers.
 */
package com.teldaria.vusmartstudy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.AsyncTaskLoader;

/**
 * Sets up the given WebView on the UI thread and starts loading it. The result is always "ok";
 * what the page actually shows is the real outcome.
 */
public class WebViewLoader extends AsyncTaskLoader<String> {

    Context context;
    String webUrl;
    ProgressBar progressBar;
    ImageView errorImageView;
    WebView webView;

    /**
     * Leaves every field null, but loadInBackground dereferences webView and webUrl, so it needs
     * the five-argument constructor.
     */
    public WebViewLoader(@NonNull Context context) {
        super(context);
    }

    public WebViewLoader(@NonNull Context context,String url,ProgressBar pBar,ImageView eImageView,WebView mWeb )
    {
        super(context);
        this.webUrl = url;
        this.context = context;
        this.progressBar = pBar;
        this.errorImageView = eImageView;
        this.webView = mWeb;
    }
    /**
     * The post returns at once, so the loader can deliver its result before the page has even
     * started loading.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public String loadInBackground() {
        // WebView may only be touched on the UI thread, so the set-up runs there
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                webView.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        // Swaps the WebView for the error image, and nothing in this class makes
                        // the WebView visible again.
                        errorImageView.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {

                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Follows links inside this WebView, and returning true keeps any other
                        // app from being asked to open them.
                        view.loadUrl(url);
                        return true;
                    }
                });
                webView.setWebChromeClient(new WebChromeClient(){
                    public void onProgressChanged(WebView view, int progress) {
                        // Writes raw 0–100 progress, so the bar matches only when its max is 100;
                        // at 100 the bar is hidden and this class never shows it again.
                        progressBar.setProgress(progress);
                        if (progress == 100)
                        {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                // Embedded iframe markup is rendered as HTML; anything else is loaded as a URL
                if(webUrl.contains("iframe"))
                {
                    // The match is by substring only, so a plain address containing "iframe" also
                    // comes here. With a null base URL, relative references in the markup have no
                    // base to resolve against.
                    webView.loadDataWithBaseURL(null,webUrl,"text/html","utf-8",null);
                }
                else
                {
                    webView.loadUrl(webUrl);
                }
            }
        });
        return "ok";
    }
}
