package com.lorvelia.module.login.biz.floatlogin;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.user.TOneLoginData;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.entity.user.TUserLogin;
import com.lorvelia.housekeeper.base.api.TBaseAPI;
import com.lorvelia.housekeeper.base.databinding.ActivityBaseFloatLoginBinding;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.ui.guide.TAffirmBindActivity;
import com.lorvelia.housekeeper.base.ui.login.LoginService;
import com.lorvelia.housekeeper.base.ui.login.TVerifyCodeActivity;
import com.lorvelia.housekeeper.base.ui.login.ThirdPartyLogin;
import com.lorvelia.housekeeper.base.ui.login.WeixinLogin;
import com.lorvelia.housekeeper.base.ui.login.onelogin.OneLoginConfig;
import com.lorvelia.module.login.biz.LoginSpTool;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.login.ui.LoginCallback;
import app.login.ui.LoginDialog;
import app.login.ui.LoginDialogHolder;
import common.ToastUtils;
import login.LoginListener;
import login.LoginRouter;
import login.RegisterCallback;
import login2.AppActivityManager;
import netcallback.ResponseCallback;

/**
 * The login page that the app's sign-in checks open (LoginHelper.launchLogin): it hosts the login
 * dialog (LoginDialogHolder) on the page that "loginType" names (1 the SMS code, 2 the password,
 * 3-5 QQ, WeChat, Weibo; else the way of the last sign-in). With no type and the launch config's
 * one-tap sign-in on, the carrier's page comes first and the dialog only without its token. A
 * sign-in sends the signed-in broadcast; leaving the page without one sends the login-cancelled
 * broadcast.
 */
@Route(path = "/module_login/login/dialogAct/")
public class ModuleLoginFloatLoginActivity extends AppCompatActivity {

    /** The "loginType" that opens the password page. */
    static final int LOGIN_BY_PASSWORD = LoginDialog.STATE_ACCOUNT;

    private LoginService service;
    private LoginDialogHolder holder;
    private ThirdPartyLogin thirdPartyLogin;
    private boolean signedIn;
    private boolean closed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityBaseFloatLoginBinding.inflate(getLayoutInflater()).getRoot());
        service = new LoginService(this);
        int loginType = getIntent().getIntExtra("loginType", 0);
        if (loginType == 0 && OneLoginConfig.enableJpushLogin) {
            AppActivityManager.getInstance().requestLogin(oneLogin);
        } else {
            showLoginDialog(loginType > 0 ? loginType : LoginSpTool.getInstance().getLoginType());
        }
    }

    private void showLoginDialog(int page) {
        if (holder == null && !isFinishing()) {
            holder = new LoginDialogHolder(this, page, dialogCallback);
            holder.getDialog().show();
        }
    }

    private final LoginCallback dialogCallback = new LoginCallback() {
        @Override
        public void onSmsLogin(String phone, String code, LoginListener callback) {
            service.loginByCode(phone, code, loginListener);
        }

        @Override
        public void onLogin(String account, String password) {
            service.loginByPassword(account, password, loginListener);
        }

        @Override
        public void onClose() {
            // The dialog has sent the login-cancelled broadcast.
            closed = true;
            finish();
        }

        @Override
        public void onForgotPassword() {
            startActivity(TVerifyCodeActivity.buildIntent(ModuleLoginFloatLoginActivity.this, null, null,
                    TVerifyCodeActivity.PASSWORD_VERIFY_STATE));
        }

        /** The third-party page's ways (3 QQ, 4 WeChat, 5 Weibo), in LoginService's order from 0. */
        @Override
        public void onPageSwitched(int page) {
            ThirdPartyLogin login = service.createProvider(page - 3, loginListener);
            if (login != null) {
                thirdPartyLogin = login;
                login.startLogin(ModuleLoginFloatLoginActivity.this, bindRouter);
            }
        }
    };

    /** A third-party account that no user has yet: the bind page asks for one. */
    private final LoginRouter bindRouter = (openId, unionId, name, avatar, type) -> startActivity(
            new Intent(this, TAffirmBindActivity.class).putExtras(TAffirmBindActivity.buildBundle(type, openId, unionId, name)));

    /** The carrier's one-tap sign-in: its token is traded for the user; without one the dialog shows. */
    private final app.login.LoginCallback oneLogin = new app.login.LoginCallback() {
        @Override
        public void onSuccess(String token) {
            TBaseAPI.regOrLogin(token, new ResponseCallback<TOneLoginData>() {
                @Override
                public void onSuccess(TOneLoginData data) {
                    TUserLogin login = new TUserLogin();
                    login.setUid(data.getUid());
                    login.setToken(data.getTo8to_token());
                    new RegisterCallback(ModuleLoginFloatLoginActivity.this, loginListener, RegisterCallback.FIRST_INSTALL)
                            .onSuccess(login);
                }

                @Override
                public void onError(ApiError error) {
                    onFailure(null, error.getMessage());
                }
            });
        }

        @Override
        public void onFailure(String errorCode, String errorMsg) {
            runOnUiThread(() -> showLoginDialog(LoginDialog.STATE_MOBILE));
        }

        @Override
        public void onLoginPageClosed() {
            runOnUiThread(ModuleLoginFloatLoginActivity.this::finish);
        }
    };

    private final LoginListener loginListener = new LoginListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onLoginSuccess(TUser user) {
            signedIn = true;
            TUserStatusReceiverHelper.getInstance().sendSignIn();
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onLoginError(ApiError error) {
            ToastUtils.show(error.getMessage());
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (thirdPartyLogin != null) {
            thirdPartyLogin.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (thirdPartyLogin instanceof WeixinLogin) {
            ((WeixinLogin) thirdPartyLogin).forwardIntent(intent);
        }
    }

    @Override
    protected void onDestroy() {
        if (holder != null) {
            holder.getDialog().dismiss();
            holder.getDialog().release();
        }
        if (!signedIn && !closed && isFinishing()) {
            TUserStatusReceiverHelper.getInstance().sendLoginCancel();
        }
        super.onDestroy();
    }
}
