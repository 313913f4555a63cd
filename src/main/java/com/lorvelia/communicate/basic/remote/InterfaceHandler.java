/*
 * Turns calls on a dynamic proxy of a service interface into binder transactions. Each method is
 * identified by a command code taken from its position among the interface's declared methods. The
 * interface name is written as the token, the arguments follow via writeValue, and the reply is
 * read back as the return value. The receiving binder has to map codes and read arguments the same
 * way.
 */
package com.lorvelia.communicate.basic.remote;

import android.os.IBinder;
import android.os.Parcel;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * 接口Api的服务代理转发接收器
 */
public class InterfaceHandler implements InvocationHandler {

    private final Class<?> service;
    private final IBinder binder;

    public InterfaceHandler(Class<?> service, IBinder binder) {
        this.service = service;
        this.binder = binder;
    }

    /**
     * 获取Service接口锁对应的方法命令值
     *
     * @param method
     * @return
     */
    private int getIndex(Method method) {
        Method[] methods = service.getDeclaredMethods();
        for (int i = 0; i < methods.length; i++) {
            if (method.equals(methods[i])) {
                // Codes start at 1: the third declared method, at array index 2, is sent as code
                // 3.
                return i + 1;
            }
        }
        return -1;
    }

    /**
     * 写入接口的签名数据
     *
     * @param data
     */
    private void writeDescriptor(Parcel data) {
        if (data == null) {
            return;
        }
        data.writeInterfaceToken(service.getName());
    }

    /**
     * 写入接口方法的参数
     *
     * @param data
     * @param params
     */
    private void writeParams(Parcel data, Object[] params) {
        if (data == null) {
            return;
        }
        if (params == null || params.length == 0) {
            return;
        }
        for (Object param : params) {
            data.writeValue(param);
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] params) throws Throwable {
        int index = getIndex(method);
        //-1为未在接口中找到对应接口
        if (index == -1 && method.getDeclaringClass() == Object.class) {
            if ("equals".equals(method.getName())) return proxy == params[0];
            if ("hashCode".equals(method.getName())) return System.identityHashCode(proxy);
            return service.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
        }
        // Any other method not found in the interface returns null without a transaction.
        if (index == -1) return null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        //写入签名数据
        writeDescriptor(data);
        //写入参数
        writeParams(data, params);
        try {
            binder.transact(index, data, reply, 0);
            // readException rethrows an exception written by the remote side. That exception, and
            // any transaction failure, is logged below and the call returns null.
            reply.readException();
            if (method.getReturnType().equals(void.class)) {
                return null;
            }
            return reply.readValue(getClass().getClassLoader());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both parcels go back to the pool on every path, including after a return.
            data.recycle();
            reply.recycle();
        }
        return null;
    }
}
