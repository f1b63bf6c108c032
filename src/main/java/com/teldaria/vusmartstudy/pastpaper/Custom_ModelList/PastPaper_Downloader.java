/*
 * Starts past-paper downloads through PdfDownload and checks or requests storage access. Every
 * method works through the static context_1, which only the constructor sets, so an instance must
 * be built before any static call. On Android R and later, access means all-files access granted
 * in system settings. On older versions, requestPermission asks for read and write storage through
 * Dexter and caches the outcome in shared preferences, which checkPermission reads back.
 */
package com.teldaria.vusmartstudy.pastpaper.Custom_ModelList;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.teldaria.vusmartstudy.PdfDownload;

import java.util.List;

public class PastPaper_Downloader {
    private static final int REQUEST_STORAGE_PERMISSION = 1;
    static String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final int requestCodeP = 100;

    /**
     * Shared by all callers; each new instance replaces it.
     */
    static Context context_1;

    public PastPaper_Downloader(Context context) {
        PastPaper_Downloader.context_1 = context;
    }

    public static void mPastPaper_Downloader(Context mContext1, String mDownloadUrl, final String Cust_filename, String directory_path) {

        // PdfDownload takes the Drive file id from the link and builds the direct download link.
        // Uses the static context_1, not mContext1, and always saves the file with a ".zip"
        // suffix.
        PdfDownload.mFileDownloader(context_1, mDownloadUrl, Cust_filename, ".zip", directory_path, "noReference");

    }

    /**
     * On R and later this asks the system directly; below R it reads the cached flag, which stays
     * false until requestPermission has stored a result.
     */
    public static boolean checkPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager();

            } else {
                SharedPreferences mPermission = context_1.getSharedPreferences("Permission", Context.MODE_PRIVATE);
                return mPermission.getBoolean("isPermission", false);
            }
        } catch (Exception e) {
            // Any exception is shown as a toast and the method answers false.
            Toast.makeText(context_1, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * On R and later this only opens the all-files access settings page for this package; nothing
     * is recorded, because checkPermission queries the system itself.
     */
    public static void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri uri = Uri.fromParts("package", context_1.getPackageName(), null);
            intent.setData(uri);
            context_1.startActivity(intent);

        } else {

            // Both permissions are asked for at once, and the flag becomes true only when all are
            // granted, so a partial grant stores false.
            Dexter.withContext(context_1).withPermissions(permission).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                        SharedPreferences.Editor mPermissionEditor = context_1.getSharedPreferences("Permission", Context.MODE_PRIVATE).edit();
                        mPermissionEditor.putBoolean("isPermission", true);
                        mPermissionEditor.apply();
                    } else {
                        SharedPreferences.Editor mPermissionEditor = context_1.getSharedPreferences("Permission", Context.MODE_PRIVATE).edit();
                        mPermissionEditor.putBoolean("isPermission", false);
                        mPermissionEditor.apply();
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                    // Continues the request without showing any explanation first.
                    permissionToken.continuePermissionRequest();
                }
            }).check();
        }
    }

}
