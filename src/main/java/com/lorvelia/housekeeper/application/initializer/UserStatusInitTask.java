/*
 * Startup task that registers the notification receiver and then one AppStateListener that keeps
 * app-wide state in step with the user's session. Moving to the foreground or background toggles
 * TBaseModuleApplication.mIsRunningInBackground, and a daily callback claims login credit. Sign-in
 * binds push, the IM connection, the tracking user id and ABTest config to the current user and
 * uploads install data at most once. Sign-out unbinds these, clears cookies, and then posts
 * ProgressInfo(18), while sign-in ends with ProgressInfo(17).
 */
package com.lorvelia.housekeeper.application.initializer;

import android.text.TextUtils;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.model.AppData;
import com.tencent.smtt.sdk.CookieManager;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.abtest.ABTestPuppetManager;
import com.lorvelia.housekeeper.base.api.TOpenInstallParamsUploadApi;
import com.lorvelia.housekeeper.base.application.RalteDexTask;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.helper.TAppLoginOutStateHelper;
import com.lorvelia.housekeeper.base.application.startup.task.BaseStartupTask;
import com.lorvelia.housekeeper.base.comm.config.PrivacyDialogManager;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.im.IMHelper;
import com.lorvelia.housekeeper.base.im.ImInitializer;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.ui.permission.NotifShowManager;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.housekeeper.newucenter.CreditTaskManager;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.connect.TConnectListener;
import com.lorvelia.im.connect.TConnectManager;
import com.lorvelia.tianeye.Tianeye;

import app.util.toast.TsdkLogger;

import f3.InstallCallback;

import netcallback.ResponseCallback;

import badge.UnreadBadge;

import app.push.PushTokenHelper;

import app.toast.ToastUtils;

import app.user.events.AppStateListener;

import common.PreferenceStore;

import app.lib.event.bus.EventDispatcher;

import app.model.FollowEvent;
import app.model.ProgressInfo;
import app.model.VisibleHolder;

/**
 * app全局用户登录监听
 *
 */
