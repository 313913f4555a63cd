/*
 * Builds the settings screen: rate the app, feedback, share, update check, terms and about pages,
 * join-us and address screens, cache size and clearing, and logout. initView wires every row to
 * the single onClick switch, which sends each tap to its action. Cache work runs in AsyncTasks
 * that write their results back to the cache row. Logout goes through a confirm dialog that tears
 * down session state and returns RESULT_OK to the caller before finishing. Share content comes
 * from a callback that ShareDialogUtil calls for each chosen channel.
 */
package com.lorvelia.steward;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.RequestParams;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.api.DeviceUnbindApi;
import com.lorvelia.share.model.ShareInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.designer.util.PrefsUtils;
import com.lorvelia.steward.application.TApplication;
import com.lorvelia.steward.core.UserManager2;
import com.lorvelia.steward.ui.index.message.main.MessageCenter;
import com.lorvelia.steward.ui.login.LoginCallback;
import com.lorvelia.steward.ui.own.TCompanyAddressActivity;
import com.lorvelia.housekeeper.ucenter.ui.setting.TJoinUsActivity;
import com.lorvelia.steward.ui.web.TCommWebActivity;
import com.lorvelia.steward.ui.web.TWebActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import app.toolkit.PreferenceStore;
import com.lorvelia.steward.util.ShareDialogUtil;
import com.lorvelia.steward.util.TokenUtil;
import common.ToastUtils;
import com.lorvelia.update.UpdateService;
import com.lorvelia.update.nativeapp.CheckNativeUpdateListener;
import com.lorvelia.update.nativeapp.TApkInfo;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

/**
 * findView, iEvent, toast and onStatisticserEventValue are not declared here and come from
 * BaseActivity2.
 */
public class TSettingActivity extends BaseActivity2 implements View.OnClickListener {


    private TextView txtCacheTitle;
    private TextView txtCacheSize;
    private TextView loginView;
    private ProgressBar progressClearCache;
    private LinearLayout linearSettingClear;
    private ShareDialogUtil shareDialogUtil;

