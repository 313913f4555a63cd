/*
 * A full-screen web activity, reached through the "/3dfullview/detail" route, built on
 * TBaseWebActivity. onCreate registers a remote login callback before the base setup and fills the
 * user from the intent or from the cache. It also records whether heap use is above 80% of the
 * maximum. The callback shows a loading dialog when login is dismissed and hides it on success;
 * onResume also hides it. onDestroy unregisters the callback and ends the process if the heap
 * check was high at creation.
 */
package com.lorvelia.housekeeper.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.WebView;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.communicate.basic.TCommunicateApi;
import com.lorvelia.communicate.web.I3DWebApi;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.LoadingDialogHelper;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;
import com.lorvelia.housekeeper.base.util.WebFullScreenHelper;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;
import app.user.events.AppStateListener;
import app.util.toast.TsdkLogger;

@Route(path = "/3dfullview/detail")
public class WebExternalProcessActivity extends TBaseWebActivity {
    /**
     * Fraction of the maximum heap above which the process is exited when this activity is
     * destroyed.
     */
    private final float maxMemoryRatio = 0.8f;
    private WebFullScreenHelper.BackButtonOverlay screenFull3dWebUrlAction;
    /**
     * Set once in onCreate and not checked again, so heap growth later in the activity's life does
     * not change it.
     */
    private boolean shouldKillProcess;
    private LoadingDialogHelper mLoadingAnimation;

    public static final String ACTION_LOADING_SHOW = "showLoadingOnProcess";
    public static final String ACTION_LOADING_DISMISS = "dismissLoadingOnProcess";

    public static final String KEY_3D_WEB_PROCESS = "WebProcess";

    /**
     * 关闭3D加载框
     */
    public static final String ACTION_DISMISS_3D_LOADING = "dismiss3DLoading";

    /**
     * If the remote API is not available, no callback is registered; unRegisterIPCApi skips the
     * same way.
     */
    private void registerIPCApi() {
        I3DWebApi webProcessApi = TCommunicateApi.getInstance().getRemoteApi(I3DWebApi.class);
        if (webProcessApi != null) {
            webProcessApi.registerLoginCallback(loginCallbackIBinder);
        }
    }

    /**
     * A field initializer, so the binder exists before onCreate calls registerIPCApi. Login
     * success hides the dialog at once, and login dismissal shows it over this activity.
     */
    private final IBinder loginCallbackIBinder = TCommunicateApi.getInstance().registerRemoteCallback(I3DWebApi.LoginCallback.class, new I3DWebApi.LoginCallback() {
        @Override
        public void onLoginSuccess() {
            dismissLoading(0);
        }

        @Override
        public void onLoginDismiss() {
            showLoading(WebExternalProcessActivity.this);
        }
    });

    private void unRegisterIPCApi() {
        I3DWebApi webProcessApi = TCommunicateApi.getInstance().getRemoteApi(I3DWebApi.class);
        if (webProcessApi != null) {
            webProcessApi.unRegisterLoginCallback(loginCallbackIBinder);
        }
    }

