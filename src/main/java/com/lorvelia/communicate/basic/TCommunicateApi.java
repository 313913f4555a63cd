/*
 * A process-wide singleton that fronts the cross-process communication helpers: local interface
 * implementations, remote binders, remote event subscriptions, connection state and
 * auto-registration. init must run first with a non-null context. It stores the application
 * context and hands it, along with the one shared Connection, to the helpers. Every public method
 * first rejects a null class, object or binder, or an empty key, by returning null or doing
 * nothing, and then delegates to one helper. Most operations come in two forms: one keyed by a
 * Class and one keyed by a String.
 */
package com.lorvelia.communicate.basic;

import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;

import com.lorvelia.communicate.basic.auto.AutoRegister;
import com.lorvelia.communicate.basic.event.EventListener;
import com.lorvelia.communicate.basic.event.RemoteEvent;
import com.lorvelia.communicate.basic.local.LocalApi;
import com.lorvelia.communicate.basic.remote.Connection;
import com.lorvelia.communicate.basic.remote.IConnListener;
import com.lorvelia.communicate.basic.remote.RemoteApi;
import com.lorvelia.communicate.basic.remote.RemoteMessage;

import java.util.concurrent.atomic.AtomicBoolean;

public class TCommunicateApi {

    /**
     * Volatile so that the unsynchronized first check in getInstance never sees a partly
     * constructed instance.
     */
    private static volatile TCommunicateApi sInstance;
    /**
     * Stays null until the first successful init, so getAppContext returns null before that.
     */
    private static Context sAppContext;
    /**
     * Lets only the first init call with a non-null context wire the helpers; later calls are
     * ignored even if they pass a different context.
     */
    private static final AtomicBoolean sInitFlag = new AtomicBoolean(false);
    /**
     * The one Connection shared by RemoteApi, RemoteMessage and AutoRegister once init has run;
     * isConnect and setIConnection also act on it directly.
     */
    private final Connection mConnection = new Connection();
    private final RemoteApi mRemoteApi = new RemoteApi();
    private final RemoteMessage mRemoteMessage = new RemoteMessage();
    private final LocalApi mLocalApi = new LocalApi();
    private final AutoRegister mAutoRegister = new AutoRegister();

