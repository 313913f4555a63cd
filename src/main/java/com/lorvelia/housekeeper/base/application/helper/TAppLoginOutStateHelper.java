/*
 * Tracks the foreground activity, and the one whose local class name contains "TMainActivity",
 * through application lifecycle callbacks, and turns a set of server response codes into a forced
 * sign-out. initLoginOutListener must run first: it registers the callbacks, a receiver for the
 * "relogin" broadcast, and a NetManager interceptor that sends that broadcast for five response
 * codes. On the broadcast the stored user is cleared and sign-out is announced. If a user was
 * logged in, the uid is sent to a check endpoint, and its answer drives a dialog that leads to the
 * login page or to a logout broadcast. The static isReLoginDialogShowing flag gates this path, and
 * this class only ever sets it to true.
 */
package com.lorvelia.housekeeper.base.application.helper;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.lorvelia.api.entity.user.CheckLogin;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.api.TUserApi;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.ActionThrottle;

import netcallback.ResponseCallback;

import app.model.FollowEvent;

import interceptor.ErrorHandler;

import app.util.toast.TsdkLogger;

import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.RequestParams;

import netinterceptor.NetInterceptor;

import app.lib.event.bus.EventDispatcher;

/**
 * 监听登录失效,处理重新登录弹窗,并记录顶部activity和主activity.
 */
public class TAppLoginOutStateHelper {

    /**
     * Tag for the verbose lifecycle logs written by the callbacks below.
     */
    private static final String TAG = "PAGE_STACK";

    /**
     * Created and registered in initLoginOutListener.
     */
    private LoginOutReceiver mLoginOutReceiver;

    /**
     * Assigned only on a resume whose local class name contains "TMainActivity". Unlike
     * topActivity it is not cleared on destroy, so getMainActivity screens out a finishing
     * instance.
     */
    protected Activity mainActivity; //最底下的activity
    /**
     * Most recently resumed activity. It is cleared only when that same activity is destroyed.
     */
    protected Activity topActivity;
    /**
     * Set to true once the relogin path starts, so later broadcasts skip clearing the user and the
     * check. It is public static so other code can read or reset it.
     */
    public static boolean isReLoginDialogShowing = false;
    /**
     * Null until initLoginOutListener runs. The interceptor's broadcast relies on it.
     */
    private Application mApplication;
    private String lastActivityName;//上一个activity的名字
    /**
     * Example: resume A, then resume B gives A's local class name. It stays null until a resume
     * happens while topActivity is non-null.
     */
    public String getLastActivityName() {
        return lastActivityName;
    }

    /**
     * 获取app的mainactivity
     *
     * @return 最底下的那个activity
     */
    public Activity getMainActivity() {
        // A finishing activity is reported as absent, but the reference is kept.
        if (mainActivity != null && mainActivity.isFinishing()) {
            return null;
        }
        return mainActivity;
    }

    /**
     * 获取app最上面的activity
     */
    public Activity getTopActivity() {
        // Callers such as showDialog and the button handlers treat null as "nowhere to show UI".
        if (topActivity != null && topActivity.isFinishing()) {
            return null;
        }
        return topActivity;
    }


