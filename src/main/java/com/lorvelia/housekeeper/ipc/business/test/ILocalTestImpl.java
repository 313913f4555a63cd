/*
 * Serves the local (same-process) test API: init only logs, registerCallback answers the caller's
 * callback at once with a fixed string, and getData echoes its argument behind a prefix. mContext
 * is never assigned in this class.
 */
package com.lorvelia.housekeeper.ipc.business.test;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.lorvelia.communicate.annotation.TLocalApi;
import com.lorvelia.communicate.basic.TServiceClass;
import com.lorvelia.communicate.basic.auto.TAutowired;
import com.lorvelia.communicate.basic.common.ICommunicate;
import com.lorvelia.communicate.test.ILocalTest;

@Keep
@TLocalApi(serviceClass = TServiceClass.iLocalTest)
public class ILocalTestImpl implements ILocalTest, ICommunicate {
    @Override
    public void init(Context context) {
        Log.d("ILocalTestImpl", "ILocalTestImpl init: " + context + " -- " + mContext);
    }

    @Override
    public void registerCallback(LocalCallback callback) {
        // Runs on the caller's thread before registerCallback returns, and the callback is not
        // kept, so no later results arrive.
        callback.onResult("local api date");
    }

    @TAutowired
    private Context mContext;
    @Override
    public String getData(String par) {
        return "return local api data = " + par;
    }
}
