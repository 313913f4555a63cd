package com.lorvelia.module.login.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorvelia.module.login.application.AppGlobals;

/** Whether the device has a network connection now. */
public final class ConnectionStatus {

    private ConnectionStatus() {
    }

    public static boolean isConnected() {
        Context context = AppGlobals.appContext;
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
