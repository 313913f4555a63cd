/*
 * Holds the dispatcher's registry. One map goes from API alias to the registering binder and its
 * process name, and the other goes from event name to a subscriber binder. Every method is
 * synchronized on the instance, so registrations, lookups and publishing run one at a time.
 * Publishing scans the subscribers and delivers the event over binder to the one registered under
 * the event's name.
 */
package com.lorvelia.communicate.basic.dispatcher;

import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.lorvelia.communicate.basic.IRemoteEventMsg;
import com.lorvelia.communicate.basic.bean.BinderInfo;
import com.lorvelia.communicate.basic.event.RemoteEvent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CommonDispatcher implements IApiDispatcher, IPublishDispatcher {

    //用哈希表保存需要跨进程指定的Api
    private final Map<String, BinderInfo> remoteApiCache;
    //用哈希表保存需要跨进程接收Message消息的Api
    private final Map<String, BinderInfo> remotePublishCache;

    {
        remoteApiCache = new ConcurrentHashMap<>();
        remotePublishCache = new ConcurrentHashMap<>();
    }

    /**
     * 返回目标Api中心
     */
    @Override
    public synchronized BinderInfo getTargetApiBinderLocked(String intfAlias) throws RemoteException {
        return remoteApiCache.get(intfAlias);
    }

    @Override
    public synchronized void publish(RemoteEvent remoteEvent) throws RemoteException {
        for (Map.Entry<String, BinderInfo> entry : remotePublishCache.entrySet()) {
            // asInterface yields the local object when the subscriber lives in this process, and a
            // proxy otherwise.
            IRemoteEventMsg iRemote = IRemoteEventMsg.Stub.asInterface(entry.getValue().getBinder());
            // Only the entry whose key equals the event name is notified. Keys are unique, so each
            // name has at most one subscriber, and a later registration under the same name
            // replaces the earlier one.
            if (iRemote != null && entry.getKey().equals(remoteEvent.getEventName())) {
                try {
                    iRemote.notify(remoteEvent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * 注册目标Api中心
     */
    @Override
    public synchronized void registerRemoteApiLocked(String intfAlias, String process, IBinder binder) throws RemoteException {
        // A null binder is ignored. A null alias makes the ConcurrentHashMap throw
        // NullPointerException.
        if (binder != null) {
            remoteApiCache.put(intfAlias, new BinderInfo(binder, process));
        }
    }

    @Override
    public synchronized void registerRemoteEventMsgLocked(String eventName, IBinder binder) throws RemoteException {
        if (binder != null) {
            // Event subscribers are stored with an empty process name.
            remotePublishCache.put(eventName, new BinderInfo(binder, ""));
        }
    }

    @Override
    public synchronized void unregisterRemoteApiLocked(String clzName) throws RemoteException {
        // Null or empty names are ignored.
        if (!TextUtils.isEmpty(clzName)) {
            remoteApiCache.remove(clzName);
        }
    }

    @Override
    public synchronized void unregisterRemoteEventMsgLocked(String clzName) throws RemoteException {
        if (!TextUtils.isEmpty(clzName)) {
            remotePublishCache.remove(clzName);
        }
    }
}
