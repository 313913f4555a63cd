/*
 * Client side of cross-process APIs, which talks to the dispatcher through the IDispatcher proxy
 * held by the Connection set with setConnectionManager. Providers register a binder under a class
 * canonical name or a string, together with the current process name. Consumers fetch that binder
 * by the same key and turn it into a typed interface with getRemoteApi(Class, IBinder), whose
 * proxy forwards calls through InterfaceHandler. Every dispatcher call catches and logs
 * exceptions, so a missing connection or a failed call yields null or nothing rather than an
 * exception.
 */
package com.lorvelia.communicate.basic.remote;

import android.content.Context;
import android.os.IBinder;

import com.lorvelia.communicate.basic.IDispatcher;
import com.lorvelia.communicate.basic.event.RemoteEvent;
import com.lorvelia.communicate.basic.utils.CommonUtil;
import com.lorvelia.communicate.basic.utils.ProcessUtil;

import java.lang.reflect.Proxy;

/**
 * Remote接入的服务集合
 */
public class RemoteApi implements IRemoteApi {

    private Connection mConnection;

    private Context mContext;

    //获取接口服务动态代理
    private <T> T getServiceApi(Class<T> service, IBinder ibinder) {
        // The interface is checked by CommonUtil.validateServiceInterface before the proxy is
        // built, and anything it throws reaches the catch in getRemoteApi.
        CommonUtil.validateServiceInterface(service);
        T proxy = (T) Proxy.newProxyInstance(service.getClassLoader(),
                new Class[]{service}, new InterfaceHandler(service, ibinder));
        return proxy;
    }

    @Override
    public <T> void bindApi(Class<T> service, T impl, boolean isFront) {
        try {
            // The implementation goes to CommonUtil.invokeTAutowired with the context before its
            // binder is built, so setContext should come first.
            CommonUtil.invokeTAutowired(impl, mContext);
            String name = ProcessUtil.getCurProcessName(mContext);
            getIDispatcher().registerRemoteApi(service.getCanonicalName(), name, InterfaceService.newService(service, impl));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public <T> IBinder bindApiAndResult(Class<T> service, T impl) {
        // Only builds the binder; nothing is registered with the dispatcher.
        return InterfaceService.newService(service, impl);
    }

    public Context getContext() {
        return mContext;
    }

    public IDispatcher getIDispatcher() {
        // Null until the connection is up. Calls made through it then throw, and each caller
        // catches the exception.
        return mConnection.getIDispatcher();
    }

    @Override
    public IBinder getRemoteApi(Class<?> service) {
        try {
            // If nothing is registered under the name, the lookup returns null, and the resulting
            // exception makes this method return null.
            return getIDispatcher().getTargetApiBinder(service.getCanonicalName()).getBinder();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void publish(RemoteEvent eventName) {
        try {
            getIDispatcher().publish(eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setConnectionManager(Connection connectionManager) {
        this.mConnection = connectionManager;
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void unbindApi(Class<?> service) {
        try {
            getIDispatcher().unregisterRemoteApi(service.getCanonicalName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder getRemoteApi(String className) {
        try {
            return getIDispatcher().getTargetApiBinder(className).getBinder();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void unbindApi(String className) {
        try {
            getIDispatcher().unregisterRemoteApi(className);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public <T> T getRemoteApi(Class<T> service, IBinder binder) {
        if (service == null || binder == null) {
            return null;
        }
        try {
            // The proxy uses the interface's own class loader and implements only that interface.
            return getServiceApi(service, binder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void bindApi(Class<?> service, IBinder binder) {
        try {
            String name = ProcessUtil.getCurProcessName(mContext);
            getIDispatcher().registerRemoteApi(service.getCanonicalName(), name, binder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindApi(String className, IBinder binder) {
        try {
            String name = ProcessUtil.getCurProcessName(mContext);
            getIDispatcher().registerRemoteApi(className, name, binder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