public class UserStatusInitTask extends BaseStartupTask {

    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    protected void execute() {
        //注册广播
        NotifShowManager.getInstance().registerReceiver2();
        //app全局用户监听
        TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(new AppStateListener() {

            @Override
            public void onBackground() {
                super.onBackground();
                try {
                    TBaseModuleApplication.mIsRunningInBackground = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onForeground() {
                super.onForeground();
                try {
                    TBaseModuleApplication.mIsRunningInBackground = false;
                    // The flag is cleared before the badge refresh, so it stays correct even if
                    // the refresh throws into the catch.
                    UnreadBadge.refresh(UserStatusInitTask.this.getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoginStatusOneDay() {
                super.onLoginStatusOneDay();
                TsdkLogger.info("userStat check 积分 oneDayDay");
                // Without a signed-in user, no quota check or score request is made.
                if (TUserManager.getInstance().getUser() == null) {
                    return;
                }
                // Two steps run in order: checkTaskQuota must pass before requestScore is called
                // for the same Daily_login task, and an error at either step is ignored.
                CreditTaskManager.getInstance().checkTaskQuota("Daily_login", new CreditTaskManager.TaskQuotaCallback() {
                    @Override
                    public void onPass() {
                        //获取积分
                        CreditTaskManager.getInstance().requestScore("Daily_login", new ResponseCallback<Score>() {
                            @Override
                            public void onError(ApiError apiError) {
                            }

                            @Override
                            public void onSuccess(Score result) {
                                // Only a positive score leads to the toast and to recordLoginDay;
                                // a score of zero or below leaves both undone.
                                if (result.getScore() > 0) {
                                    // The coin toast shows only while isDialogDismissed returns
                                    // false; recordLoginDay runs either way.
                                    if (!PrivacyDialogManager.getInstance().isDialogDismissed()) {
                                        ToastUtils.showCoinToast(result.getScore(), "完成今日登录");
                                    }
                                    TUserStatusReceiverHelper.getInstance().recordLoginDay();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailed() {
                    }
                });
            }

            @Override
            public void onRefreshUserInfo() {
                super.onRefreshUserInfo();
                TsdkLogger.info("userStat refresh");
                // A refresh clears the re-login dialog flag and then asks the receiver helper for
                // its one-day check.
                TAppLoginOutStateHelper.isReLoginDialogShowing = false;
                TUserStatusReceiverHelper.getInstance().checkOneDay();
            }

            @Override
            public void onSignIn() {
                // Unlike the other callbacks, this one does not call super before its own work.
                TsdkLogger.info("userStat signIn");
                // the live part's user (its authentication shows the live tab's start-live icon)
                RalteDexTask.initLoginStatusRun();

                //openinstall 采集渠道，设置渠道参数
                OpenInstall.getInstall(new InstallCallback() {
                    @Override
                    public void onInstall(AppData appData) {
                        PreferenceStore preferenceStore = PreferenceStore.getInstance();
                        // Uploads at most once while the stored flag lasts: the flag defaults to
                        // true and is set to false before the upload call, so later sign-ins skip
                        // the upload even if the first one failed; empty install data leaves the
                        // flag unchanged.
                        if (!TextUtils.isEmpty(appData.getData()) && preferenceStore.getBoolean("open_install_signIn_upload", true)) {
                            preferenceStore.putBoolean("open_install_signIn_upload", false);
                            TOpenInstallParamsUploadApi.uploadOpenInstall(UserStatusInitTask.this.getContext(), appData.getData(), false);
                        }
                    }
                });
                //登录
                TUser user;
                // Push binding, the IM connect listener, the tracking user id, the ABTest request
                // and IM login all run only when a user is present.
                if ((user = TUserManager.getInstance().getUser()) != null) {
                    //绑定推送
                    PushTokenHelper.bindPush();
                    // The connect listener is set on each sign-in with a user present; only a
                    // completed connection posts VisibleHolder(true), while connecting and failure
                    // do nothing.
                    TConnectManager.getInstance().setConnectListener(new TConnectListener() {
                        @Override
                        public void onConnecting() {
                        }

                        @Override
                        public void onConnected(String s) {
                            EventDispatcher.getDefault().post(new VisibleHolder(true));
                        }

                        @Override
                        public void onConnectFail(String s) {
                        }
                    });


                    //登录监听，设置用户ID
                    Tianeye.setUserId(user.getUserId());
                    //请求ABTest
                    ABTestPuppetManager.initConfig(UserStatusInitTask.this.getContext());

                    // IM login happens here only when ImInitializer reports that IM is
                    // initialized; otherwise this sign-in does not log into IM.
                    if (ImInitializer.isInitialized()) {
                        //登录tsdk
                        IMHelper.getInstance().login(user, null);
                    }
                }
                // Posted after every sign-in, whether or not a user was found.
                EventDispatcher.getDefault().post(new ProgressInfo(17));
            }

            @Override
            public void onSignOut() {
                super.onSignOut();
                // All sign-out steps share one try block, so an exception in any step skips every
                // later one, including cookie removal and ProgressInfo(18).
                try {
                    TsdkLogger.info("userStat signOut");
                    // FollowEvent(0) and ProgressInfo(4) are posted first, before any id clearing
                    // or logout call.
                    EventDispatcher.getDefault().post(new FollowEvent(0));
                    EventDispatcher.getDefault().post(new ProgressInfo(4));
                    //退出登录，设置用户ID为null
                    Tianeye.setUserId(null);
                    //用户退出，解绑推送
                    PushTokenHelper.unbindPush();
                    //重置ABTest
                    ABTestPuppetManager.initConfig(UserStatusInitTask.this.getContext());
                    // The IM kit logs out only after the tracking id is set to null, push is
                    // unbound and ABTest config is requested again; then RalteDexTask logs out and
                    // starts its logged-out run.
                    TSDKIMKit.loginOut();
                    RalteDexTask.loginOut();
                    RalteDexTask.initUnLoginStatusRun();
                    //取消IM监听
                    IMHelper.getInstance().unregisterReceiver2();
                    CookieManager.getInstance().removeAllCookie();
                    EventDispatcher.getDefault().post(new ProgressInfo(18));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }
}