    private TCommunicateApi() {
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    private IDispatcher getIDispatcher() {
        return mConnection.getIDispatcher();
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second
     * check stops two racing threads from each creating one.
     */
    public static TCommunicateApi getInstance() {
        if (sInstance == null) {
            synchronized (TCommunicateApi.class) {
                if (sInstance == null) {
                    sInstance = new TCommunicateApi();
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取从接口实现类
     *
     * @param tClass 接口class
     * @return 上层实现接口
     */
    public <T> T getLocalApi(Class<T> tClass) {
        if (tClass == null) {
            return null;
        }
        // The cast to T is unchecked and erased, so an object registered under the wrong class
        // fails with ClassCastException where the caller assigns the result, not here.
        return (T) mLocalApi.getLocalApi(tClass);
    }

    /**
     * 获取远程通信接口
     *
     * @param tClass 接口class
     */
    public <T> T getRemoteApi(Class<T> tClass) {
        if (tClass == null) {
            return null;
        }
        // Works in two steps: find the binder stored for the class, then have RemoteApi turn it
        // into a T. The two-argument overload does only the second step, with a binder the caller
        // supplies.
        IBinder iBinder = mRemoteApi.getRemoteApi(tClass);
        return mRemoteApi.getRemoteApi(tClass, iBinder);
    }

    /**
     * 获取远程通信接口
     *
     * @param target recognitionClass
     * @return 获取远程通信的IBinder
     */
    public <T extends IBinder> IBinder getRemoteApi2(Class<T> target) {
        if (target == null) {
            return null;
        }
        return mRemoteApi.getRemoteApi(target);
    }

    /**
     * 初始化Api
     *
     * @param context 上下文
     */
    public synchronized void init(Context context) {
        // A null context leaves the flag false, so a later call with a real context can still
        // initialize.
        if (!sInitFlag.get() && context != null) {
            sInitFlag.set(true);
            // Taking the application context means a passed Activity or Service is not held for
            // the life of the process.
            sAppContext = context.getApplicationContext();
            mLocalApi.setContext(sAppContext);
            mConnection.setContext(sAppContext);
            mRemoteApi.setContext(sAppContext);
            // Each helper receives its context before the shared Connection; AutoRegister gets
            // both in one call.
            mRemoteApi.setConnectionManager(mConnection);
            mRemoteMessage.setContext(sAppContext);
            mRemoteMessage.setConnectionManager(mConnection);
            mAutoRegister.setContext(sAppContext, mConnection);
        }
    }

    /**
     * 进程是否连接成功
     *
     * @return 连接结果
     */
    public boolean isConnect() {
        return mConnection.isConnect();
    }

    /**
     * 发布一个远程通信事件
     *
     * @param event 发布事件实体
     */
    public void publishRemoteEvent(RemoteEvent event) {
        if (event == null) {
            return;
        }
        mRemoteApi.publish(event);
    }

    /**
     * 注册接口实现
     *
     * @param tClass 接口class
     * @param t      接口实现
     */
    public void registerLocalApi(Class<?> tClass, Object t) {
        if (tClass == null || t == null) {
            return;
        }
        mLocalApi.registerApi(tClass, t);
    }

    /**
     * 注册远程接口binder，不返回Binder实体
     *
     * @param targetClazz  接口类型
     * @param target       通信接口实体
     */
    public <T> void registerRemoteApi(Class<T> targetClazz, T target) {
        if (targetClazz == null || target == null) {
            return;
        }
        // Unlike registerRemoteCallback, the binder created for the target is not returned; use
        // that method when the caller needs the binder.
        mRemoteApi.bindApi(targetClazz, target, true);
    }

    /**
     * 注册远程接口binder，返回Binder实体
     *
     * @param targetClazz  接口类型
     * @param target       通信接口实体
     * @return binder的实体
     */
    public <T> IBinder registerRemoteCallback(Class<T> targetClazz, T target) {
        if (targetClazz == null || target == null) {
            return null;
        }
        return mRemoteApi.bindApiAndResult(targetClazz, target);
    }

    /**
     * 设置跨进程连接监听
     *
     * @param listener 连接监听
     */
    public void setIConnection(IConnListener listener) {
        // The listener, even null, goes straight to the shared Connection with no init check.
        mConnection.setConnListener(listener);
    }

    /**
     * 绑定一个远程通信事件，即订阅一个远程通信事件,当触发时会回调eventListener
     *
     * @param eventCode     发布事件唯一事件code
     * @param eventListener 事件回调
     */
    public void subscribeRemoteEvent(String eventCode, EventListener eventListener) {
        if (TextUtils.isEmpty(eventCode)) {
            return;
        }
        // Only the code is validated; eventListener is passed on even if it is null.
        mRemoteMessage.bindEvent(eventCode, eventListener);
    }

    /**
     * 解绑远程binder
     *
     * @param targetClazz 接口类型
     * @param target      通信接口实体
     */
    public <T extends IBinder> void unRegisterRemoteApi(Class<?> targetClazz, T target) {
        if (targetClazz == null || target == null) {
            return;
        }
        // Only the class identifies the binding to remove; target must be non-null but is not
        // forwarded.
        mRemoteApi.unbindApi(targetClazz);
    }

    /**
     * 解绑一个远程通信事件
     *
     * @param eventCode 发布事件唯一事件code
     */
    public void unSubscribeRemoteEvent(String eventCode) {
        if (TextUtils.isEmpty(eventCode)) {
            return;
        }
        mRemoteMessage.unbindEvent(eventCode);
    }

    /**
     * 从Map集合中移除接口实体类
     *
     * @param objClass 接口类
     */
    public void unregisterLocalApi(Class<?> objClass) {
        if (objClass == null) {
            return;
        }
        // The class is reduced to its canonical name and removed through the String-key path of
        // LocalApi.
        mLocalApi.unregisterApi(objClass.getCanonicalName());
    }

    /**
     * 获取从接口实现类
     *
     * @param key 唯一标识
     * @return 上层实现接口
     */
    public <T> T getLocalApi(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // As with the Class overload, the cast is unchecked and a wrong type surfaces at the
        // caller.
        return (T) mLocalApi.getLocalApi(key);
    }

    /**
     * 获取远程通信接口
     *
     * @param target 接口class
     */
    public <T> T getRemoteApi(Class<T> target, IBinder binder) {
        if (target == null || binder == null) {
            return null;
        }
        return mRemoteApi.getRemoteApi(target, binder);
    }

    /**
     * 获取远程通信的IBinder
     *
     * @param key 接口的key
     * @return 获取远程通信的IBinder
     */
    public IBinder getRemoteApi2(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return mRemoteApi.getRemoteApi(key);
    }

    /**
     * 注册接口实现
     *
     * @param key 接口名
     * @param t   接口实现
     */
    public void registerLocalApi(String key, Object t) {
        if (TextUtils.isEmpty(key) || t == null) {
            return;
        }
        mLocalApi.registerApi(key, t);
    }

    /**
     * 注册远程通信接口
     *
     * @param target 接口类型
     * @param t      通信接口
     */
    public <T extends IBinder> void registerRemoteApi(Class<?> target, T t) {
        if (target == null || t == null) {
            return;
        }
        // Overload for targets that are already IBinder instances; the binder is stored as given.
        mRemoteApi.bindApi(target, t);
    }

    /**
     * 解绑远程binder
     *
     * @param key 接口名称
     * @param t   通信接口实体
     */
    public <T extends IBinder> void unRegisterRemoteApi(String key, T t) {
        if (TextUtils.isEmpty(key) || t == null) {
            return;
        }
        // As with the Class form, t is checked for null but only the key is used to unbind.
        mRemoteApi.unbindApi(key);
    }

    /**
     * 从Map集合中移除接口实体类
     *
     * @param key 唯一接口标识
     */
    public void unregisterLocalApi(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        mLocalApi.unregisterApi(key);
    }

    /**
     * 注册远程接口binder
     *
     * @param key 接口名称
     * @param t   通信接口实体
     */
    public <T extends IBinder> void registerRemoteApi(String key, T t) {
        if (TextUtils.isEmpty(key) || t == null) {
            return;
        }
        mRemoteApi.bindApi(key, t);
    }

    /**
     * 绑定一个远程通信事件，即订阅一个远程通信事件,当触发时会回调eventListener
     *
     * @param eventClass    唯一bean的Class
     * @param eventListener 事件回调
     */
    public void subscribeRemoteEvent(Class<?> eventClass, EventListener eventListener) {
        if (eventClass == null) {
            return;
        }
        mRemoteMessage.bindEvent(eventClass, eventListener);
    }

    /**
     * 解绑一个远程通信事件
     *
     * @param eventClass 唯一bean的Class
     */
    public void unSubscribeRemoteEvent(Class<?> eventClass) {
        if (eventClass == null) {
            return;
        }
        mRemoteMessage.unbindEvent(eventClass);
    }

}
