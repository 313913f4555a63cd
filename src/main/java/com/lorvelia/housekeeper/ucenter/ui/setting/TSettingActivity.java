/*
 * Builds the user-centre settings screen: initView wires each row to onClick, which routes by view
 * id to account, cache, feedback, logout, privacy and notification actions, and account-related
 * rows are gated behind checkLogin. The cache size is measured and cleared in AsyncTasks off the
 * UI thread, and the results are written back to the cache row. Logout goes through a confirmation
 * dialog, then clears user, IM, session and location state before returning RESULT_OK and
 * finishing. Fast taps on the title toggle radar mode and, when debug and beta flags are set,
 * reveal dialogs whose choices persist in the "test_config" preference store.
 */
package com.lorvelia.housekeeper.ucenter.ui.setting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.BoolConstants;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.uniapp.TUniAppManager;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.base.web.TWebActivity;
import com.lorvelia.housekeeper.newucenter.own.TAboutTo8toActivity;
import com.lorvelia.housekeeper.newucenter.own.TAccountAndSafeActivity;
import com.lorvelia.housekeeper.ucenter.ui.information.TOwnInfoActivity;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.radar.view.RadarViewManager;
import com.lorvelia.supreme.sdk.upload.DevUploadKey;
import com.lorvelia.supreme.sdk.upload.ReleaseUploadKey;
import com.lorvelia.supreme.sdk.upload.TSDKUploadManage;
import com.lorvelia.supreme.sdk.upload.UatUploadKey;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.text.DecimalFormat;

import app.state.SessionState;
import app.toolkit.ToastUtils;
import common.PreferenceStore;
import app.model.SpacerBean;
import imageload.ImageLoader;
import storage.CacheCleaner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 */
@Route(path = "/own/setting/center/act")
public class TSettingActivity extends TBaseUiActivity implements View.OnClickListener {
    private static final String PRIVACY_URL = "https://www.homeapp.example/mobileapp/law.html";
    private TextView accountView, loginView;
    private ProgressBar progressClearCache;
    private LinearLayout linearSettingClear;
    private TextView txtCacheTitle, txtCacheSize;
    /**
     * Upload-environment index chosen in the dialog: 0 dev key, 1 UAT key, anything else release
     * key; it is persisted and applied only when the dialog is confirmed.
     */
    private int showConfig;
    /**
     * Uni-app load strategy index chosen in its dialog: 0 prefers the online package, 1 the local
     * package; it is persisted only on confirm.
     */
    private int uniappConfig;

    /**
     * Times of the last five title taps, oldest at index 0; null until the first tap and set back
     * to null after each toggle, so every toggle needs a fresh run of five taps.
     */
    long[] mHits = null;

    // 隐藏属性
    private int consoleCount;

