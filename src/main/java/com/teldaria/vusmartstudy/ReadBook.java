/*
 * Shows a Drive-hosted PDF in a WebView. onCreate reads the "Book_Url" and "BookName" extras,
 * turns the sharing link into its preview address and hands that to showPdf. showPdf installs the
 * page and progress callbacks and loads the address. The menu's download item passes the unchanged
 * sharing link to PdfDownload. The refresh item resets the progress bar and error image, then
 * calls showPdf again with the stored preview address.
 */
package com.teldaria.vusmartstudy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

public class ReadBook extends AppCompatActivity {

    WebView mWebView;
    ProgressBar progressBar;
    /**
     * The preview address built in onCreate, reused by the refresh item.
     */
    String mUrl_Pdf;
    ImageView errorImageView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_book);
        errorImageView = findViewById(R.id.error_image);
        errorImageView.setVisibility(View.GONE);
        mWebView = findViewById(R.id.Web_View_Pdf);
        progressBar = findViewById(R.id.pdfLoad_ProgressBar);
        // With a max of 100, the scaling in onProgressChanged passes progress through unchanged.
        progressBar.setMax(100);
        Intent intent = getIntent();
        getSupportActionBar().setTitle(intent.getStringExtra("BookName") + ".pdf");
        String Book_pdf_Url = intent.getStringExtra("Book_Url");
        // Replace the last path segment of the Drive link with "/preview"
        String UrlPdf = Book_pdf_Url.substring(0, Book_pdf_Url.lastIndexOf('/'));
        // For example, ".../file/d/ABC/view?usp=sharing" is cut at its last '/' to
        // ".../file/d/ABC", and this line makes it ".../file/d/ABC/preview".
        UrlPdf = UrlPdf + "/preview";
        mUrl_Pdf = UrlPdf;
        showPdf(mUrl_Pdf);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.download_btn_icon,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch(item.getItemId())
        {
            case R.id.download_icon:
                // The download uses the original sharing link, from which PdfDownload takes the
                // file id after "file/d/".
                PdfDownload.mFileDownloader(getApplicationContext(),getIntent().getStringExtra("Book_Url"),
                        getIntent().getStringExtra("BookName"),".pdf","Books","noReference");
                break;
            case R.id.refresh_icon:
                // The bar has to be shown again because onProgressChanged hid it at 100 on the
                // last load, and a past load error no longer applies.
                progressBar.setVisibility(View.VISIBLE);
                errorImageView.setVisibility(View.GONE);
                showPdf(mUrl_Pdf);
                break;
            default: break;
        }
        // Returns false for every item after handling it, instead of deferring to super.
        return false;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void showPdf(String pdf_Url){
        // Each call replaces both clients, so a refresh installs fresh callbacks rather than
        // adding more.
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                // Shown for every finished load, including each refresh.
                Toast.makeText(getApplicationContext(),"Pdf Loaded.",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // A refresh hides the error image again.
                errorImageView.setVisibility(View.VISIBLE);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // Scales the 0–100 page progress to the bar's max: with max 100, progress 45 gives
                // 45; with max 200 it would give 90.
                int prog = progress * progressBar.getMax() / 100;
                progressBar.setProgress(prog);
                // The bar is hidden only at 100, and the refresh item makes it visible again.
                if (progress == 100)
                {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        // Settings are applied before loadUrl so that they take effect for this load.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(pdf_Url);
    }
}
