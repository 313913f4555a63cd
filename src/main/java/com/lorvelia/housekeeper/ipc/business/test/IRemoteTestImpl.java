/*
 * Serves the remote test API reached through TCommunicateApi. getData and the callback result both
 * append the name AppUtil.getCurProcessName reports for mContext, so a caller can tell which
 * process answered. init only logs the passed context beside the annotated mContext, which this
 * class never assigns.
 */
package com.lorvelia.housekeeper.ipc.business.test;

import android.content.Context;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Keep;

import com.lorvelia.communicate.basic.TCommunicateApi;
import com.lorvelia.communicate.basic.auto.TAutowired;
import com.lorvelia.communicate.basic.common.ICommunicate;
import com.lorvelia.communicate.basic.utils.AppUtil;
import com.lorvelia.communicate.test.IRemoteTest;

@Keep
public class IRemoteTestImpl implements ICommunicate, IRemoteTest {
    @Override
    public void init(Context context) {
        Log.d("IRemoteTestImpl", "IRemoteTestImpl init: " + context +" -- " + mContext);


    }

    @Override
    public void registerCallback(IBinder binder) {
        // The binder is wrapped as a RemoteCallback proxy and answered once, right away; the
        // binder is not stored, so nothing is sent later.
        TCommunicateApi.getInstance().getRemoteApi(RemoteCallback.class, binder)
                .onResult("remote api data  -- " + AppUtil.getCurProcessName(mContext));
    }

    @TAutowired
    private Context mContext;
    @Override
    public String getData(String par) {
        return "return remote api data = " + par + " -- " + AppUtil.getCurProcessName(mContext);
    }
}