    /**
     * Started for a result because doSomeThingWhenLogoutSuccess sets RESULT_OK, which lets the
     * caller tell that a logout happened.
     */
    public static void startActivity(Activity context, int requestCode) {
        Intent intent = new Intent(context, TSettingActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Delivered on the main thread while the activity is registered with EventBus (from onCreate
     * to onDestroy); any posted SpacerBean closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SpacerBean bean) {
        finish();
    }

    /**
     * Returns true when logged in so the caller acts at once. Otherwise it starts the login check
     * and returns false. If the user then logs in, onClick runs again with the same view, so the
     * original tap's action still happens; a cancelled login does nothing.
     */
    public boolean checkLogin(View view) {
        if (!LoginHelper.isLogin()) {
            LoginHelper.checkLoginWithListener(this, new LoginHelper.LoginCheckListener() {
                @Override
                public void onPassLoginCheck() {
                    TSettingActivity.this.onClick(view);
                }

                @Override
                public void onCancelLogin() {

                }
            });
            return false;
        } else {
            return true;
        }
    }

    public void initView() {
        if (mBaseActionBar != null && mBaseActionBar.getTvTitle() != null) {
            // Title taps feed showFloatWindowButton's five-tap detector.
            mBaseActionBar.getTvTitle().setOnClickListener(v -> showFloatWindowButton());
        }
        loginView = (TextView) this.findViewById(R.id.txt_logout);
        accountView = (TextView) this.findViewById(R.id.txt_setting_account);

        // Hidden when nobody is logged in; onResume recomputes this visibility on every return to
        // the screen.
        if (!TUserManager.getInstance().isLogined()) loginView.setVisibility(View.GONE);

        findViewById(R.id.tv_account_safe).setOnClickListener(this);
        loginView.setOnClickListener(this);
        accountView.setOnClickListener(this);
        findViewById(R.id.tv_about_to8to).setOnClickListener(this);
        findViewById(R.id.my_house).setOnClickListener(this);
        findViewById(R.id.txt_setting_notif).setOnClickListener(this);
        findViewById(R.id.txt_setting_private).setOnClickListener(this);
        findViewById(R.id.txt_setting_feedback).setOnClickListener(this);
        findViewById(R.id.txt_setting_terms).setOnClickListener(this);
        linearSettingClear = (LinearLayout) this.findViewById(R.id.linear_setting_clear);
        TextView tvVersion = findViewById(R.id.tv_version_name);
        tvVersion.setText("V" + TBaseModuleApplication.VERSION_NAME);
        txtCacheTitle = (TextView) this.findViewById(R.id.txt_cache_title);
        txtCacheSize = (TextView) this.findViewById(R.id.txt_cache_size);
        progressClearCache = (ProgressBar) this.findViewById(R.id.progress_clear_cache);
        linearSettingClear.setOnClickListener(this);

        // Runs only after txtCacheSize has been found, because its first step writes the
        // placeholder into that view.
        calculateCache();


        findViewById(R.id.setting_console).setOnClickListener(this);
        findViewById(R.id.linear_uniapp).setOnClickListener(this);

        findViewById(R.id.linear_uniapp1).setOnClickListener(this);
    }


    private void calculateCache() {
        // The placeholder is set on the UI thread before the background read starts.
        txtCacheSize.setText("计算中···");

        new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... arg0) {
                long size = 0;
                try {
                    size = ImageLoader.getInstance().getCacheSize(TSettingActivity.this);
                } catch (Exception e) {
                    // A failed size read shows as "0B" rather than an error.
                    return "0B";
                }
                return getCacheSizeName(size);
            }

            @Override
            protected void onPostExecute(String result) {
                // The result is written only while mActivity is non-null.
                if (mActivity != null)
                    txtCacheSize.setText(result);
            }

        }.execute();
    }

    /**
     * Picks the largest unit whose value is at least 1, stepping by 1024, with two decimals above
     * bytes. Examples: 512 gives "512B", 1536 gives "1.50K", 3145728 gives "3.00M". The largest
     * bound, 1024*1024*1024, still fits in an int.
     */
    private String getCacheSizeName(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size * 1.0d / 1024) + "K";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size * 1.0d / (1024 * 1024)) + "M";
        } else {
            return df.format(size * 1.0d / (1024 * 1024 * 1024)) + "G";
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.txt_setting_account) {// 用户信息
            // When checkLogin returns false nothing opens now; after a successful login the
            // callback re-enters onClick and this branch passes.
            if (checkLogin(view) == true)
                startActivity(new Intent(TSettingActivity.this, TOwnInfoActivity.class));
        } else if (id == R.id.linear_setting_clear) {// 清除缓存
            clearCache();
        } else if (id == R.id.txt_setting_feedback) {// 意见反馈
            startActivity(new Intent(TSettingActivity.this, TFeedBackActivity.class));
        } else if (id == R.id.txt_logout) {// 退出账号
            showLogoutDialog();
        } else if (id == R.id.tv_account_safe) {// 账号及安全设置
            if (checkLogin(view) == true)
                startActivity(new Intent(TSettingActivity.this, TAccountAndSafeActivity.class));
        } else if (id == R.id.my_house) {// 个人户型
            if (checkLogin(view) == true)
                TRoute.obtain("/own/setting/home/act")
                        .navigation(this);
        } else if (id == R.id.tv_about_to8to) {// 关于我们
            startActivity(new Intent(TSettingActivity.this, TAboutTo8toActivity.class));
        } else if (id == R.id.setting_console) {
            consoleCount++;
            // Only taps after the tenth act: each one closes radar mode if it is open, or shows
            // the radar if not.
            if (consoleCount > 10) {
                //检查雷达模式是否打开
                if (RadarViewManager.getInstance().isRadarOpen()) {
                    RadarViewManager.getInstance().setRadarOpen(false);
                    Toast.makeText(mActivity, "777雷达模式", Toast.LENGTH_SHORT).show();
                } else {
                    RadarViewManager.getInstance().showRadar();
                    Toast.makeText(mActivity, "您已处于雷达模式", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (id == R.id.txt_setting_terms) {// 隐私条款
            Intent intent = new Intent(TSettingActivity.this, TWebActivity.class);
            intent.putExtra("url", "https://mapp.homeapp.example/about/notice/list");
            intent.putExtra("title", getString(R.string.ucenter_note));
            startActivity(intent);
        } else if (id == R.id.txt_setting_notif) {
            startActivity(new Intent(TSettingActivity.this, TNotifSettingActivity.class));
            // Besides opening notification settings, reports a widget-click event tagged
            // "message_set_btn".
            AppWidgetEvent.build().setEventName("appWidgetClick")
                    .setWidgetUid("message_set_btn")
                    .report();
        } else if (id == R.id.txt_setting_private) {
            startActivity(new Intent(TSettingActivity.this, PrivacySettingActivity.class));
        } else if (id == R.id.linear_uniapp1) {
            // checkRadarShow is what makes this row visible.
            TUniAppManager.getInstance().openApp(this, "__UNI__APP_ID", "","");
        }
    }

    private void clearCache() {
        // Title and progress bar show the work is running.
        txtCacheTitle.setText("清除缓存中···");
        progressClearCache.setVisibility(View.VISIBLE);
        // The row's listener is removed so a second tap cannot start a parallel clear;
        // onPostExecute restores it.
        linearSettingClear.setOnClickListener(null);

        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... arg0) {
                try {
                    // Exceptions from either cleaner are swallowed, so onPostExecute always runs
                    // and the row always returns to its idle state.
                    ImageLoader.getInstance().clearCache(TSettingActivity.this);
                    CacheCleaner.clean();
                } catch (Exception e) {
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                txtCacheTitle.setText(R.string.setting_item_seven);
                progressClearCache.setVisibility(View.GONE);
                // Shows getCacheSizeName(0), which is "0B", without measuring the cache again.
                txtCacheSize.setText(getCacheSizeName(0));
                linearSettingClear.setOnClickListener(TSettingActivity.this);
            }

        }.execute();
    }

    private void showLogoutDialog() {
        // Only the confirm button has a listener; confirming asks TUserManager to log out, and the
        // local teardown runs only in its completion callback.
        com.lorvelia.housekeeper.base.util.DialogUtil.showDialog(this, "提示", "您是否要退出登录?", "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                TUserManager.getInstance().loginOut(TSettingActivity.this, () -> {
                    doSomeThingWhenLogoutSuccess();

                });
            }
        });
    }

    /**
     * 退出登录成功后做些什么
     */
    private void doSomeThingWhenLogoutSuccess() {
        // Local user data is cleared first, then the IM session, then the sign-out broadcast is
        // sent. Clearing the location listener keeps later location callbacks away from this
        // finishing activity. RESULT_OK is set before finish so the caller receives it.
        TUserManager.getInstance().clearUser();
        TSDKIMKit.loginOut();
        TUserStatusReceiverHelper.getInstance().sendSignOut();
        resetData();
        LocationManager2.getInstance().getListenerHolder().setListener(null);

        SessionState.getInstance().resetValues();
        setResult(RESULT_OK);
        finish();
    }

    private void resetData() {
        // Sets IS_SWITCH_CITY_DIALOG_SHOW back to false in the default store so the flag does not
        // carry over to the next login.
        PreferenceStore.getDefault().putBoolean("IS_SWITCH_CITY_DIALOG_SHOW", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the views are built; onDestroy unregisters only if still registered.
        EventBus.getDefault().register(this);
        setContentView(R.layout.ucenter_activity_setting, true);
        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (loginView != null) {
            // Login state may have changed while another screen was in front, such as the login
            // started by checkLogin, so logout visibility is refreshed here.
            loginView.setVisibility(TUserManager.getInstance().isLogined() ? View.VISIBLE : View.GONE);
        }
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * 气泡模式快速点击
     */
    public void showFloatWindowButton() {
        // Each tap shifts the array left and stores the current time last. Before five taps the
        // oldest slot is still 0, so the check fails. Example: taps at 0, 300, 600, 900 and 1200
        // ms leave 0 in slot 0, and 1200 - 0 <= 1500 triggers a toggle.
        if (mHits == null) {
            mHits = new long[5];
        }
        //每次点击时，数组向前移动一位
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //为数组最后一位赋值
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        if (SystemClock.uptimeMillis() - mHits[0] <= 1500) {
            mHits = null;

            //检查雷达模式是否打开
            if (RadarViewManager.getInstance().isRadarOpen()) {
                // The openRadar flag in the "radarConfig" store is written together with the
                // in-memory radar state, so the choice outlasts this screen.
                PreferenceStore.getInstance("radarConfig").putBoolean("openRadar", false);
                RadarViewManager.getInstance().setRadarOpen(false);
                Toast.makeText(mActivity, "关闭雷达模式", Toast.LENGTH_SHORT).show();
            } else {
                PreferenceStore.getInstance("radarConfig").putBoolean("openRadar", true);
                RadarViewManager.getInstance().setRadarOpen(true);
                Toast.makeText(mActivity, "您已处于雷达模式", Toast.LENGTH_SHORT).show();
                // Only turning radar on reveals the debug rows; turning it off leaves them as they
                // are.
                checkRadarShow();
            }
        }
    }

    /**
     * 雷达日志选择页功能配置显示
     */

    private void checkRadarShow() {
        // Both flags must be set. The uni-app row gets a debounced listener here, replacing the
        // one initView set.
        if (TBaseModuleApplication.IS_DEBUG
                && BoolConstants.getBetaConfig) {
            View viewConfig = findViewById(R.id.tv_config);
            if (viewConfig != null) {
                viewConfig.setVisibility(View.VISIBLE);
                viewConfig.setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        showSingleChoiceDialog();
                    }
                });
            }
            View viewUniAppConfig = findViewById(R.id.linear_uniapp);
            if (viewUniAppConfig != null) {
                viewUniAppConfig.setVisibility(View.VISIBLE);
                viewUniAppConfig.setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        showUniAppSettings();
                    }
                });
            }
            View viewUniAppConfig1 = findViewById(R.id.linear_uniapp1);
            if (TBaseModuleApplication.IS_DEBUG) {
                viewUniAppConfig1.setVisibility(View.VISIBLE);
            }
        }
    }

    // mfs上传环境配置选择
    private void showSingleChoiceDialog() {
        final String[] options = {"mfs-测试环境", "mfs-UAT环境", "mfs-生产环境"};
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("mfs-环境配置");
        // Preselects the stored choice, or index 2 (release) when none is stored. Taps only change
        // showConfig; nothing is applied until confirm, and closing the dialog applies nothing.
        showConfig = PreferenceStore.getInstance("test_config").getInt("upload_type", 2);//判断当前环境的选择情况
        singleChoiceDialog.setSingleChoiceItems(options, showConfig, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                showConfig = which;
            }
        });
        singleChoiceDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Maps the index to an upload key, with every value other than 0 or 1 using the
                // release key, then stores the index for the next time the dialog opens.
                if (showConfig == 0) {//配置当前环境key
                    common.ToastUtils.show("mfs-测试环境 , 已经生效");
                    TSDKUploadManage.getInstance().setUploadKey(new DevUploadKey());
                } else if (showConfig == 1) {
                    common.ToastUtils.show("mfs-UAT环境 , 已经生效");
                    TSDKUploadManage.getInstance().setUploadKey(new UatUploadKey());
                } else {
                    common.ToastUtils.show("mfs-生产环境 , 已经生效");
                    TSDKUploadManage.getInstance().setUploadKey(new ReleaseUploadKey());
                }
                PreferenceStore.getInstance("test_config").putInt("upload_type", showConfig);
            }
        });
        singleChoiceDialog.show();
    }


    private void showUniAppSettings() {
        final String[] options = {"优先打开线上包（默认）", "优先打开本地包"};
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("设置UNI-APP打开策略");
        // Preselects the stored strategy, or 0 (online package) when none is stored.
        uniappConfig = PreferenceStore.getInstance("test_config").getInt("uniapp_load_type", 0);//判断当前环境的选择情况
        singleChoiceDialog.setSingleChoiceItems(options, uniappConfig, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                uniappConfig = which;
            }
        });
        singleChoiceDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Choosing the online package only shows a notice; its text says it takes effect
                // after clearing the cache and restarting.
                if (uniappConfig == 0) {
                    common.ToastUtils.show("优先打开线上包（默认）,清空缓存重启后生效");
                } else {
                    int status = TUniAppManager.checkLocalPackages(TSettingActivity.this);
                    // Status from checkLocalPackages, as the notices read it: 1 means the runtime
                    // directory was cleared, -1 that clearing failed, anything else that the
                    // directory was empty.
                    if (status != 1) {
                        if (status == -1) {
                            common.ToastUtils.show("优先打开本地包生效,运行时目录清空失败");
                        } else {
                            common.ToastUtils.show("优先打开本地包生效,运行时目录为空");
                        }
                    } else {
                        common.ToastUtils.show("优先打开本地包生效,运行时目录清空成功");
                    }
                }
                PreferenceStore.getInstance("test_config").putInt("uniapp_load_type", uniappConfig);
            }
        });
        singleChoiceDialog.show();
    }
}
