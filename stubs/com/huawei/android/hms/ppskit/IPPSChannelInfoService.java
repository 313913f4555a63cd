package com.huawei.android.hms.ppskit;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the Huawei PPS kit's channel info service (an install-attribution service of the
 * maker's phones, which no served package gives): only the members the app calls. A bound binder
 * that holds no such service gives null, so the caller's error path runs.
 */
public interface IPPSChannelInfoService extends IInterface {

    String DESCRIPTOR = "com.huawei.android.hms.ppskit.IPPSChannelInfoService";

    /** The channel info of the install, as JSON. */
    String getChannelInfo() throws RemoteException;

    abstract class Stub {
        public static IPPSChannelInfoService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IPPSChannelInfoService ? (IPPSChannelInfoService) local : null;
        }
    }
}
