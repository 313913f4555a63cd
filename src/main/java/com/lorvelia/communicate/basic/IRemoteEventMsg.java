package com.lorvelia.communicate.basic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.lorvelia.communicate.basic.event.RemoteEvent;

/**
 * A receiver of remote events, in the form the AIDL compiler gives: the dispatch centre calls
 * {@link #notify(RemoteEvent)} on the binder that a process registered for an event name.
 */
public interface IRemoteEventMsg extends IInterface {

    void notify(RemoteEvent message) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteEventMsg {
        private static final String DESCRIPTOR = "com.lorvelia.communicate.basic.IRemoteEventMsg";
        static final int TRANSACTION_notify = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteEventMsg asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IRemoteEventMsg) {
                return (IRemoteEventMsg) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_notify) {
                data.enforceInterface(DESCRIPTOR);
                notify(data.readInt() != 0 ? RemoteEvent.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IRemoteEventMsg {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void notify(RemoteEvent message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (message != null) {
                        data.writeInt(1);
                        message.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_notify, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
