/*
 * Application entry point that publishes a static context and a main-thread Handler, then sets up
 * app-wide libraries at startup: bootstrap, push, analytics, feedback, preferences and hot
 * patching. Setting the API token, checking for updates, starting the click-stream services,
 * initialising the user manager and uploading the push token all happen only when this process's
 * name equals the main package name. Push registration stores the device token in preferences. A
 * task then reads the token back and uploads it for the current user, once after a delay and again
 * whenever a non-null user is set.
 */
package com.lorvelia.steward.application;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.ActivityManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import androidx.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.lorvelia.api.DeviceUnbindApi;
import com.lorvelia.api.config.ApiConfig;
import com.lorvelia.api.entity.pushs.TPushResult;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.clickstream.remote.ClickStreamService;
import com.lorvelia.hotpatch.HotpatchManager;
import com.lorvelia.housekeeper.designer.base.BaseApplication;
import com.lorvelia.housekeeper.designer.util.PrefsUtils;
import com.lorvelia.pushsdk.PushSdk;
import com.lorvelia.steward.core.UserManager2;
import com.lorvelia.steward.core.listener.UserChangeListener;
import com.lorvelia.steward.push.NotificationClickHandler;
import com.lorvelia.steward.ui.index.message.main.MessageCenter;
import com.lorvelia.steward.util.DialogUtil;
import com.lorvelia.housekeeper.base.util.AppUtils;
import app.util.DebugLog;
import app.toolkit.PreferenceStore;
import com.lorvelia.steward.util.TokenUtil;
import com.lorvelia.steward.util.UpdateChecker;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import java.util.List;

import org.json.JSONException;

public class TApplication extends BaseApplication {

    /**
     * Assigned in onCreate; reads made before that return null.
     */
    private static Context appContext;
    private static Handler mainHandler;