    public static void start(Context context, String title, String url) {
        if (context == null)
            return;
        Intent intent = new Intent();
        intent.setClass(context, WebExternalProcessActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * The cast requires context to be an Activity; overridePendingTransition(0, 0) turns off the
     * opening animation.
     */
    public static void start(Context context, String title, String url, int fromPageType) {
        if (context == null)
            return;
        Intent intent = new Intent();
        intent.setClass(context, WebExternalProcessActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("fromPageType", fromPageType);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    public void showLoading(Activity activity) {
        if (activity == null || activity.isFinishing())
            return;
        // Created once and tied to the first activity passed in; later calls reuse that dialog.
        if (mLoadingAnimation == null)
            mLoadingAnimation = new LoadingDialogHelper(activity);
        mLoadingAnimation.show();
    }

    /**
     * 0 hides the dialog immediately and any other value hides it after that many milliseconds. If
     * no dialog is showing, nothing happens.
     */
    public void dismissLoading(int millis) {
        if (mLoadingAnimation != null && mLoadingAnimation.isShowing()) {
            if (millis == 0) {
                mLoadingAnimation.dismissDialog();
            } else {
                mLoadingAnimation.dismissDelayed(millis);
            }
        }
    }

    @Override
    protected void doAction() {

        handleScreenFull3d(true);

    }

    public void handleScreenFull3d(boolean visible) {
        // The overlay is created, and its back button added, only on the first call.
        if (screenFull3dWebUrlAction == null) {
            screenFull3dWebUrlAction = new WebFullScreenHelper.BackButtonOverlay();
            screenFull3dWebUrlAction.addBackButton(this);
        }

        // When fromPageType is 1, the back button is always hidden, whatever visible is.
        if (fromPageType == 1) {
            screenFull3dWebUrlAction.setBackButtonVisible(false);
            return;
        }

        screenFull3dWebUrlAction.setBackButtonVisible(visible);

    }

    @Override
    protected void initStatusBar() {
        WebFullScreenHelper.enterImmersiveMode(this);
    }

    @Override
    public void onBackPressed() {
        // With web history, back steps one page back in the web view; otherwise the super call
        // finishes the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the callback is in place before the base class sets up the
        // page.
        registerIPCApi();
        // A TUser passed as "userInfo" goes to invalidateUser; without one, setUpCache runs
        // instead.
        TUser user = (TUser) getIntent().getSerializableExtra("userInfo");
        if (user != null) {
            TUserManager.getInstance().invalidateUser(user);
        } else {
            TUserManager.getInstance().setUpCache();
        }
        super.onCreate(savedInstanceState);
        mActivity = this; //给父类同类持有的mActivity 赋值

        Runtime runtime = Runtime.getRuntime();
        long maxMemory = runtime.maxMemory();
        long usableMemory = runtime.totalMemory() - runtime.freeMemory();
        // Used heap over maximum heap. For example, 200 MB used of 256 MB gives about 0.78, so the
        // process is kept; 220 MB gives about 0.86, so it is exited on destroy.
        float ratio = (float) usableMemory / maxMemory;
        shouldKillProcess = ratio > maxMemoryRatio;
        TsdkLogger.debug("web 进程 总内存 ： " + maxMemory / 1024 / 1024 + "m");
        TsdkLogger.debug("web 进程 内存使用率 ： " + ratio * 100 + "%");
        // After each sign-in the user cache is set up again.
        TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(new AppStateListener() {
            @Override
            public void onSignIn() {
                super.onSignIn();
                TUserManager.getInstance().setUpCache();
            }
        });

        // The broadcast is sent once, after the rest of the setup, carrying
        // ACTION_DISMISS_3D_LOADING as its action.
        Intent intent = new Intent();
        intent.setAction(ACTION_DISMISS_3D_LOADING);
        sendBroadcast(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterIPCApi();
        // Runs after the callback is unregistered, so the exit does not leave it registered.
        if (shouldKillProcess) {
            System.exit(0);
        }
    }

    @Override
    public void onPageFinished() {
        super.onPageFinished();
        webBg.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtils.applyStatusBar(this);
        // Resuming always hides a loading dialog that is still showing, without delay.
        dismissLoading(0);
    }

    public void showAIAppraiseView(boolean visibility) {
        // The preview view changes only when tImAI3DPicId is positive and the view exists; the log
        // line is written in every case.
        if (tImAI3DPicId > 0) {
            if (tImAI3DLargeImgPreviewView != null) {
                tImAI3DLargeImgPreviewView.setVisibility(visibility ? View.VISIBLE : View.GONE);
            }

        }
        Log.d("WebExternalProcessActiv", "showAIAppraiseView() bbc>> with: tImAI3DPicId = [" + tImAI3DPicId + "], visibility = [" + visibility + "]");
    }

    @Override
    public boolean showWebTitle() {
        return false;
    }
}
