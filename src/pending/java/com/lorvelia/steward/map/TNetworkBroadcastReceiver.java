/*
 * Broadcast receiver that, on each connectivity broadcast, reads the Wi-Fi and mobile states from
 * ConnectivityManager and reports a single type code to an optional listener. Wi-Fi is checked
 * first, so it wins when both networks are connected. The last states seen are kept in fields
 * between broadcasts, and any exception during the check is printed and swallowed.
 */
package com.lorvelia.steward.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 使用方法：
 * private TNetworkBroadcastReceiver networkReceiver = new TNetworkBroadcastReceiver(
 * this);
 * <p/>
 * IntentFilter intentFilter = new IntentFilter(
 * ConnectivityManager.CONNECTIVITY_ACTION);
 * this.registerReceiver(networkReceiver, intentFilter);
 */
public class TNetworkBroadcastReceiver extends BroadcastReceiver {

    public interface NetworkChangeListener {
        void onNetworkTypeChanged(int type);
    }


    private NetworkChangeListener listener;
    /**
     * Kept across broadcasts: when getNetworkInfo returns null for a type, the state from an
     * earlier broadcast is reused instead of being cleared.
     */
    NetworkInfo.State wifiState = null;
    NetworkInfo.State mobileState = null;

    /**
     * With this constructor listener stays null, so broadcasts still update the states but nothing
     * is reported.
     */
    public TNetworkBroadcastReceiver(){

    }

    public TNetworkBroadcastReceiver(NetworkChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // 获取手机的连接服务管理器，这里是连接管理器类
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Without a ConnectivityManager the listener gets no call at all, not a report of 0.
            if (null == connectivityManager) {
                return;
            }
            NetworkInfo wifiInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (null != wifiInfo) {
                wifiState = wifiInfo.getState();
            }

            NetworkInfo mobileInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (null != mobileInfo) {
                mobileState = mobileInfo.getState();
            }

            // 1：wifi，2：移动网络，0：无网络
            if (null != listener) {
                // Only CONNECTED counts, so a Wi-Fi state of CONNECTING with mobile connected
                // reports 2, and both networks merely connecting reports 0.
                if (NetworkInfo.State.CONNECTED == wifiState) {
                    listener.onNetworkTypeChanged(1);
                } else if (NetworkInfo.State.CONNECTED == mobileState) {
                    listener.onNetworkTypeChanged(2);
                } else {
                    listener.onNetworkTypeChanged(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