    /**
     * Starts the screen for a result, so the caller's onActivityResult gets RESULT_OK after a
     * confirmed logout.
     */
    public static void startActivity(Activity mContext, int requestCode) {
        mContext.startActivityForResult(new Intent(mContext,
                TSettingActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // initData must run before initView so shareDialogUtil exists before any row can be
        // tapped. callBack is a field initializer, so it is already set when initData passes it
        // on.
        initData();
        initView();
    }

    @Override
    public void initData() {
        shareDialogUtil = new ShareDialogUtil();
        shareDialogUtil.setCallBack(callBack);
    }

    /**
     * ShareDialogUtil calls one getter per chosen channel. Each getter logs its own event id
     * before building the content, and every channel except Sina uses the shared default content.
     */
    private ShareDialogUtil.ShareCallBack callBack = new ShareDialogUtil.ShareCallBack() {


        @Override
        public ShareInfo getWeixinShareInfo() {
            iEvent.onEvent("3001225_7_14_4");
            return buildDefaultShareInfo();
        }

        @Override
        public ShareInfo getWeixinCircleShareInfo() {
            iEvent.onEvent("3001225_7_14_4");
            return buildDefaultShareInfo();
        }

        // Sina gets content, link and image but no title, unlike the default built below.
        @Override
        public ShareInfo getSinaShareInfo() {
            iEvent.onEvent("3001225_7_14_5");
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setContent(getResources().getString(R.string.recommend_sina));
            shareInfo.setTargetUrl(getResources().getString(R.string.target_url));
            shareInfo.setImageUrl(getResources().getString(R.string.img_url));
            return shareInfo;
        }

        @Override
        public ShareInfo getQqShareInfo() {
            iEvent.onEvent("3001225_7_14_2");
            return buildDefaultShareInfo();
        }

        @Override
        public ShareInfo getQzoneShareInfo() {
            iEvent.onEvent("3001225_7_14_3");
            return buildDefaultShareInfo();
        }

        private ShareInfo buildDefaultShareInfo() {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setImageUrl(getResources().getString(R.string.img_url));
            shareInfo.setTitle(getResources().getString(R.string.recommend_title));
            shareInfo.setContent(getResources().getString(R.string.recommend_content));
            shareInfo.setTargetUrl(getResources().getString(R.string.target_url));
            return shareInfo;
        }
    };

    @Override
    public void initView() {
        loginView = (TextView) findView(R.id.txt_logout);
        // With no stored token the logout row is made INVISIBLE, which keeps its space in the
        // layout. It still gets a click listener below.
        if (TextUtils.isEmpty(TUserManager.getInstance().getToken())) {
            loginView.setVisibility(View.INVISIBLE);
        }

        findView(R.id.txt_setting_good).setOnClickListener(this);
        findView(R.id.txt_setting_joinus).setOnClickListener(this);
        findView(R.id.txt_setting_feedback).setOnClickListener(this);
        findView(R.id.txt_setting_recommend).setOnClickListener(this);
        findView(R.id.linear_setting_update).setOnClickListener(this);
        findView(R.id.txt_setting_terms).setOnClickListener(this);
        loginView.setOnClickListener(this);
        findView(R.id.txt_setting_aboutus).setOnClickListener(this);
        findView(R.id.txt_setting_address).setOnClickListener(this);

        linearSettingClear = (LinearLayout) findView(R.id.linear_setting_clear);
        TextView txtVersion = (TextView) findView(R.id.txt_version);

        txtCacheTitle = (TextView) findView(R.id.txt_cache_title);
        txtCacheSize = (TextView) findView(R.id.txt_cache_size);
        progressClearCache = (ProgressBar) findView(R.id.progress_clear_cache);

        txtVersion.setText(getString(R.string.setting_version,
                AppUtils.getVersionName()));
        linearSettingClear.setOnClickListener(this);
        // The size label shows a placeholder until the background count finishes.
        calculateCache();
    }

    /**
     * Picks the largest unit the size reaches, with 1024 as the step, and formats to two decimals.
     * For example, 500 gives "500B", 1536 gives 1536/1024 = 1.5, shown as "1.50K", and 1048576
     * gives "1.00M". Sizes of 1024^3 bytes or more all stay in G.
     */
    private String getCacheSizeName(long cacheSize) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (cacheSize < 1024l) // smaller 1K
            return cacheSize + "B";

        if (cacheSize < 1024l * 1024l) // smaller 1M, range 1K to 1024K
            return df.format(cacheSize * 1.0 / 1024l) + "K";

        if (cacheSize < 1024l * 1024l * 1024l) // smaller 1G, range 1M to 1024M
            return df.format(cacheSize * 1.0 / (1024l * 1024l)) + "M";

        return df.format(cacheSize * 1.0 / (1024l * 1024l * 1024l)) + "G";
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Passes the click to the GrowingIO agent before any handling, so every tap is tracked,
        // including ones that match no case.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.txt_setting_good:
                iEvent.onEvent("3001225_7_14_7");
                onStatisticserEventValue("app_score_click");
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                List<ResolveInfo> resolveInfos = getPackageManager()
                        .queryIntentActivities(intent, 0);
                // Checks that some app can open the market URI before starting it, because
                // startActivity would otherwise throw when no app market is installed. In that
                // case it shows a toast instead.
                if (resolveInfos != null && resolveInfos.size() != 0) {
                    startActivity(intent);
                } else {
                    toast("没有安装应用市场");
                }
                break;
            case R.id.txt_setting_feedback:
                onStatisticserEventValue("feedback_click");
                FeedbackAPI.openFeedbackActivity();
                break;
            case R.id.txt_setting_recommend:
                iEvent.onEvent("3001225_7_14_1");
                onStatisticserEventValue("app_recommend_click");
                shareDialogUtil.showShareDialog(TSettingActivity.this);
                break;
            case R.id.linear_setting_update:
                UpdateService.instance().updateNative(this, new CheckNativeUpdateListener() {
                    @Override
                    public void onCheckComplete(TApkInfo apkInfo) {
                        // The update dialog is only shown while this screen is still alive; if the
                        // screen is finishing, nothing is shown when an update exists.
                        if (apkInfo.isHasupdate()) {
                            if (!isFinishing()) {
                                UpdateService.instance().showUpdateDialog(TSettingActivity.this, apkInfo, true);
                            }
                        } else {
                            ToastUtils.show("当前已是最新版本");
                        }
                    }
                });
                break;
            case R.id.txt_setting_terms:
                iEvent.onEvent("1_20250_9_10023");
                // The terms page opens in TWebActivity through "url" and "title" extras. The about
                // page instead goes through TCommWebActivity.start.
                Intent intent2 = new Intent(this, TWebActivity.class);
                intent2.putExtra(
                        "url",
                        "http://mobileapi.example/index.php?module=h5&action=serviceitem&appostype=1&version=2.5");
                intent2.putExtra("title", getString(R.string.terms_of_service));
                startActivity(intent2);
                break;
            case R.id.txt_setting_aboutus:
                String aboutList = "http://mobileapi.example/index.php?model=h5&action=aboutus"
                        + "&version=2.5";
                TCommWebActivity.start(this, getString(R.string.setting_item_eight), aboutList);
                break;
            case R.id.txt_setting_joinus:
                startActivity(new Intent(this, TJoinUsActivity.class));
                break;
            case R.id.txt_setting_address:
                startActivity(new Intent(this, TCompanyAddressActivity.class));
                break;
            case R.id.linear_setting_clear:
                iEvent.onEvent("3001225_7_14_6");
                clearCache();
                break;
            case R.id.txt_logout:
                showLogoutDialog();
                break;
        }
    }

