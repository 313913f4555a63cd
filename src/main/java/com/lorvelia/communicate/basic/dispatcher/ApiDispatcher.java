/*
 * Exposes one process-wide binder object that answers the IDispatcher calls by forwarding each one
 * to a single CommonDispatcher. Registering, looking up and unregistering remote APIs go through
 * it as an IApiDispatcher. Subscribing to and publishing events go through it as an
 * IPublishDispatcher. Both fields point at the same object, so they share its lock and maps.
 */
package com.lorvelia.communicate.basic.dispatcher;

import android.os.IBinder;
import android.os.RemoteException;

import com.lorvelia.communicate.basic.IDispatcher;
import com.lorvelia.communicate.basic.bean.BinderInfo;
import com.lorvelia.communicate.basic.event.RemoteEvent;

public class ApiDispatcher extends IDispatcher.Stub {
    /**
     * 各个进程请求调度中心,ApiDispatcher是同步的
     */
    private final IApiDispatcher mIApiDispatcher;
    private final IPublishDispatcher mIPublishDispatcher;

    //单例
    private volatile static ApiDispatcher sInstance;

    private ApiDispatcher() {
        mIApiDispatcher = new CommonDispatcher();
        // The cast holds because CommonDispatcher implements both interfaces, so both fields refer
        // to one instance.
        mIPublishDispatcher = (IPublishDispatcher) mIApiDispatcher;
    }

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to other
     * threads, and the second null check inside the lock stops two threads from each creating one.
     */
    public static ApiDispatcher getInstance() {
        if (sInstance == null) {
            synchronized (ApiDispatcher.class) {
                if (sInstance == null) {
                    sInstance = new ApiDispatcher();
                }
            }
        }
        return sInstance;
    }

    @Override
    public BinderInfo getTargetApiBinder(String clzName) throws RemoteException {
        //这里用本地锁保证进程安全性
        return mIApiDispatcher.getTargetApiBinderLocked(clzName);
    }

    @Override
    public void publish(RemoteEvent event) throws RemoteException {
        //这里用本地锁保证进程安全性
        mIPublishDispatcher.publish(event);
    }

    @Override
    public void registerRemoteApi(String clzName, String processName, IBinder iBinder) throws RemoteException {
        mIApiDispatcher.registerRemoteApiLocked(clzName, processName, iBinder);
    }

    @Override
    public void registerRemoteEventMsg(String eventName, IBinder iBinder) throws RemoteException {
        mIPublishDispatcher.registerRemoteEventMsgLocked(eventName, iBinder);
    }

    @Override
    public void unregisterRemoteApi(String clzName) throws RemoteException {
        mIApiDispatcher.unregisterRemoteApiLocked(clzName);
    }

    @Override
    public void unregisterRemoteEventMsg(String EventMsgName) throws RemoteException {
        mIPublishDispatcher.unregisterRemoteEventMsgLocked(EventMsgName);
    }
}
