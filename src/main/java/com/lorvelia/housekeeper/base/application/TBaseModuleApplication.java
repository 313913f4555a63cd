/*
 * Application base that publishes itself through static accessors and shared globals in onCreate.
 * Once the privacy-policy flag is granted, it gives every process other than the main one its own
 * WebView data directory and sets up the login-state helper. A main-looper Handler is exposed
 * through static post and message helpers. On Android 13 and later, receiver registration goes
 * through registerReceiverAdapterAndroid13API, and outgoing broadcasts are limited to the app's
 * own package.
 */
package com.lorvelia.housekeeper.base.application;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI;
import com.lorvelia.housekeeper.base.application.helper.TAppLoginOutStateHelper;
import com.lorvelia.housekeeper.base.application.util.AppUtil;
import com.lorvelia.housekeeper.base.application.util.LaunchTimer;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.tianeye.util.SystemVersion;

import app.toolkit.AppContext;
import app.util.toast.TsdkLogger;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

import storage.FeatureSwitches;
import common.PreferenceStore;

@Keep
public class TBaseModuleApplication extends Application implements IAndroidAdapterAPI {
    /**
     * Set by initAppLoginOutStateHelper. It stays null before the policy is granted and in
     * processes other than main and web.
     */
    public static TAppLoginOutStateHelper sAppLoginOutStateHelper;
    /**
     * 主进程名
     */
    public static String MAIN_PROCESS_NAME = "com.lorvelia.housekeeper";
    /**
     * PUSH进程名
     */
    public static String PUSH_PROCESS_NAME = MAIN_PROCESS_NAME + ":pushcore";
    /**
     * The derived process names are built from MAIN_PROCESS_NAME when the class loads, so later
     * changes to it do not reach them.
     */
    public static String WEB_PROCESS_NAME = MAIN_PROCESS_NAME + ":web";
    public static String UNI_APP_PROCESS_NAME = MAIN_PROCESS_NAME + ":unimp";
    public static String HW_APPID = "";
    public static String RONG_KEY;
    public static String VERSION_NAME;

    public static boolean mIsRunningInBackground = true;

    /**
     * Set to true in onCreate.
     */
    public static  boolean isActive=false;


    public static boolean IS_DEBUG = false;
    public static boolean IS_LOGTEST_MODEL = false;

    /**
     * Assigned in onCreate; getTApplication and getContext return null before that.
     */
    protected static Application sContext;

    public static Application getTApplication() {
        return sContext;
    }

    /**
     * 可以访问当前apk环境的Context.
     *
     * @return context
     */
    public static Context getContext() {
        return sContext;
    }

    /**
     * Bound to the main looper, so anything posted or sent through the helpers below runs on the
     * main thread, whatever thread calls them.
     */
    private static final Handler mAppHandler = new Handler(Looper.getMainLooper());

    private Application getApplication() {
        return this;
    }

    public static Handler getAppHandler() {
        return mAppHandler;
    }

    public static void post(Runnable r) {
        mAppHandler.post(r);
    }

    public static void post(Runnable r, long delay) {
        mAppHandler.postDelayed(r, delay);
    }

    public static void sendMessage(Message msg) {
        mAppHandler.sendMessage(msg);
    }

    public static void sendMessageDelay(Message msg, long delay) {
        mAppHandler.sendMessageDelayed(msg, delay);
    }

    public static void removeCallbacks(Runnable r) {
        mAppHandler.removeCallbacks(r);
    }

    public synchronized static void removeMessage(int what) {
        mAppHandler.removeMessages(what);
    }

    /**
     * Only after the policy is granted, and only in the main and web processes; other processes
     * never get a login-state helper. A process makes one: the start and the grant both ask for it.
     */
    public static void initAppLoginOutStateHelper(){
        // The flag defaults to false, so nothing happens until it has been stored as true.
        boolean isPolicyGranted = PreferenceStore.getInstance().getBoolean("isPolicyGranted",false);
        if (isPolicyGranted && sAppLoginOutStateHelper == null){
            String process=AppUtil.getCurProcessName(getTApplication());
            if(MAIN_PROCESS_NAME.equals(process)){
                sAppLoginOutStateHelper = new TAppLoginOutStateHelper();
                sAppLoginOutStateHelper.initLoginOutListener(getTApplication());
            }else if(WEB_PROCESS_NAME.equals(process)){
                sAppLoginOutStateHelper = new TAppLoginOutStateHelper();
                sAppLoginOutStateHelper.initLoginOutListener(getTApplication());
            }
        }
    }

