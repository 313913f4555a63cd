package com.lorvelia.communicate.basic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.lorvelia.communicate.basic.bean.BinderInfo;
import com.lorvelia.communicate.basic.event.RemoteEvent;

/**
 * The dispatch centre's binder interface, written in the form the AIDL compiler gives: every
 * process registers its remote APIs and event receivers here and looks up other processes' APIs.
 */
public interface IDispatcher extends IInterface {

    BinderInfo getTargetApiBinder(String clzName) throws RemoteException;

    void publish(RemoteEvent event) throws RemoteException;

    void registerRemoteApi(String clzName, String processName, IBinder iBinder) throws RemoteException;

    void registerRemoteEventMsg(String eventName, IBinder iBinder) throws RemoteException;

    void unregisterRemoteApi(String clzName) throws RemoteException;

    void unregisterRemoteEventMsg(String eventMsgName) throws RemoteException;

    abstract class Stub extends Binder implements IDispatcher {
        private static final String DESCRIPTOR = "com.lorvelia.communicate.basic.IDispatcher";
        static final int TRANSACTION_getTargetApiBinder = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_publish = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_registerRemoteApi = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_registerRemoteEventMsg = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_unregisterRemoteApi = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_unregisterRemoteEventMsg = IBinder.FIRST_CALL_TRANSACTION + 5;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object itself when the binder lives in this process, else a proxy.
         */
        public static IDispatcher asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDispatcher) {
                return (IDispatcher) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getTargetApiBinder: {
                    data.enforceInterface(DESCRIPTOR);
                    BinderInfo result = getTargetApiBinder(data.readString());
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_publish: {
                    data.enforceInterface(DESCRIPTOR);
                    RemoteEvent event = data.readInt() != 0 ? RemoteEvent.CREATOR.createFromParcel(data) : null;
                    publish(event);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerRemoteApi: {
                    data.enforceInterface(DESCRIPTOR);
                    registerRemoteApi(data.readString(), data.readString(), data.readStrongBinder());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerRemoteEventMsg: {
                    data.enforceInterface(DESCRIPTOR);
                    registerRemoteEventMsg(data.readString(), data.readStrongBinder());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterRemoteApi: {
                    data.enforceInterface(DESCRIPTOR);
                    unregisterRemoteApi(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterRemoteEventMsg: {
                    data.enforceInterface(DESCRIPTOR);
                    unregisterRemoteEventMsg(data.readString());
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IDispatcher {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Sends one call whose arguments follow the interface token in {@code data}.
             */
            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
                return reply;
            }

            private Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public BinderInfo getTargetApiBinder(String clzName) throws RemoteException {
                Parcel data = start();
                data.writeString(clzName);
                Parcel reply = call(TRANSACTION_getTargetApiBinder, data);
                try {
                    return reply.readInt() != 0 ? BinderInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void publish(RemoteEvent event) throws RemoteException {
                Parcel data = start();
                if (event != null) {
                    data.writeInt(1);
                    event.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                call(TRANSACTION_publish, data).recycle();
            }

            @Override
            public void registerRemoteApi(String clzName, String processName, IBinder iBinder) throws RemoteException {
                Parcel data = start();
                data.writeString(clzName);
                data.writeString(processName);
                data.writeStrongBinder(iBinder);
                call(TRANSACTION_registerRemoteApi, data).recycle();
            }

            @Override
            public void registerRemoteEventMsg(String eventName, IBinder iBinder) throws RemoteException {
                Parcel data = start();
                data.writeString(eventName);
                data.writeStrongBinder(iBinder);
                call(TRANSACTION_registerRemoteEventMsg, data).recycle();
            }

            @Override
            public void unregisterRemoteApi(String clzName) throws RemoteException {
                Parcel data = start();
                data.writeString(clzName);
                call(TRANSACTION_unregisterRemoteApi, data).recycle();
            }

            @Override
            public void unregisterRemoteEventMsg(String eventMsgName) throws RemoteException {
                Parcel data = start();
                data.writeString(eventMsgName);
                call(TRANSACTION_unregisterRemoteEventMsg, data).recycle();
            }
        }
    }
}
