/*
 * Holds process-wide push state in a lazily created singleton: the click handler, the registration
 * callback, a key-to-receiver map and one deferred message. init starts the JPush SDK and
 * registration-id tracking. TPushActivity calls saveByDelayHandle while the policy flag is unset;
 * that call stores the message and launches the app. A later handlePolicyGrantedMsg delivers the
 * stored message to the click handler after DELAY_TIME milliseconds and then clears it.
 */
package com.lorvelia.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.push.proxy.JCollectionAuth;
import com.lorvelia.push.proxy.JPushInterface;
import com.lorvelia.push.utils.RegIdUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 集成推送SDK初始化  用于Activity控制以及自定义Receiver接收以及处理
 */

public class TPushManager {
    private static final String TAG = "TPushManager";
    private static boolean isDebug;
    /**
     * This is the delay in milliseconds before a deferred message is delivered; it is public and
     * static, so setDelayTime or a direct write changes it for every later handlePolicyGrantedMsg.
     */
    public static int DELAY_TIME = 2000;
    private TPushHandler mNotificationClickHandler;
    private IPushRegisterCallback mPushRegisterCallback;
    /**
     * registerReceiver keeps the first receiver registered for a key and ignores later ones.
     */
    private final Map<Integer, BroadcastReceiver> mReceivers = new HashMap<>();
    private static TPushManager INSTANCE;

    public static synchronized TPushManager getInstance() {
        if (INSTANCE == null) INSTANCE = new TPushManager();
        return INSTANCE;
    }

    private TPushManager() {
    }

    Collection<BroadcastReceiver> collectReceivers() {
        return mReceivers.values();
    }

    public TPushHandler getNotificationClickHandler() {
        return mNotificationClickHandler;
    }

    public void setNotificationClickHandler(TPushHandler notificationClickHandler) {
        mNotificationClickHandler = notificationClickHandler;
    }

    IPushRegisterCallback getPushRegisterCallback() {
        // Without a registered callback, a fresh DefaultPushRegisterCallback is built on each
        // call, so TPushReceiver always gets a non-null target.
        if (mPushRegisterCallback == null) return new DefaultPushRegisterCallback();
        else return mPushRegisterCallback;
    }

    public TPushManager setPushRegisterCallback(IPushRegisterCallback pushRegisterCallback) {
        mPushRegisterCallback = pushRegisterCallback;
        return this;
    }

    public TPushManager registerCallback(IPushRegisterCallback pushRegisterCallback) {
        setPushRegisterCallback(pushRegisterCallback);
        return this;
    }

    protected BroadcastReceiver getReceiverInstance(final int key) {
        BroadcastReceiver receiverInstance = mReceivers.get(key);
        // An unregistered key gets a new log-only placeholder on each call, and the placeholder is
        // not stored in the map.
        if (receiverInstance == null) receiverInstance = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.w(TAG, "BroadcastReceiver is Null :<" + key);
            }
        };
        return receiverInstance;
    }

    public Map<Integer, BroadcastReceiver> getReceivers() {
        return mReceivers;
    }


    public TPushManager registerReceiver(int key, BroadcastReceiver value) {
        synchronized (mReceivers) {
            // Locking the map makes the containsKey check and the put atomic, so two registrations
            // of one key cannot both insert.
            if (!mReceivers.containsKey(key)) mReceivers.put(key, value);
        }
        return this;
    }

    /**
     * 初始化推送SDK
     */
    public static void init(Context application) {
        JCollectionAuth.setAuth(application, true);
        JPushInterface.init(application.getApplicationContext());
        RegIdUtils.init(application);
    }

    /**
     * This is a single slot, so a second saveByDelayHandle before delivery overwrites the first
     * message.
     */
    private TPushMessage message;

    public void handlePolicyGrantedMsg(final Context context) {
        if (message != null) {
            // The no-argument Handler binds to the calling thread's Looper, so this must be called
            // from a thread that has one.
            final Handler handler = new Handler();
            handler.postDelayed(() -> {
                // The field is read when the timer fires, and clearing it afterwards keeps the
                // same message from being delivered again.
                TPushManager.getInstance().getNotificationClickHandler().handlePushMsg(context, message);
                message = null;
            }, DELAY_TIME);
        }
    }

    /**
     * 用来延时控制回调 默认 2s
     */
    public void saveByDelayHandle(TPushMessage iPushMessage) {
        try {
            message = iPushMessage;
            // Any exception from this navigation is only printed, so the launch below still runs.
            ARouter.getInstance().build("").withFlags(0).navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // FLAG_ACTIVITY_NEW_TASK allows the launch to start from a non-activity context.
        ARouter.getInstance().build("/app/launch").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
    }


    public static String getRegId() {
        return RegIdUtils.getRegId();
    }

    public static int getTo8toPlatform() {
        return RegIdUtils.getTo8toPlatform();
    }

    public static void setDelayTime(int delayTime) {
        TPushManager.DELAY_TIME = delayTime;
    }

    public static void setDebugMode(boolean debug) {
        JPushInterface.setDebugMode(debug);
        TPushManager.isDebug = debug;
    }

    public static boolean isDebug() {
        return TPushManager.isDebug;
    }
}
