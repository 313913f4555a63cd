/*
 * Runs the first-launch guide screen: a paged ViewPager with a page indicator, plus entry points
 * for account login, registration, WeChat sign-in and skipping straight to the main screen.
 * Account login, registration and the bind-or-create screen are started for a result, and
 * onActivityResult picks the next screen from the user held by TUserManager. WeChat sign-in goes
 * through a provider from LoginService and reports back asynchronously, through loginCallBack on
 * completion or firstLoginRouter when the WeChat account still has to be bound. The progress
 * dialog is shared state, shown by the callback's onStart and hidden on every completion path.
 */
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

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.steward.adapter.GuideAdapter;
import com.lorvelia.housekeeper.base.custom.PageMark;
import com.lorvelia.housekeeper.base.ui.guide.TAffirmBindActivity;
import com.lorvelia.housekeeper.base.ui.login.LoginService;
import com.lorvelia.housekeeper.base.ui.login.ThirdPartyLogin;
import com.lorvelia.housekeeper.base.ui.login.WeixinLogin;
import com.lorvelia.housekeeper.splash.TSplashIndexActivity;
import com.lorvelia.module.login.biz.LoginUtils;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.ui.login.TLoginActivity;
import com.lorvelia.steward.ui.login.TRegisterOneActivity;
import com.lorvelia.supreme.sdk.net.ApiError;
import app.toolkit.PreferenceStore;
import common.ToastUtils;
import login.LoginListener;
import login.LoginRouter;

public class TGuideActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "GuideActivity";

    /**
     * Request codes for the three child screens; onActivityResult treats all three the same way,
     * so a new code must also be added to its check.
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

    /**
     * Null until weixinLogin runs; afterwards it keeps the last provider so onNewIntent can
     * forward returning intents to it.
     */
    private ThirdPartyLogin loginMode;

    private LoginService loginOperate;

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
        // initData must run first, because it creates progressDialog and loginOperate, which the
        // click handlers and login callbacks use.
        initData();
        initView();
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // When this activity receives a new intent, it is passed to the WeChat provider, if that
        // is the current provider, so the provider sees the intent that reaches this screen.
        if (loginMode != null && loginMode instanceof WeixinLogin) {
            ((WeixinLogin) loginMode).forwardIntent(intent);
        }
    }

    private boolean checkInstallWeiXin() {
        return LoginUtils.isWeChatInstalled(this);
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
        // The skip button is wired without being stored in a field, since nothing else touches it.
        findViewById(R.id.txt_jump).setOnClickListener(this);

        // Without WeChat installed, the entry keeps its layout space but is hidden, and its
        // listener is removed so weixinLogin can never be triggered from it.
        if (!checkInstallWeiXin()) {
            relativeWeiXinLogin.setVisibility(View.INVISIBLE);
            relativeWeiXinLogin.setOnClickListener(null);
        }
    }

    @Override
    public void initData() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在加载微信数据···");
        loginOperate = new LoginService(this);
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
                onStatisticserEventValue("jump_login");
                // Recording the skip means later launches can tell the guide was passed, even
                // though no login happened.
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
        loginMode = loginOperate.createProvider(1, loginCallBack);
        // The login is asynchronous; results come back through loginCallBack, a first sign-in
        // through firstLoginRouter.
        loginMode.startLogin(this, firstLoginRouter);
        // This preference is written as soon as the login starts, before any result is known.
        PreferenceStore.getDefault().putString("logintype", "3");
    }


    /**
     * 登录返回结果的监听
     */
    private LoginListener loginCallBack = new LoginListener() {
        //登录成功
        @Override
        public void onLoginSuccess(TUser user) {
            hideProgressDialog();
            PreferenceStore.getDefault().putBoolean("hasskip", true);//跳过
            // The user goes to the main screen only when the profile is complete: home type set, a
            // non-null and non-empty style list, and a positive progress id. For example, a home
            // type with two styles but progressId 0 fails and opens the splash index flow instead.
            if (user.getHomeType() != null && user.getStyles() != null && user.getStyles().size() != 0 && user.getProgressId() > 0) {
                Intent intent = new Intent(TGuideActivity.this, TMainActivity.class);
                startActivity(intent);
                finish();
            } else {
                onStatisticserEventValue("splash_start");
                TSplashIndexActivity.start(TGuideActivity.this);
                finish();
            }
            // finish() does not stop execution, so this event still fires after either branch.
            iEvent.onEvent("3001225_9_1_2");
        }

        public void onLoginFailed(String msg) {

        }

        //登录失败
        @Override
        public void onLoginError(ApiError error) {
            // The error message is shown as a toast and the guide stays open, so the user can try
            // again.
            hideProgressDialog();
            ToastUtils.showToast(error.getMessage());

        }

        @Override
        public void onStart() {
            // The check avoids showing the dialog twice if the provider reports start more than
            // once.
            if (!progressDialog.isShowing()) {
                VdsAgent.showDialog(progressDialog);
            }

        }
    };

    private void hideProgressDialog() {
        // Safe to call on every exit path, because it only dismisses a dialog that is showing.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private final LoginRouter firstLoginRouter = new LoginRouter() {
        @Override
        public void openLogin(String openid, String unionId, String nickName, String headUrl, int loginType) {
            hideProgressDialog();
            // Note the argument order here is openid, headUrl, nickName, loginType, while
            // buildBundle below takes loginType, openId, nickName, headUrl; keep them aligned when
            // changing either.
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
        // The result comes back to onActivityResult under AFFIRM_BIND_CODE.
        startActivityForResult(intent, AFFIRM_BIND_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGIN_CODE || requestCode == AFFIRM_BIND_CODE || requestCode == REGISTER_CODE) {
            if (resultCode == RESULT_OK) {
                // The child screens do not return the user in the intent; the logged-in user is
                // read from TUserManager. If it is null, or the result is not RESULT_OK, nothing
                // happens and the guide stays visible.
                TUser user = TUserManager.getInstance().getUser();
                if (user != null) {
                    if (user.getHomeType() != null && user.getStyles() != null && user.getStyles().size() != 0 && user.getProgressId() > 0) {
                        Intent intent = new Intent(this, TMainActivity.class);
                        // Only this path adds the tobindpush extra, and the WeChat success path
                        // above does not.
                        intent.putExtra("tobindpush", 1);
                        startActivity(intent);
                        finish();
                    } else {
                        onStatisticserEventValue("splash_start");
                        // Unlike the same branch in loginCallBack, the guide is not finished here,
                        // so it stays beneath the splash index screen.
                        TSplashIndexActivity.start(this);
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, including returns from the login and register screens.
        iEvent.onEvent("1_20250_2_10001");
    }
}
