package com.lorvelia.steward.ui.guide;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.mm.opensdk.f.d;
import com.lorvelia.api.UserApi;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.config.AppConstants;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.steward.adapter.GuideAdapter;
import com.lorvelia.housekeeper.base.custom.PageMark;
import com.lorvelia.steward.ui.login.LoginMode;
import com.lorvelia.steward.ui.login.LoginOperate;
import com.lorvelia.steward.ui.login.TLoginActivity;
import com.lorvelia.steward.ui.login.TRegisterOneActivity;
import com.lorvelia.steward.ui.login.WeiXinLogin;
import com.lorvelia.steward.ui.splash.TSplashIndexActivity;
import com.lorvelia.steward.util.DialogUtil;
import app.toolkit.PreferenceStore;

import java.util.Map;

/**
 * Guide screen offering login, registration, WeChat login or skipping into the main screen; every
 * successful path ends by finishing this activity or opening the splash index.
 */
public class TGuideActivity extends GuideBaseActivity implements View.OnClickListener {

    private static final String TAG = "GuideActivity";

    /**
     * Request codes for the screens started for a result; onActivityResult treats all three alike,
     * so a new one must be added to that check to be handled.
     */
    private static final int REGISTER_CODE = 100;

    private static final int LOGIN_CODE = 101;

    private static final int AFFIRM_BIND_CODE = 102;

    private ViewPager viewPager;

    private TextView txtLogin;

    private TextView txtRegister;

    private RelativeLayout relativeWeiXinLogin;

    private PageMark pageMark;

    private ProgressDialog progressDialog;

    private LoginMode loginMode;

    private LoginOperate loginOperate;

    public static void start(Context context) {
        Intent intent = new Intent(context, TGuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_guide);
        actionBar.hide();
        initData();
        initView();
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Only a WeChat login mode consumes the returned intent; with no login started yet,
        // loginMode is null and the intent is ignored.
        if (loginMode != null && loginMode instanceof WeiXinLogin) {
            ((WeiXinLogin) loginMode).handleIntent(intent);
        }
    }

    /**
     * Decides whether the WeChat login entry is shown at all.
     */
    private boolean checkInstallWeiXin() {
        return d.a(this, AppConstants.WX_APP_ID, true).a();
    }

    @Override
    public void initView() {
        viewPager = (ViewPager) findView(R.id.guide_viewpager);
        pageMark = (PageMark) findView(R.id.page_mark);
        txtLogin = (TextView) findView(R.id.txt_login);
        txtRegister = (TextView) findView(R.id.txt_register);
        relativeWeiXinLogin = (RelativeLayout) findView(R.id.relative_weixin_login);
        viewPager.setAdapter(new GuideAdapter(this));
        viewPager.setFadingEdgeLength(0);
        viewPager.setHorizontalFadingEdgeEnabled(true);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        pageMark.setViewPager(viewPager);
        txtLogin.setOnClickListener(this);
        txtRegister.setOnClickListener(this);
        relativeWeiXinLogin.setOnClickListener(this);
        findViewById(R.id.txt_jump).setOnClickListener(this);

        // Without WeChat installed the entry is hidden and its listener removed, so an invisible
        // view can never start a login.
        if (!checkInstallWeiXin()) {
            relativeWeiXinLogin.setVisibility(View.INVISIBLE);
            relativeWeiXinLogin.setOnClickListener(null);
        }
    }

