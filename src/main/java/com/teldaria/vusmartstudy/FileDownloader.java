/*
 * Starts one system download per downloadFile call. The constructor only stores its arguments, and
 * downloadFile builds the request from them, enqueues it and shows a short toast with the file
 * name.
 */
package com.teldaria.vusmartstudy;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

/**
 * Hands a URL to Android's DownloadManager, saved under fileName in the public Downloads folder.
 */
public class FileDownloader {
    Context context;
    String url;
    String fileName;
    int requestCode;

    public FileDownloader(Context context, String url, String fileName, int requestCode) {
        this.context = context;
        this.url = url;
        this.fileName = fileName;
        this.requestCode = requestCode;
    }

    public void downloadFile() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once with an id that is not kept. The transfer runs in the system
        // service afterwards, so the toast below reports queuing, not completion.
        downloadManager.enqueue(request);
        Toast.makeText(context, "Downloading " + fileName, Toast.LENGTH_SHORT).show();
    }
}
