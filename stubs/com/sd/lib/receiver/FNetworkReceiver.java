// Stand-in for com.sd.lib.receiver.FNetworkReceiver (com.sd.lib receiver library): tells of connectivity changes
// while registered (onNetworkChanged, which the code also names a); e(context) and isNetworkConnected(context) say whether a network is up.
package com.sd.lib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public abstract class FNetworkReceiver extends BroadcastReceiver
{
    public static final int TYPE_NONE = -1;

    private boolean mRegistered;

    public static boolean isNetworkConnected(Context context)
    {
        if (context == null)
            return false;
        final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean e(Context context)
    {
        return isNetworkConnected(context);
    }

    /**
     * The active network's type (ConnectivityManager.TYPE_...), TYPE_NONE without one.
     */
    public static int getNetworkType(Context context)
    {
        final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : TYPE_NONE;
    }

    public void register(Context context)
    {
        if (mRegistered)
            return;
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        mRegistered = true;
    }

    public void a(Context context)
    {
        register(context);
    }

    public void b(Context context)
    {
        unregister(context);
    }

    public void unregister(Context context)
    {
        if (!mRegistered)
            return;
        context.unregisterReceiver(this);
        mRegistered = false;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()))
            onNetworkChanged(getNetworkType(context));
    }

    protected void onNetworkChanged(int networkStatus)
    {
        a(networkStatus);
    }

    protected void a(int networkStatus)
    {
    }
}