    /**
     * The teardown runs only when the user confirms. Cancelling leaves the session untouched.
     */
    private void showLogoutDialog() {
        AppUtils.showTitledConfirmCancel(TSettingActivity.this, "提示",
                "您是否要退出登录?", new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        // Sends two broadcasts so other components can react to the logout before
                        // local state is cleared.
                        sendLoginExitBroadcast();
                        Intent intent = new Intent();
                        intent.setAction("com.broadcast.index");
                        sendBroadcast(intent);

                        TokenUtil.clearToken();
                        dontShowReloginMsg();
                        // The unbind request is sent before the user is cleared and before "uid"
                        // is removed from the shared request parameters further down. Logout
                        // carries on at once without relying on its callbacks.
                        unbind();
                        iEvent.onEvent("3001225_7_12_25");
                        TUserManager.getInstance().clearUser();
                        resetData();
                        // RESULT_OK tells the activity that launched this screen through
                        // startActivity(Activity, int) that the user logged out.
                        setResult(RESULT_OK);

                        if (RequestParams.getInstance().containsKey("uid")) {
                            RequestParams.getInstance().remove("uid");
                        }
                        // Drops the login callback and clears the message center so nothing from
                        // the old session is kept after finish.
                        UserManager2.getInstance().getLoginHelper().setLoginCallback((LoginCallback) null);
                        MessageCenter.getInstance().clear();
                        finish();
                    }
                });
    }

    /**
     * Runs the file scan off the main thread and posts the formatted size back on the main thread
     * through onPostExecute.
     */
    private void calculateCache() {
        txtCacheSize.setText("计算中···");
        new AsyncTask<Void, Void, String>() {
            protected String doInBackground(Void... params) {
                long cacheSize = 0;

                File file = ImageLoader.getInstance().getDiskCache().getDirectory();
                File[] files = file.listFiles();
                // listFiles returns null when the directory is missing or unreadable, and the loop
                // condition then adds nothing. Only direct entries are counted, so files inside
                // subdirectories are not walked.
                for (int i = 0; files != null && i < files.length; i++) {
                    cacheSize += files[i].length();
                }

                // Adds the request cache size from RequestParams to the image cache total before
                // formatting.
                cacheSize += RequestParams.getCacheSize();
                return getCacheSizeName(cacheSize);
            }

            @Override
            protected void onPostExecute(String cacheSizeName) {
                showCacheSize(cacheSizeName);
            }

            protected void showCacheSize(String cacheSizeName) {
                // Skips the label update when the inherited context is null.
                if (context != null) {
                    txtCacheSize.setText(cacheSizeName);
                }
            }
        }.execute();
    }

    /**
     * Deletes each direct entry of the image loader's disk cache in the background, then restores
     * the row's title, hides the progress bar and re-enables the row.
     */
    private void clearCache() {
        txtCacheTitle.setText("清除缓存中···");
        progressClearCache.setVisibility(View.VISIBLE);
        // Removes the row's click listener while clearing, so repeated taps cannot start
        // overlapping clear tasks. onClearFinished sets it again.
        linearSettingClear.setOnClickListener(null);

        new AsyncTask<Void, Void, Void>() {
            protected Void doInBackground(Void... params) {
                File file = ImageLoader.getInstance().getDiskCache().getDirectory();
                File[] files = file.listFiles();
                for (int i = 0; files != null && i < files.length; i++) {
                    files[i].delete();
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                onClearFinished(unused);
            }

            protected void onClearFinished(Void unused) {
                txtCacheTitle.setText(R.string.setting_item_seven);
                progressClearCache.setVisibility(View.GONE);
                // Shows the size as getCacheSizeName(0), which is "0B", without counting the cache
                // again.
                txtCacheSize.setText(getCacheSizeName(0));
                linearSettingClear.setOnClickListener(TSettingActivity.this);
            }
        }.execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the page event on every resume, not just on first creation.
        iEvent.onEvent("1_20250_9_10021");
    }

    /**
     * Sends the app version, the stored "device_token" preference and the device id so the server
     * can unbind this device. The response is cast to TDataResult<String> before it is handled.
     */
    private void unbind() {
        new DeviceUnbindApi().unbindDevice(AppUtils.getVersionName(),
                PrefsUtils.getString("device_token"),
                AppUtils.getDeviceId(TApplication.getAppContext()), new ResponseCallback() {
                    @Override
                    public void onCacheResponse(TDataResult response) {

                    }

                    @Override
                    public void onResponse(Object response) {
                        handleUnbindResult((TDataResult<String>) response);
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }

                    public void handleUnbindResult(TDataResult<String> response) {

                    }
                });

    }

    /**
     * Resets the switch-city dialog flag to false and clears the token. Together with the
     * clearToken call earlier in the confirm handler, the token is cleared twice during logout.
     */
    private void resetData() {
        PreferenceStore.getDefault().putBoolean("IS_SWITCH_CITY_DIALOG_SHOW", false);
        TokenUtil.clearToken();
    }
}