    public static Context getAppContext() {
        return appContext;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs here, before onCreate, so the startup code that follows can load
        // classes from secondary dex files.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // appContext and mainHandler are assigned first so the setup calls below, including their
        // getAppContext calls, see them set. The Handler is created on the main thread, so it
        // posts to the main looper.
        appContext = this;
        mainHandler = new Handler();
        AppBootstrap.getInstance().init(this);
        initPush();
        String rnversion= AppUtils.getManifestMetaDataOrDefault("rnversion","");
        // The manifest value is stored only when present, so a build without it keeps any value
        // saved earlier.
        if (!TextUtils.isEmpty(rnversion))
        {
            PreferenceStore.getDefault().putString("currentRnversion",rnversion);
        }
        String channel =AppUtils.getManifestMetaDataOrDefault("UMENG_CHANNEL","other");
        DebugLog.log(" channel >> "+channel);
        GrowingIO.startWithConfiguration(this, new Configuration()
                .useID()
                .trackAllFragments()
                .setChannel(channel));
        FeedbackAPI.init(this, "");
        initPreferences();


        ActivityManager mActivityManager= ((ActivityManager) TApplication.getAppContext().getSystemService(
                Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> list = mActivityManager
                .getRunningAppProcesses();
        HotpatchManager.getInstance().init(this);
        // Finds this process's entry by pid and stops at the first match. In any other process the
        // setup above still runs, but initServices is skipped.
        for (ActivityManager.RunningAppProcessInfo info : list) {
            if (info.pid == android.os.Process.myPid()) {
                if (info.processName.equals("com.lorvelia.housekeeper")) {
                    //只在主进程中启动
                    initServices();
                }
                break;
            }
        }

    }

    /**
     * 清理一些设置项
     */
    private void initPreferences() {
        PreferenceStore.getDefault().putBoolean("", false);
        // Resets isOpenNew to false on every launch.
        PreferenceStore.getDefault().putBoolean("isOpenNew", false);
        if (!TokenUtil.hasToken()) {
            TokenUtil.setToken("");
        }
    }

    private void initServices() {
        // The API token is taken from the stored user first, so every later call in this method
        // runs with it already set.
        ApiConfig.setToken(TUserManager.getInstance().getToken());
        new UpdateChecker().check(this);
        startRemoteService();
        //启动监控服务
        ClickStreamService.start(appContext);
        UserManager2.getInstance().with(this).init();


        // Uploads the token saved by the push registration callback; when none is stored yet,
        // nothing is sent.
        final Runnable task =new Runnable() {
            @Override
            public void run() {
                String pushToken = PrefsUtils.getString("device_token");
                if(!TextUtils.isEmpty(pushToken)){
                    uploadPushToken(TUserManager.getInstance().getUser(),pushToken);
                }
            }
        };
        // Runs the upload once, 3000 ms after startup, by which point the registration callback
        // may have stored the token.
        mainHandler.postDelayed(task, 3000);
        //在登录成功后，依然尝试更新token
        UserManager2.getInstance().with(appContext).addUserChangeListener(new UserChangeListener() {
            @Override
            public void onUserChanged(TUser user) {
                if(user != null){
                    // Each non-null user change reruns the same task on the main thread, so a
                    // login resends the token for the new user. A null user is skipped.
                    mainHandler.post(task);
                }
            }
        });
    }

    /**
     * 用户数据探针服务
     */
    private void startRemoteService() {
        Intent intent = new Intent("com.lorvelia.clickstream.remote.RemoteService");
        intent.putExtra("uid", TUserManager.getInstance().getuid());
        // Setting the package makes the action-based Intent explicit to this app, which
        // startService requires on newer Android versions.
        intent.setPackage(getPackageName());
        appContext.startService(intent);
    }

    /**
     * 初始化推送
     */
    private void initPush() {
        PushSdk.setDebugMode(false);
        UMConfigure.init(appContext, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setNotificationPlaySound(1);
        mPushAgent.setMessageHandler(new UmengMessageHandler() {

            /**
             * 自定义消息的回调方法
             * */
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        //自定义消息的点击统计
                        UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
                    }
                });
            }

            /**
             * 自定义通知栏样式的回调方法
             * */
            @Override
            public Notification getNotification(Context context,UMessage msg) {
                try {
                    // Reads the extra object of the raw message. A missing extra throws
                    // JSONException, which is logged, and the default notification is still built.
                    String result=msg.getRaw().getJSONObject("extra").toString();
                    Gson gson = new Gson();
                    TPushResult pushResult = gson.fromJson(result,TPushResult.class);
                    PreferenceStore.getDefault().putString("test",result+"  | "+pushResult.toString());
                    // Only type 1 messages that carry a time are handled: the time is parsed to a
                    // long and saved, then a broadcast with action com.broadcast.index and type
                    // push is sent.
                    if(pushResult.type == 1 && !TextUtils.isEmpty(pushResult.getTime())){
                        long time = Long.valueOf(pushResult.getTime());
                        MessageCenter.getInstance().saveMessageTime(context,time);
                        Intent i = new Intent();
                        i.setAction("com.broadcast.index");
                        i.putExtra("type", "push");
                        context.sendBroadcast(i);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Every builder id falls through to the default notification from the superclass.
                switch (msg.builder_id) {
                    default:
                        return super.getNotification(context,msg);
                }
            }

        });

        mPushAgent.setNotificationClickHandler(new NotificationClickHandler());

        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("register", "onSuccess>> "+s);
                // Stores the token under device_token, the key that the upload task in
                // initServices reads.
                PrefsUtils.putString("device_token", s);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e("register", "onSuccess>> s>>"+s+""+s1);

            }
        });

        PushSdk.init(this,"", "");
        //设置推送id 友盟
        PushSdk.register(this);
        PushSdk.setNotificationCount(this, 10);

    }



    private void uploadPushToken(final TUser user ,final String token){
        // Without a user nothing is uploaded. The request carries the user id and city, device
        // info, the token and the app version name.
        if(user == null)
            return;
        new DeviceUnbindApi().uploadDeviceToken(user.getUserId(), user.getCity(),
                DialogUtil.getDeviceInfo(), token,AppUtils.getVersionName(),new ResponseCallback(){
                    @Override
                    public void onCacheResponse(TDataResult cacheResult) {

                    }

                    @Override
                    public void onResponse(Object response) {
                        // On success the response is cast to a string result and only its data is
                        // logged; cached and error responses are ignored.
                        TDataResult<String> dataResult = (TDataResult<String>) response;
                        Log.d("TApplication",String.valueOf(dataResult.getData()));
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });


    }



}