    /**
     * 注册页面生命周期监听、重新登录广播和网络错误码拦截
     */
    public void initLoginOutListener(Application application) {
        // Stored before registering the receiver, because the registration below goes through this
        // field.
        this.mApplication = application;
        //记录顶部activity和主activity
        application.registerActivityLifecycleCallbacks(new TActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                TsdkLogger.verboseTagged(TAG, activity.getClass().getName() + " onCreated");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                super.onActivityResumed(activity);
                // Captures the previous top before it is overwritten.
                if (topActivity != null) {
                    lastActivityName = topActivity.getLocalClassName();
                    Log.d("TAppLoginOutStateHelper", "onActivityResumed() bbc>> with: lastActivityName = [" + lastActivityName + "]");
                }
                topActivity = activity;
                // Substring match, so any activity whose local class name contains this text
                // becomes the main activity.
                if (null != topActivity && topActivity.getLocalClassName().contains("TMainActivity")) {
                    mainActivity = activity;
                    TsdkLogger.verboseTagged(TAG, "mainActivity  init ..");
                }
                TsdkLogger.verboseTagged(TAG, activity.getClass().getName() + " onResume");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                super.onActivityPaused(activity);
                TsdkLogger.verboseTagged(TAG, activity.getClass().getName() + " onPaused");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                super.onActivityDestroyed(activity);
                // Destroying a background activity leaves the current top reference in place.
                if (topActivity == activity) {
                    topActivity = null;
                }
                TsdkLogger.verboseTagged(TAG, activity.getClass().getName() + " onDestroy");
            }
        });
        mLoginOutReceiver = new LoginOutReceiver();
        try {
            // The flagged overload exists from API 33. RECEIVER_NOT_EXPORTED limits delivery of
            // "relogin" to broadcasts from this app. Older releases use the two-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                mApplication.registerReceiver(mLoginOutReceiver, new IntentFilter("relogin"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                mApplication.registerReceiver(mLoginOutReceiver, new IntentFilter("relogin"));
            }
        } catch (Exception e) {
        }

        NetManager.addHandlers(new NetInterceptor() {
            @Override
            public boolean interceptCode(int code) {
                TsdkLogger.verbose("reLogin->" + code);
                // Example: a response code of 636 matches and triggers onIntercept, while 200 does
                // not.
                return code == 605 ||
                        code == 10008 ||
                        code == 636 ||
                        code == 10007 ||
                        code == 10009;
            }

            @Override
            public boolean onIntercept(RequestParams request, int code, String
                    responseJson) {
                //通知需要重新登录
                mApplication.sendBroadcast(new Intent("relogin"));
                // After broadcasting, the request and raw body are also handed to ErrorHandler.
                ErrorHandler.reportAuthError(request, 102, responseJson);
                return false;
            }
        });
    }

    /**
     * 显示Token掉线
     */
    private synchronized void showAlertDialog(String msg) {
        // When no user is logged in, the local state is still cleared and sign-out is announced,
        // but no dialog or check follows.
        if (!TUserManager.getInstance().isLogined()) {
            TUserManager.getInstance().clearUser();
            TUserStatusReceiverHelper.getInstance().sendSignOut();
            return;
        }

        // Once the flag is set, later "relogin" broadcasts do nothing here, including clearing the
        // user.
        if (!isReLoginDialogShowing && getTopActivity() != null) {
            TsdkLogger.verbose("reLogin->doing");
            isReLoginDialogShowing = true;
            TextUtils.isEmpty(msg);
            // The uid is read before clearUser so the login check can still send it.
            String kUid = TUserManager.getInstance().getuid();
            TUserManager.getInstance().clearUser();
            TUserStatusReceiverHelper.getInstance().sendSignOut();
            TUserManager.getInstance().setUserToken(null, null);

            // On the launch screen the user is signed out but no check or dialog follows, and the
            // flag stays set.
            if (!isLaunchActivity(getTopActivity())) {
                checkLogin(kUid);
            }
        }
    }


    /**
     * 需要登录广播
     */
    private class LoginOutReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "relogin".equals(intent.getAction())) {
                showAlertDialog(intent.getStringExtra("msg"));
            }
        }
    }

    /**
     * 判断当前的activity是否是launchActivity
     *
     * @param topActivity 当前的activity
     * @return true:是;false:不是
     */
    private boolean isLaunchActivity(Activity topActivity) {
        // Matches on the fully qualified class name containing "TLaunchActivity". A null activity
        // gives false.
        return null != topActivity && !TextUtils.isEmpty(topActivity.getClass().getName())
                && topActivity.getClass().getName().contains("TLaunchActivity");
    }

    /**
     * 校验登录
     */
    private void checkLogin(String uid) {
        // Calls on key "reLogin" within a 3000 ms window are dropped before any request is made.
        if (!ActionThrottle.allowKeyWithin("reLogin", 3000L)) {
            Log.e("ogg", "cct so fast");
            //频繁调用检查登录接口
            return;
        }
        // Without a uid no check is sent, so no dialog appears.
        if (TextUtils.isEmpty(uid)) {
            Log.e("ogg", "cct uid is null");
            return;
        }
        TUserApi.checkLostLoginCause(TBaseModuleApplication.getContext(), uid, new ResponseCallback<CheckLogin>() {
            @Override
            public void onError(ApiError error) {
                // Network failures are only logged, and no dialog is shown.
                Log.e("ogg", "cct net error");
            }

            @Override
            public void onSuccess(CheckLogin checkLogin) {
                if (checkLogin != null) {
                    showDialog(checkLogin.lostCause, checkLogin.loginMethod);
                }
            }
        });
    }

    private void showDialog(String message, String method) {
        // A null or empty cause falls back to the default expiry text.
        final String msg = TextUtils.isEmpty(message) ? "您的账号登录过期或者在其他终端登录了，请重新登录!" : message;
        // A method of "1" selects the two-button variant. The positive button reads "修改密码" and
        // also opens LoginHelper, and a negative "确定" button sends ACTION_LOGOUT_REMOVE_CURRENT.
        // Any other value gives a single "确定" button.
        boolean isChangPassword = TextUtils.equals(method, "1");
        // getTopActivity is read at callback time; if it has become null since the check, no
        // dialog is shown.
        Activity dialogActivity = getTopActivity();
        if (dialogActivity == null) {
            return;
        }
        // The custom style applies to this dialog only.
        AlertDialog.Builder builder = new AlertDialog.Builder(dialogActivity, R.style.BaseLoginOutAlertDialog);
        builder.setPositiveButton(isChangPassword ? "修改密码" : "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The top activity is read again at click time. If it is null, toLoginPage does
                // nothing.
                dialog.dismiss();
                //跳转登录界面
                toLoginPage(getTopActivity(), isChangPassword);
            }
        })
                .setMessage(msg).setCancelable(false);
        if (isChangPassword) {
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.setAction(ACTION_LOGOUT_REMOVE_CURRENT);
                    getTopActivity().sendBroadcast(intent);
                }
            });
        }
        builder.setCancelable(false);
        final AlertDialog thisDialog = builder.create();
        thisDialog.show();

        // 按钮点击颜色设置
        TextView textView = thisDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (textView != null) {
            textView.setTextColor(0xff29d181);
        }
        TextView textView1 = thisDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (isChangPassword && textView1 != null) {
            textView1.setTextColor(0xff999999);
        }
    }

    /**
     * Public so receivers elsewhere can match the action sent by the negative button.
     */
    public static final String ACTION_LOGOUT_REMOVE_CURRENT = "logoutRemoveCurrent";


    /**
     * 跳转登录页面
     */
    private void toLoginPage(Activity topActivity, boolean showLogin) {
        // A null activity skips everything, including the FollowEvent post.
        if (topActivity != null) {
            Intent intent = new Intent("to8to_relogin");
            // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing instance of the target
            // from the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            topActivity.startActivity(intent);
            if (showLogin) {
                LoginHelper helper = new LoginHelper();
                // Only the change-password path opens the login screen through LoginHelper, on top
                // of the "to8to_relogin" activity.
                helper.launchLogin(topActivity, 2);
            }
            EventDispatcher.getInstance().post(new FollowEvent(0));
        }
    }
}
