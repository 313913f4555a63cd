/*
 * Kept contract that returns string data by type; its callback arrives as a raw IBinder.
 */
package com.lorvelia.communicate.test;

import android.os.IBinder;

import androidx.annotation.Keep;

@Keep
public interface IRemoteTest {

    String getData(String type);

    void registerCallback(final IBinder binder);

    interface RemoteCallback{

        void onResult(String data);

    }

}
