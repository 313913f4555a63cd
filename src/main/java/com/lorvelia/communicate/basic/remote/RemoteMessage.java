/*
 * Client side of cross-process events, using the IDispatcher from the Connection set with
 * setConnectionManager. Subscribing wraps the EventListener in a new IRemoteEventMsg binder and
 * registers it under a class canonical name or a string. The dispatcher later calls notify on that
 * binder, which forwards to onNotify. Unsubscribing removes the entry by the same name.
 */
package com.lorvelia.communicate.basic.remote;

import android.content.Context;
import android.os.RemoteException;

import com.lorvelia.communicate.basic.IDispatcher;
import com.lorvelia.communicate.basic.IRemoteEventMsg;
import com.lorvelia.communicate.basic.event.EventListener;
import com.lorvelia.communicate.basic.event.RemoteEvent;

public class RemoteMessage implements IRemoteEvent {
    private Connection mConnection;

    private Context mContext;

    @Override
    public void bindEvent(Class<?> eventName, EventListener messageProcess) {
        // A null listener is ignored, so no binder is registered.
        if (messageProcess == null) {
            return;
        }
        try {
            IRemoteEventMsg.Stub stub = new IRemoteEventMsg.Stub() {
                @Override
                public void notify(RemoteEvent message) throws RemoteException {
                    messageProcess.onNotify(message);
                }
            };
            // The dispatcher keeps one binder per event name, so this replaces any subscriber
            // already registered under the same name, including one from another process.
            getIDispatcher().registerRemoteEventMsg(eventName.getCanonicalName(), stub);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Context getContext() {
        return mContext;
    }

    public IDispatcher getIDispatcher() {
        return mConnection.getIDispatcher();
    }

    public void setConnectionManager(Connection connectionManager) {
        this.mConnection = connectionManager;
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void unbindEvent(Class<?> service) {
        try {
            // Removes whichever subscriber is registered under the name, not only one from this
            // process.
            getIDispatcher().unregisterRemoteEventMsg(service.getCanonicalName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindEvent(String eventName, EventListener messageProcess) {
        if (messageProcess == null) {
            return;
        }
        try {
            IRemoteEventMsg.Stub stub = new IRemoteEventMsg.Stub() {
                @Override
                public void notify(RemoteEvent message) throws RemoteException {
                    messageProcess.onNotify(message);
                }
            };
            getIDispatcher().registerRemoteEventMsg(eventName, stub);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unbindEvent(String className) {
        try {
            getIDispatcher().unregisterRemoteEventMsg(className);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
