/*
 * Contract for cross-process events: subscribe a binder under an event name, remove it by name,
 * and publish an event to the matching subscriber.
 */
package com.lorvelia.communicate.basic.dispatcher;

import android.os.IBinder;
import android.os.RemoteException;

import com.lorvelia.communicate.basic.event.RemoteEvent;

/**
 * 跨进程事件发布的统一中心
 */
public interface IPublishDispatcher {

    void publish(RemoteEvent remoteEvent) throws RemoteException;

    void registerRemoteEventMsgLocked(String eventName, IBinder binder) throws RemoteException;

    void unregisterRemoteEventMsgLocked(String clzName) throws RemoteException;
}
