/*
 * Kept contract shaped like IRemoteTest, with its own nested callback type, RemoteCallbackV2.
 */
package com.lorvelia.communicate.test;

import android.os.IBinder;

import androidx.annotation.Keep;

@Keep
public interface IRemoteTestV2 {

    String getData(String type);

    void registerCallback(final IBinder binder);

    interface RemoteCallbackV2 {

        void onResult(String data);

    }

}
