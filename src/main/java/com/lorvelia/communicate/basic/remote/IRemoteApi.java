/*
 * Contract for cross-process APIs: register binders with the dispatcher under a class or a name,
 * fetch a registered binder, wrap a binder in a typed proxy of the service interface, and publish
 * events.
 */
package com.lorvelia.communicate.basic.remote;

import android.os.IBinder;

import com.lorvelia.communicate.basic.event.RemoteEvent;

public interface IRemoteApi {

    IBinder getRemoteApi(Class<?> service);

    IBinder getRemoteApi(String className);

    <T> T getRemoteApi(Class<T> service, IBinder binder);

    void bindApi(Class<?> service, IBinder binder);


    void bindApi(String className, IBinder binder);

    void unbindApi(Class<?> service);

    void unbindApi(String className);

    <T> void bindApi(Class<T> service, T impl, boolean flag);

    <T> IBinder bindApiAndResult(Class<T> service, T impl);


    void publish(RemoteEvent eventName);
}
