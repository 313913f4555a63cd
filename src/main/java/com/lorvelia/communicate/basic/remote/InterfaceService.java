package com.lorvelia.communicate.basic.remote;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.reflect.Method;

/**
 * The binder that serves one API interface's implementation to other processes: the receiving end
 * of {@link InterfaceHandler}. A call's code is the method's 1-based index among the interface's
 * declared methods, its arguments follow the interface token as Parcel values, and the result is
 * written back the same way.
 */
public class InterfaceService extends Binder {

    private final Class<?> service;
    private final Object impl;

    private InterfaceService(Class<?> service, Object impl) {
        this.service = service;
        this.impl = impl;
    }

    public static InterfaceService newService(Class<?> service, Object impl) {
        return new InterfaceService(service, impl);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Method[] methods = service == null ? new Method[0] : service.getDeclaredMethods();
        if (code < 1 || code > methods.length) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(service.getName());
        Method method = methods[code - 1];
        Object[] params = new Object[method.getParameterTypes().length];
        for (int i = 0; i < params.length; i++) {
            params[i] = data.readValue(getClass().getClassLoader());
        }
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(impl, params);
        } catch (Exception e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            reply.writeException(cause instanceof RuntimeException ? (RuntimeException) cause
                    : new IllegalStateException(cause));
            return true;
        }
        reply.writeNoException();
        if (!method.getReturnType().equals(void.class)) {
            reply.writeValue(result);
        }
        return true;
    }
}
