package com.teldaria.vusmartstudy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnected {
    /**
     * Returns true when either wifi or mobile reports CONNECTED. Any other network type, or one
     * the device lacks, counts as not connected.
     */
    public static Boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if((wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED) ||
                (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED))
        {
            return true;
        }
        return false;
    }
}
