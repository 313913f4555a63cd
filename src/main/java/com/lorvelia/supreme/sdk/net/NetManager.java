/*
 * Static entry point for the network layer. It keeps the active NetConfig, created lazily as a
 * DefaultNetConfig, and forwards interceptor, handler, client and listener setup to
 * ExceptionInterceptor and RequestDispatcher. It also maps each activity, fragment, context or
 * other object to a LifecycleRequestManager, which is created once under a class lock. The
 * get*Manager methods return that manager's shared group, while the get*GroupManager methods
 * create a new group on each call. A null owner yields an untracked, paused GroupManager instead
 * of a manager entry.
 */
package com.lorvelia.supreme.sdk.net;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.netsdk.LifecycleRequestManager;
import app.netsdk.RequestDispatcher;

import com.lorvelia.supreme.sdk.net.core.GroupManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import netinterceptor.ExceptionInterceptor;
import netinterceptor.NetInterceptor;
import netinterceptor.RequestInterceptor;

import netcallback.NetWorkStateCallback;

import okhttp3.OkHttpClient;

public class NetManager {

    /**
     * Null until getConfig or setConfig runs. Every read goes through ensureConfig.
     */
    private static NetConfig config;
    /**
     * Keyed by the owner object itself; an entry stays until removeManager is called for that key.
     */
    private static Map<Object, LifecycleRequestManager> managers = new ConcurrentHashMap<>();

    /**
     * 添加若干个请求拦截器
     */
    public static void addInterceptors(RequestInterceptor... interceptors) {
        ExceptionInterceptor.getInstance().addInterceptors(interceptors);
    }

    /**
     * 添加若干个响应拦截器
     */
    public static void addHandlers(NetInterceptor... handlers) {
        ExceptionInterceptor.getInstance().addHandlers(handlers);
    }

    /**
     * 创建一个 activity request group
     */
    public static GroupManager getActivityManager(Activity activity) {
        // A null activity gets a new paused group with a null owner, so requests on it are not
        // tied to any lifecycle.
        return activity == null ? new GroupManager(null).setPaused(true) : getOrCreateManager(activity).getSharedGroup();
    }


    /**
     * 根据 context 创建一个管理组
     */
    public static GroupManager getContextManager(Context context) {
        return context == null ? new GroupManager(null).setPaused(true) : getOrCreateManager(context).getSharedGroup();
    }

    /**
     * 创建一个 fragment request group
     */
    public static GroupManager getFragmentManager(Fragment fragment) {
        return fragment == null ? new GroupManager(null).setPaused(true) : getOrCreateManager(fragment).getSharedGroup();
    }

    /**
     * 创建一个 fragment activity request group
     */
    public static GroupManager getFragmentActivityManager(FragmentActivity fragment) {
        return fragment == null ? new GroupManager(null).setPaused(true) : getOrCreateManager(fragment).getSharedGroup();
    }

    /**
     * 根据 context 取消掉所有请求
     */
    public static void cancelByContext(Context context) {
        // Releases the manager but keeps it in the map; removeManager is the separate step that
        // drops the entry.
        LifecycleRequestManager manager = managers.get(context);
        if (manager != null) manager.release();
    }

    /**
     * 根据 object 取消掉所有请求
     */
    public static void cancelByObject(Object object) {
        LifecycleRequestManager manager = managers.get(object);
        if (manager != null) manager.release();
    }

    /**
     * 移除对应的 request manager
     */
    public static void removeManager(Object object) {
        managers.remove(object);
    }

    /**
     * 这里做了一次锁同步操作，防止 request manager 被多线程同时创建
     */
    private static LifecycleRequestManager getOrCreateManager(Object context) {
        LifecycleRequestManager manager;
        // The lock makes the check-then-put atomic, so two threads cannot create two managers for
        // one owner. Java locks are reentrant, so the recursive ContextWrapper call below does not
        // deadlock.
        synchronized (NetManager.class) {
            if (!managers.containsKey(context)) {
                // Order matters: FragmentActivity is an Activity, and Activity is a
                // ContextWrapper. Testing the wider type first would pick the wrong constructor,
                // or unwrap an activity to its base context.
                if (context instanceof FragmentActivity) {
                    manager = new LifecycleRequestManager((FragmentActivity) context);
                } else if (context instanceof Activity) {
                    manager = new LifecycleRequestManager((Activity) context);
                } else if (context instanceof Fragment) {
                    manager = new LifecycleRequestManager((Fragment) context);
                } else if (context instanceof android.app.Fragment) {
                    manager = new LifecycleRequestManager((android.app.Fragment) context);
                } else if (context instanceof ContextWrapper) {
                    // A wrapper shares its base context's manager: both the wrapper and the base
                    // context end up mapped to the same instance.
                    manager = getOrCreateManager(((ContextWrapper) context).getBaseContext());
                } else {
                    manager = new LifecycleRequestManager();
                }
                // The manager is stored under the original key, which for a wrapper is the wrapper
                // itself and not its base context.
                managers.put(context, manager);
            } else {
                manager = managers.get(context);
            }
        }
        return manager;
    }

    public static Map<Object, LifecycleRequestManager> getManagers() {
        return managers;
    }

    public static NetConfig getConfig() {
        // The lazy creation in ensureConfig runs without a lock.
        ensureConfig();
        return config;
    }

    public static void setHttpClient(OkHttpClient client) {
        // Fails fast on null before the client reaches the dispatcher.
        if (client == null) throw new IllegalArgumentException("The http client cannot be null");
        RequestDispatcher.getInstance().setHttpInterceptor(client);
    }

    private static void ensureConfig() {
        if (config == null) {
            config = new DefaultNetConfig();
            config.initDefaultParams();
        }
    }

    /**
     * 设置请求状态监听器，可随时清除
     */
    public static void removeListener(NetWorkStateCallback listener) {
        // Hands the listener to the dispatcher's setListener; passing a different listener
        // replaces whatever was passed before.
        RequestDispatcher.getInstance().setListener(listener);
    }

    /**
     * 必须先创建 config 对象，然后调用
     */
    public static void setConfig(NetConfig config) {
        // The config must be non-null, because initDefaultParams is called on it right away.
        NetManager.config = config;
        NetManager.config.initDefaultParams();
    }

    /**
     * A new group, as newGroupManager.
     */
    public static GroupManager getInstance() {
        // Each call returns a different group with a null owner, so callers must keep the returned
        // object.
        return newGroupManager();
    }

    public static GroupManager newGroupManager() {
        return new GroupManager(null);
    }

    public static GroupManager getActivityGroupManager(Activity activity) {
        // Unlike getActivityManager, each call makes a new group under the activity's manager
        // rather than returning the shared one.
        return activity == null ? new GroupManager(null).setPaused(true) : getOrCreateManager(activity).createGroup();
    }

    public static GroupManager getContextGroupManager(Context context) {
        return context == null ? new GroupManager(null).setPaused(true) : getOrCreateManager(context).createGroup();
    }

    public static GroupManager getFragmentGroupManager(Fragment fragment) {
        return fragment == null ? new GroupManager(null).setPaused(true) : getOrCreateManager(fragment).createGroup();
    }

    public static GroupManager getFragmentActivityGroupManager(FragmentActivity fragment) {
        return fragment == null ? new GroupManager(null).setPaused(true) : getOrCreateManager(fragment).createGroup();
    }

    /**
     * 传递一个参数即可，自定义管理
     */
    public static GroupManager getGroupManager(Object object) {
        return object == null ? new GroupManager(null).setPaused(true) : getOrCreateManager(object).createGroup();
    }

}
