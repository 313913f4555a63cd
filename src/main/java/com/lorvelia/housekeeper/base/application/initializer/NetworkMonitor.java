package com.lorvelia.housekeeper.base.application.initializer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import androidx.annotation.NonNull;

import com.lorvelia.tianeye.Tianeye;

/**
 * Listens to the default network and flushes Tianeye logs whenever a Wi-Fi or cellular network
 * becomes available or changes.
 */
public class NetworkMonitor {
    private static final String TAG = "NetworkMonitor";
    private final ConnectivityManager connectivityManager;
    private final ConnectivityManager.NetworkCallback networkCallback;

    public NetworkMonitor(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                super.onAvailable(network);
                // 网络可用
                checkNetworkType();
            }

            @Override
            public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities);
                // 网络状态发生改变
                checkNetworkType();
            }

            @Override
            public void onLost(@NonNull Network network) {
                super.onLost(network);
                // 网络丢失
                Log.d(TAG, "Network lost");
            }
        };
    }

    /**
     * Reads the active network, not the one in the callback. Null capabilities, or a transport
     * other than Wi-Fi or cellular, do nothing.
     */
    private void checkNetworkType() {
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        if (capabilities != null) {
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                Log.d(TAG, "WiFi connection");
                onWiFiConnected();
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                Log.d(TAG, "Mobile data connection");
                onMobileDataConnected();
            }
        }
    }

    private void handleTianEye() {
        Tianeye.flushLogs();
    }

    private void onWiFiConnected() {
        handleTianEye();
    }

    private void onMobileDataConnected() {
        handleTianEye();
    }

    public void startMonitoring() {
        // Call this once per instance. The same callback must be passed to stopMonitoring to
        // remove it.
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    public void stopMonitoring() {
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}
