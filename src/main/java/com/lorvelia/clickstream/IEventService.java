package com.lorvelia.clickstream;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** The click-stream service's calls, as RemoteService's binder answers them. */
public interface IEventService extends IInterface {

    String echo(String enentId) throws RemoteException;

    void beginEvent(String event) throws RemoteException;

    void endEvent(String event) throws RemoteException;

    void onEventWithLabelAndValue(String event, String label, String value) throws RemoteException;

    void onEventWithValue(String event, String value) throws RemoteException;

    void beginPage(String event) throws RemoteException;

    void endPage(String event) throws RemoteException;

    void bindAccount(String accountType, String codeType, String uid) throws RemoteException;

    void onEventWithLabel(String event, String label) throws RemoteException;

    void onEvent(String event) throws RemoteException;

    void flush() throws RemoteException;

    void setUid(String id) throws RemoteException;

    /** The binder that a bound client gets; in the service's own process it is the service itself. */
    abstract class EventServiceStub extends Binder implements IEventService {

        static final String DESCRIPTOR = "com.lorvelia.clickstream.IEventService";

        public EventServiceStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IEventService asInterface(IBinder binder) {
            return binder == null ? null : (IEventService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