    /**
     * The suffix must be set before any WebView is used in the process, which is why onCreate
     * calls this early. An empty process name skips the whole step.
     */
    public static void setDataDirectorySuffix() {
        boolean isPolicyGranted = PreferenceStore.getInstance().getBoolean("isPolicyGranted",false);
        if (isPolicyGranted){
            String process=AppUtil.getCurProcessName(getTApplication());
            TsdkLogger.infoTagged("webview","process "+process);
            if(TextUtils.isEmpty(process)){
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !process.equals("com.lorvelia.housekeeper")){
                try {
                    // Both WebView implementations get the same suffix, so this process's WebView
                    // data stays apart from the main process's.
                    WebView.setDataDirectorySuffix(process);
                    com.tencent.smtt.sdk.WebView.setDataDirectorySuffix(process);
                    TsdkLogger.infoTagged("webview","未禁用webview 设置webview Suffix"+process );
                    // The lock-file check runs only when its feature switch is on.
                    if (FeatureSwitches.isWebViewLockCheckEnabled()){
                        tryLockOrRecreateFile(getTApplication(),process);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    TsdkLogger.error(e.getMessage());
                }
            }
        }
    }
    /**
     * Creates the file only when isCreate is true, that is, after a successful delete; creation
     * errors are printed and ignored.
     */
    private static void createFile(File fileInfo, boolean isCreate) {
        try {
            if (isCreate) {
                if (!fileInfo.exists()) {
                    // 创建前已经删除了文件.
                    fileInfo.createNewFile();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 锁文件无法获取锁时，删除并重新创建
    @TargetApi(28)
    private static void tryLockOrRecreateFile(Context mContext, String finalProcessName) {
        FileLock lock;
        boolean isCreate = false;
        // Follows the suffixed WebView data path, app_webview_ plus the process name.
        String lockFilePath = mContext.getDataDir().getAbsolutePath() + "/app_webview_" + finalProcessName + "/webview_data.lock";
        File lockFile = new File(lockFilePath);
        // Nothing is done when the lock file does not yet exist.
        if (lockFile.exists()) {
            RandomAccessFile raf = null;
            try {
                // A null lock means another holder has the file; it is then deleted and recreated
                // so this process's WebView can start. The file is closed afterwards.
                raf = new RandomAccessFile(lockFile, "rw");
                lock = raf.getChannel().tryLock();
                if (lock != null) {
                    // The lock is only a probe and is released at once.
                    lock.close();
                } else {
                    isCreate = lockFile.delete();
                    createFile(lockFile,isCreate);
                }
            } catch (Exception e) {
                e.printStackTrace();
                //管道是否建立是否失败，删除原有管道文件
                if (lockFile.exists()) {
                    // If the file is already gone, isCreate stays false and no file is created.
                    isCreate = lockFile.delete();
                }
                createFile(lockFile,isCreate);
            } finally {
                if (raf != null) {
                    try {
                        // Closing the RandomAccessFile also closes its channel.
                        raf.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Timing starts at attach, before onCreate runs.
        LaunchTimer.startRecordAttach();
        SystemVersion.init(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // sContext must be set first, because the two policy-gated steps below read it through
        // getTApplication.
        sContext = getApplication();
        AppContext.getInstance().setContext(sContext);
        TBaseModuleApplication.isActive=true;
        CommonParams.application=getApplication();
        AppGlobals.appContext=sContext;
        setDataDirectorySuffix();
        initAppLoginOutStateHelper();
    }

    @Override
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    public Intent registerReceiver(@Nullable BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Below Android 13, the platform registration is called directly.
            return registerReceiverAdapterAndroid13API(this, receiver, filter);
        }
        return super.registerReceiver(receiver, filter);
    }

    @Override
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    public Intent registerReceiver(@Nullable BroadcastReceiver receiver, IntentFilter filter, @Nullable String broadcastPermission,
            @Nullable Handler scheduler) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return registerReceiverAdapterAndroid13API(this, receiver, filter, broadcastPermission, scheduler);
        }
        return super.registerReceiver(receiver, filter, broadcastPermission, scheduler);
    }

    @Override
    public void sendBroadcast(@RequiresPermission Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Setting the package makes the broadcast explicit to this app, so only its own
            // receivers get it. The caller's Intent keeps the package set afterwards.
            intent.setPackage(getPackageName());
        }
        super.sendBroadcast(intent);
    }

    @Override
    public void sendBroadcast(Intent intent, @Nullable String receiverPermission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Same package restriction as the single-argument sendBroadcast.
            intent.setPackage(getPackageName());
        }
        super.sendBroadcast(intent, receiverPermission);
    }

    @Override
    public void sendBroadcast(@NonNull Intent intent, @Nullable String receiverPermission, @Nullable Bundle options) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Same package restriction as the single-argument sendBroadcast.
            intent.setPackage(getPackageName());
        }
        super.sendBroadcast(intent, receiverPermission, options);
    }
}
