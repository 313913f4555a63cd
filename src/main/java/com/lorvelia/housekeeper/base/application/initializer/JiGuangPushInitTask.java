/*
 * Startup task that sets a notification click handler on TPushManager, then after a 10-second
 * delay initializes the push SDK on a pool thread. Registration callbacks store the registration
 * id and, through delayHandler, schedule PushTokenHelper.bindPush after a delay, cancelling any
 * bind still pending. An initial bind is also scheduled right after setup.
 */
package com.lorvelia.housekeeper.base.application.initializer;

import app.util.toast.TsdkLogger;

import android.app.Application;
import android.os.Handler;
import android.util.Log;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.startup.Task;
import com.lorvelia.push.IPushRegisterCallback;
import com.lorvelia.push.TPushManager;
import com.lorvelia.push.utils.TPushLog;
import com.lorvelia.tianeye.Tianeye;

import io.rong.push.PushManager;
import io.rong.push.PushType;

import app.push.PushClickHandler;
import app.push.PushTokenHelper;

import app.toolkit.ThreadPools;
import common.PreferenceStore;

/**
 * Push 系统启动时初始化
 *
 */
public class JiGuangPushInitTask extends Task {

    /**
     * Key under which the registration id is saved in the default PreferenceStore.
     */
    public static String DEVICE_TOKEN = "device_reg_id";
    /**
     * The last registration id the push SDK reported, read by PushTokenHelper before the stored one.
     */
    public static String sRegId;
    /**
     * Null until initJiGuangPush runs; jiguangEngine and its callbacks post bind runs to it, so
     * bindPush runs on the thread whose Looper it captured.
     */
    public Handler delayHandler = null;
    /**
     * Whether the task runs in the main process (true) or in the push process (false).
     */
    private final boolean isMainProcess;

    /**
     * The no-argument form marks the task as running in the push process.
     */
    public JiGuangPushInitTask() {
        this(false);
    }

    public JiGuangPushInitTask(boolean isMainProcess) {
        this.isMainProcess = isMainProcess;
    }

    @Override
    public void execute() {
        initJiGuangPush();
    }

    /**
     * 初始化
     */
    public void initJiGuangPush() {
        // new Handler() binds to the calling thread's Looper, so initJiGuangPush must run on a
        // thread that has one.
        delayHandler = new Handler();
        PushClickHandler notificationClickHandler = new PushClickHandler();
        TPushManager.getInstance().setNotificationClickHandler(notificationClickHandler);

        // 延迟 10 秒后在后台线程初始化极光
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ThreadPools.getExecutor("JiGuangPushInitTask").execute(new Runnable() {
                    @Override
                    public void run() {
                        jiguangEngine();
                    }
                });

            }
        }, 10 * 1000L);
    }

    /**
     * 极光 初始化 与 token 注册
     */
    private void jiguangEngine() {
        TsdkLogger.warn("Level.THREAD >> execute initial -> TAppJiGuangInitializer.(jiguangEngine)");

        Application application = TBaseModuleApplication.getTApplication();
        // Debug mode is switched on in every build, not only when IS_DEBUG is set.
        TPushManager.setDebugMode(true);
        TPushManager pushManager = TPushManager.getInstance();
        TPushManager.init(application);

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                TPushLog.d(PushTokenHelper.TAG, "bindPush runnable start");
                PushTokenHelper.bindPush();
            }
        };

        pushManager.registerCallback(new IPushRegisterCallback() {
            @Override
            public void onSuccess(String s) {
                TPushLog.i(PushTokenHelper.TAG, "jiguang  register onSuccess>> " + s);
                sRegId = s;
                PreferenceStore.getDefault().putString(DEVICE_TOKEN, s);

                // Removing before posting keeps at most one pending bind, so repeated callbacks
                // push the bind back rather than stacking it.
                delayHandler.removeCallbacks(runnable);
                delayHandler.postDelayed(runnable, PushTokenHelper.getBindDelay());
            }

            @Override
            public void onFailure(String s, String s1) {
                TPushLog.i(PushTokenHelper.TAG, "jiguang  register onFailure>> " + s + "  s1 >> " + s1);
            }

            @Override
            public void onCommandResult(int i, String s) {

                Log.d("JiGuangPushInitTask", "onCommandResult: " + i + " -- " + s);

                delayHandler.removeCallbacks(runnable);
                delayHandler.postDelayed(runnable, PushTokenHelper.getBindDelay());

                // A command result of 2 also hands s to io.rong.push's PushManager as a token of
                // type HUAWEI.
                if (i == 2) {
                    PushManager.getInstance().onReceiveToken(TBaseModuleApplication.getContext(), PushType.HUAWEI,
                            s);
                }
            }
        });

        // The stored token is logged and passed to Tianeye.setAppName.
        String regId = PushTokenHelper.getDeviceToken2();
        TsdkLogger.info("init jiguang  ---> regId:" + regId);
        Tianeye.setAppName(regId);

        // This first bind runs even if no callback arrives; a callback that comes before it fires
        // replaces it.
        delayHandler.postDelayed(runnable, PushTokenHelper.getBindDelay());
    }
}
