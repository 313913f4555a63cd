/*
 * Loads a generated route table by reflection and registers each entry with the TCommunicateApi
 * singleton. An entry becomes a local implementation or a remote binder depending on its flag and
 * on which process is running. setContext must come before init, because init reads mContext and
 * mConnection. Local entries are registered at once. Remote entries are registered only if the
 * Connection is already connected, and again on every connected callback. Reflection and iteration
 * errors are printed and swallowed.
 */
package com.lorvelia.communicate.basic.auto;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.communicate.annotation.TRouterEntity;
import com.lorvelia.communicate.basic.TCommunicateApi;
import com.lorvelia.communicate.basic.remote.Connection;
import com.lorvelia.communicate.basic.remote.IConnListener;
import com.lorvelia.communicate.basic.remote.InterfaceService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class AutoRegister {

    /**
     * The class named here must have a public no-argument constructor, a public init() method and
     * a public field mMap holding a HashMap of route key to TRouterEntity.
     */
    private static final String REGISTER_CLASS = "com.lorvelia.communicate.TCommunicateInfo";
    private Connection mConnection;
    private Context mContext;
    /**
     * Null until init loads the table. If the connected callback fires before that,
     * registerRemoteApi's catch absorbs the resulting exception.
     */
    private HashMap<String, TRouterEntity> mRouterMap;
    private boolean isMainProcess;
    private String mProcessName;

    public AutoRegister() {

    }

    /**
     * Returns null on any failure, such as a missing class or no accessible no-argument
     * constructor, after printing the stack trace.
     */
    private Object createInstance(String reflectionName) {
        Object obj = null;
        try {
            Class<?> aClass = Class.forName(reflectionName);
            obj = aClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    private void handleRemoteApi(String key, TRouterEntity tRouterEntity) {
        Object instance;
        instance = createInstance(tRouterEntity.reflectionName);
        if (instance != null) {
            // Only interfaces declared directly by the concrete class are searched for the one
            // whose canonical name equals serviceClass.
            Class<?>[] interfaces = instance.getClass().getInterfaces();
            int length = interfaces.length;
            Class<?> iClass = null;
            for (int i = 0; i < length; i++) {
                Class<?> aClass = interfaces[i];
                if (tRouterEntity.serviceClass.equals(aClass.getCanonicalName())) {
                    iClass = aClass;
                    break;
                }
            }
            InterfaceService interfaceService = InterfaceService.newService(iClass, instance);
            // InterfaceService.newService wraps the instance for binder use, and the result is
            // stored under the route key, not under the interface name.
            TCommunicateApi.getInstance().registerRemoteApi(key, interfaceService);
        }
    }

    /**
     * An empty processName falls back to the package name, which makes this process count as the
     * main one.
     */
    private void init(String processName) {
        if (TextUtils.isEmpty(processName)) {
            mProcessName = mContext.getPackageName();
        } else {
            mProcessName = processName;
        }
        if (TextUtils.isEmpty(mProcessName)) {
            return;
        }
        // The listener is installed before the connection check, so a connection made after init
        // still triggers remote registration.
        setIConnection();
        // For example, with package "pkg", process "pkg" is main and "pkg:web" is not.
        isMainProcess = mProcessName.equals(mContext.getPackageName());
        try {
            // 通过反射加载生成的路由表
            Class<?> aClass = Class.forName(REGISTER_CLASS);
            Object newInstance = aClass.newInstance();
            Method init = aClass.getMethod("init");
            init.invoke(newInstance);
            Field mMap = aClass.getField("mMap");
            mRouterMap = (HashMap<String, TRouterEntity>) mMap.get(newInstance);
            registerLocalApi();
            // Remote entries need a live connection; otherwise they wait for the connected
            // callback.
            if (isConnection()) {
                registerRemoteApi();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isConnection() {
        return mConnection != null && mConnection.isConnect();
    }

    private void registerLocalApi() {
        try {
            for (Map.Entry<String, TRouterEntity> entry : mRouterMap.entrySet()) {
                String key = entry.getKey();
                TRouterEntity tRouterEntity = entry.getValue();
                // The main process takes local entries with its own or an empty process name;
                // other processes take only those naming them exactly.
                if (isMainProcess || mProcessName.equals(tRouterEntity.processName)) {
                    // Example: in main process "pkg", local entries with processName "pkg" or
                    // empty are registered, but one naming "pkg:web" is skipped. In "pkg:web",
                    // only that last entry is registered.
                    if (!tRouterEntity.isRemoteApi
                            && (mProcessName.equals(tRouterEntity.processName)
                                || TextUtils.isEmpty(tRouterEntity.processName))) {
                        Object instance = createInstance(tRouterEntity.reflectionName);
                        TCommunicateApi.getInstance().registerLocalApi(key, instance);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerRemoteApi() {
        try {
            for (Map.Entry<String, TRouterEntity> entry : mRouterMap.entrySet()) {
                String key = entry.getKey();
                TRouterEntity tRouterEntity = entry.getValue();
                // The same process rule as for local entries, applied to entries flagged as
                // remote.
                if (isMainProcess) {
                    if (tRouterEntity.isRemoteApi) {
                        if (mProcessName.equals(tRouterEntity.processName)
                            || TextUtils.isEmpty(tRouterEntity.processName)) {
                            handleRemoteApi(key, tRouterEntity);
                        }
                    }
                } else {
                    if (tRouterEntity.isRemoteApi) {
                        if (mProcessName.equals(tRouterEntity.processName)) {
                            handleRemoteApi(key, tRouterEntity);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setIConnection() {
        if (mConnection != null) {
            // Each connected callback re-runs registerRemoteApi, so remote entries are registered
            // again after every reconnect; disconnect does nothing.
            mConnection.setConnListener(new IConnListener() {
                @Override
                public void connected() {
                    registerRemoteApi();
                }

                @Override
                public void disconnected() {

                }
            });
        }
    }

    public void setContext(Context context, Connection connection) {
        mContext = context;
        mConnection = connection;
    }

}