    @Override
    public void initData() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在加载微信数据···");
        loginOperate = new LoginOperate(this);
        // Registration is undone in onDestroy; keeping both ends paired stops the manager from
        // holding this activity after it is gone.
        WeiXinLogin.CallBackManager.getInstance().register(weiXinCallBack);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.txt_login:
                iEvent.onEvent("3001225_9_1_3");
                Intent loginIntent = new Intent(this, TLoginActivity.class);
                startActivityForResult(loginIntent, LOGIN_CODE);
                break;
            case R.id.txt_register:
                iEvent.onEvent("3001225_9_1_4");
                startActivityForResult(new Intent(this, TRegisterOneActivity.class), REGISTER_CODE);
                break;
            case R.id.relative_weixin_login://微信登录
                iEvent.onEvent("3001225_9_1_1");
                onStatisticserEventValue("weixin_login");
                weixinLogin();
                break;
            case R.id.txt_jump://跳过
                statisticser.onEvent("jump_login", context);
                // Records that the guide was passed, the same flag a successful login sets.
                PreferenceStore.getDefault().putBoolean("hasskip", true);
                startActivity(new Intent(this, TMainActivity.class));
                finish();
                break;
        }
    }

    /**
     * 微信登录
     */
    private void weixinLogin() {
        //微信登录的对象
        loginMode = loginOperate.getLoginMode(1, loginCallBack);
        // The login is asynchronous; results come back through weiXinCallBack and loginCallBack.
        loginMode.login(null);
        PreferenceStore.getDefault().putString("logintype", "3");
    }


    /**
     * 微信登录结果的回调
     */
    private WeiXinLogin.WeiXinCallBack weiXinCallBack = new WeiXinLogin.WeiXinCallBack() {
        @Override
        public void onUserInfo(Map<String, String> data) {
            // The dialog may already be up from onLoginStart, so it is shown only when hidden.
            if (!progressDialog.isShowing()) {
                VdsAgent.showDialog(progressDialog);
            }
            String openid = data.get(AppConstants.KEY_OPENID);
            String headUrl = data.get(AppConstants.KEY_HEAD_URL);
            String nickName = data.get(AppConstants.KEY_NICKNAME);
            // The same data map is passed on so a first-time user can be sent to the bind screen
            // with these values.
            UserApi.loginByWeiXin(openid, headUrl, nickName, new LoginOperate.LoginParams(loginCallBack, firstLoginCallBack, 1, data));
        }
    };

    /**
     * 登录返回结果的监听
     */
    private LoginOperate.LoginResultListener loginCallBack = new LoginOperate.LoginResultListener() {
        //登录成功
        @Override
        public void onLoginSuccess(TUser user) {
            hideProgressDialog();
            PreferenceStore.getDefault().putBoolean("hasskip", true);//跳过
            // A profile counts as complete only with a home type, at least one style and a
            // progress id above zero; anything less goes to the splash index to fill it in.
            if (user.getHomeType() != null && user.getStyles() != null && user.getStyles().size() != 0 && user.getProgressId() > 0) {
                Intent intent = new Intent(TGuideActivity.this, TMainActivity.class);
                startActivity(intent);
                finish();
            } else {
                onStatisticserEventValue("splash_start");
                TSplashIndexActivity.start(TGuideActivity.this);
                finish();
            }
            iEvent.onEvent("3001225_9_1_2");
        }

        // Left empty, so on this path the progress dialog stays up.
        @Override
        public void onLoginFailed(String msg) {

        }

        //登录失败
        @Override
        public void onLoginError(VolleyError error) {
            hideProgressDialog();
            DialogUtil.showError(error);

        }

        @Override
        public void onLoginStart() {
            if (!progressDialog.isShowing()) {
                VdsAgent.showDialog(progressDialog);
            }

        }
    };

    private void hideProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Used when the WeChat account has no linked user yet; the dialog is closed before asking
     * whether to create or bind an account.
     */
    private LoginOperate.FirstLoginCallBack firstLoginCallBack = new LoginOperate.FirstLoginCallBack() {
        @Override
        public void onFirstLogin(String openid, String headUrl, String nickName, int loginType) {
            hideProgressDialog();
            startAffirmBindActivity(openid, headUrl, nickName, loginType);
        }
    };


    /**
     * 在第三方登录之前 选择是新建账号还是绑定账号
     */
    private void startAffirmBindActivity(String openId, String headUrl, String nickName, int loginType) {
        Bundle args = TAffirmBindActivity.buildBundle(loginType, openId, nickName, headUrl);
        Intent intent = new Intent(this, TAffirmBindActivity.class);
        intent.putExtras(args);
        startActivityForResult(intent, AFFIRM_BIND_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are acted on; a cancelled login leaves the user on the guide.
        if (requestCode == LOGIN_CODE || requestCode == AFFIRM_BIND_CODE || requestCode == REGISTER_CODE) {
            if (resultCode == RESULT_OK) {
                // The logged-in user is read back from the account store rather than from the
                // result intent.
                TUser user = TUserManager.getInstance().getUser();
                if (user != null) {
                    // Same completeness rule as onLoginSuccess, but this path also passes
                    // tobindpush and does not finish on the splash branch.
                    if (user.getHomeType() != null && user.getStyles() != null && user.getStyles().size() != 0 && user.getProgressId() > 0) {
                        Intent intent = new Intent(this, TMainActivity.class);
                        intent.putExtra("tobindpush", 1);
                        startActivity(intent);
                        finish();
                    } else {
                        onStatisticserEventValue("splash_start");
                        TSplashIndexActivity.start(this);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WeiXinLogin.CallBackManager.getInstance().unregister(weiXinCallBack);
    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onPageShow(this, "1_20250_2_10001");
    }
}
