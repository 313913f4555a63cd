/*
 * Maintains the binding to DispatcherService and exposes the resulting IDispatcher proxy.
 * setContext binds at once, and a self-rescheduling task on the main looper retries the bind every
 * 10 seconds while no connection is up. The connection callbacks set the shared flag and proxy,
 * then notify every registered IConnListener.
 */
package com.lorvelia.communicate.basic.remote;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.lorvelia.communicate.basic.IDispatcher;
import com.lorvelia.communicate.basic.dispatcher.DispatcherService;
import com.lorvelia.communicate.basic.utils.ServiceUtil;

import java.util.ArrayList;
import java.util.List;

public class Connection {

    private boolean mConnect;

    private IDispatcher mIDispatcher;

    private Context mContext;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Delay in milliseconds between connection checks. The first check runs 10000 ms after
     * construction.
     */
    private static final int RETRY_TIME = 10000;

    private final List<IConnListener> mIConnListeners = new ArrayList<>();

    public Connection() {
        checkConnect();
    }

    // 定时检查连接状态，断开时重新绑定
    private void checkConnect() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isConnect()) {
                    bindAction();
                }
                // Reposting itself makes the check repeat every RETRY_TIME.
                mHandler.postDelayed(this, RETRY_TIME);
            }
        }, RETRY_TIME);
    }


    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface gives a proxy that forwards the IDispatcher calls to the service
            // process.
            mIDispatcher = IDispatcher.Stub.asInterface(service);
            mConnect = true;
            for (IConnListener mListener : mIConnListeners) {
                mListener.connected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared here. mIDispatcher keeps the old proxy until a new
            // connection or unbindAction replaces it.
            mConnect = false;
            for (IConnListener mListener : mIConnListeners) {
                mListener.disconnected();
            }
        }
    };


    public synchronized void bindAction() {
        Intent intent = new Intent(getContext(), DispatcherService.class);
        ServiceUtil.bindSafely(getContext(), intent, mServiceConnection);
    }

    public Context getContext() {
        return mContext;
    }

    public IDispatcher getIDispatcher() {
        return mIDispatcher;
    }

    public boolean isConnect() {
        return mConnect;
    }

    public void setConnListener(IConnListener iConnListener) {
        // Adding the same listener twice keeps a single entry.
        if (!mIConnListeners.contains(iConnListener)) {
            mIConnListeners.add(iConnListener);
        }
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
        bindAction();
    }

    public synchronized void unbindAction() {
        ServiceUtil.unbindSafely(getContext(), mServiceConnection);
        // The flag is now false, so the periodic check binds again at its next run.
        mConnect = false;
        mIDispatcher = null;
    }
}
