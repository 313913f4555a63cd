/*
 * Second version of the remote test service. It works like the first, but its callback binder is
 * wrapped as RemoteCallbackV2 and its strings carry a v2 tag. Both getData and the callback result
 * end with the process name reported for mContext. init only logs, and mContext is never assigned
 * here.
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
import com.lorvelia.communicate.test.IRemoteTestV2;

@Keep
public class IRemoteTestImplV2 implements ICommunicate, IRemoteTestV2 {
    @Override
    public void init(Context context) {
        Log.d("IRemoteTestImplV2", "IRemoteTestImplV2 init: " + context +" -- " + mContext);
    }


    @TAutowired
    private Context mContext;
    @Override
    public String getData(String par) {
        return "return remote api v2 data = " + par + " -- " + AppUtil.getCurProcessName(mContext);
    }

    @Override
    public void registerCallback(IBinder binder) {
        // Answers once, immediately, through a RemoteCallbackV2 proxy built on the given binder;
        // the binder is not kept.
        TCommunicateApi.getInstance().getRemoteApi(RemoteCallbackV2.class, binder)
                .onResult("remote api v2 data  -- " + AppUtil.getCurProcessName(mContext));
    }
}
