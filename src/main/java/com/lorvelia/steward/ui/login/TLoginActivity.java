/*
 * Shows a username/password login screen that also offers QQ and Weibo sign-in. The Login button
 * runs FormValidator over the annotated fields; when validation passes, nativeLogin records the
 * login type and calls loginByPassword. The third-party buttons create a LoginService provider,
 * and first-time platform accounts are routed to the confirm-bind page. Every flow reports to the
 * static LoginCallback, which finishes with RESULT_OK on success. The bind, register and
 * reset-password pages close this screen when they return RESULT_OK.
 */
package com.lorvelia.steward.ui.login;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.Required;
import com.mobsandgeeks.saripaar.annotation.TextRule;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.ui.forget.TPasswordOneActivity;
import com.lorvelia.housekeeper.base.ui.guide.TAffirmBindActivity;
import com.lorvelia.housekeeper.base.ui.login.LoginService;
import com.lorvelia.housekeeper.base.ui.login.ThirdPartyLogin;
import com.lorvelia.supreme.sdk.net.ApiError;
import common.ToastUtils;
import login.LoginListener;
import login.LoginRouter;
import form.FormValidationListener;
import form.FormValidator;
import com.lorvelia.steward.util.DialogUtil;
import com.lorvelia.housekeeper.base.util.AppUtils;
import app.toolkit.PreferenceStore;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class TLoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * FormValidator reads these annotations and applies them in their order: account required,
     * then password required, then a minimum password length of 6.
     */
    @Required(order = 1, message = "请输入您的账号")
    private EditText editLoginAccount;
    @Password(order = 2, message = "请输入密码")
    @TextRule(order = 3, minLength = 6,messageResId = R.string.password_verify_hint)
    private EditText editLoginPassword;
    private Button btnLogin;
    private TextView txtWeiboLogin, txtQQLogin, txtForgetPassword, txtRegister;
    private ImageView imgBack;

    private ProgressDialog progressDialog;
    private LoginService loginOperate;
    /**
     * Set only by the third-party methods and stays null after a password login, so
     * onActivityResult then forwards nothing.
     */
    private ThirdPartyLogin loginMode;
    private FormValidator validationHelper;
    private static final int REGISTER_CODE = 100;
    private static final int FORGET_PASSWORD_CODE = 101;
    private static final int AFFIRM_BIND_CODE = 102;

    /**
     * Same key and same QQ/Weibo/WeChat values as TAirLoginActivity uses; nativeLogin writes EM
     * for email accounts and NAME for all other accounts.
     */
    public static final String LOGIN_TYPE = "logintype";

    public static final String LOGIN_TYPE_QQ = "1";
    public static final String LOGIN_TYPE_WB = "2";
    public static final String LOGIN_TYPE_WX = "3";
    public static final String LOGIN_TYPE_EM = "4";
    public static final String LOGIN_TYPE_MOB = "5";
    public static final String LOGIN_TYPE_NAME ="6";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initData();
        initView();

    }

    /**
     * Must run before initView, which takes its focus listener from validationHelper.
     */
    @Override
    public void initData() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("登录中···");
        loginOperate = new LoginService(this);
        validationHelper = new FormValidator(this);
        validationHelper.setSuccessListener(onSuccessListener);
    }

    @Override
    public void initView() {
        editLoginAccount = (EditText) findView(R.id.edit_login_account);
        editLoginPassword = (EditText) findView(R.id.edit_login_password);
        btnLogin = (Button) findView(R.id.btn_login);
        txtWeiboLogin = (TextView) findView(R.id.txt_weibo_login);
        txtQQLogin = (TextView) findView(R.id.txt_qq_login);
        txtForgetPassword = (TextView) findView(R.id.txt_forget_password);
        txtRegister = (TextView) findView(R.id.txt_register);
        imgBack = (ImageView) findView(R.id.img_back);

        btnLogin.setOnClickListener(this);
        txtWeiboLogin.setOnClickListener(this);
        txtQQLogin.setOnClickListener(this);
        txtForgetPassword.setOnClickListener(this);
        txtRegister.setOnClickListener(this);
        imgBack.setOnClickListener(this);

        editLoginAccount.setOnFocusChangeListener(validationHelper.getFocusListener());
        editLoginPassword.setOnFocusChangeListener(validationHelper.getFocusListener());

    }

    private boolean checkLoginData() {
        return !DialogUtil.isInputEmpty(editLoginAccount, editLoginPassword);
    }

    /**
     * Hides the keyboard, shows the dialog and records the login type. The password is sent
     * lowercased (Abc123 is sent as abc123). The callback fires the click id only after a
     * successful login.
     */
    private void nativeLogin(String account, String password) {
        hideSoftInput();
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        if (AppUtils.isValidEmail(account)) {
            PreferenceStore.getDefault().putString(LOGIN_TYPE, LOGIN_TYPE_EM);
        } else {
            PreferenceStore.getDefault().putString(LOGIN_TYPE, LOGIN_TYPE_NAME);
        }
        loginOperate.loginByPassword(account, password.toLowerCase(), new LoginCallback(progressDialog, this,"3001225_9_2_6"));
        onStatisticserEventValue("to8tologinsuccess");
    }

    /**
     * Called by the validator only when all field rules pass; it reads both fields again at that
     * moment.
     */
    private FormValidationListener.ValidationSuccessListener onSuccessListener = new FormValidationListener.ValidationSuccessListener() {
        @Override
        public void onValidationSucceeded() {
            nativeLogin(editLoginAccount.getText().toString(), editLoginPassword.getText().toString());
        }
    };

    /**
     * Builds provider mode 2 and starts the SDK; LOGIN_TYPE_WB is written after startLogin
     * returns, whatever the outcome.
     */
    private void sinaLogin() {
        loginMode = loginOperate.createProvider(2, new LoginCallback(progressDialog, this,"3001225_9_2_5"));
        onStatisticserEventValue("weibologin");
        loginMode.startLogin(this, firstLoginRouter);
        PreferenceStore.getDefault().putString(LOGIN_TYPE, LOGIN_TYPE_WB);
    }

    /**
     * Builds provider mode 0 and records LOGIN_TYPE_QQ after starting the SDK.
     */
    private void qqLogin() {
        loginMode = loginOperate.createProvider(0, new LoginCallback(progressDialog, this,"3001225_9_2_4"));
        loginMode.startLogin(this, firstLoginRouter);
        PreferenceStore.getDefault().putString(LOGIN_TYPE, LOGIN_TYPE_QQ);
    }

    /**
     * A first sign-in with a platform's account (its open id, union id and nickname) goes to the bind page.
     */
    private final LoginRouter firstLoginRouter = new LoginRouter() {
        @Override
        public void openLogin(String openId, String unionId, String name, String avatar, int type) {
            // Hides this activity's dialog before the bind page covers it.
            hideProgressDialog();
            startAffirmBindActivity(openId, name, unionId, type);
        }
    };

    /**
     * Only a RESULT_OK from this page is acted on, in onActivityResult.
     */
    private void startAffirmBindActivity(String openId, String userName, String unionId, int type) {
        Bundle bundle = TAffirmBindActivity.buildBundle(type, openId, unionId, userName);
        Intent intent = new Intent(this, TAffirmBindActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, AFFIRM_BIND_CODE);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_login:
                iEvent.onEvent("3001225_9_2_3");
                onStatisticserEventValue("to8tologin");
                validationHelper.validate();
                break;
            case R.id.txt_weibo_login:
                iEvent.onEvent("3001225_9_2_2");
                sinaLogin();
                break;
            case R.id.txt_qq_login:
                iEvent.onEvent("3001225_9_2_1");
                onStatisticserEventValue("qqlogin");
                qqLogin();
                break;
            case R.id.txt_forget_password://忘记密码
                onStatisticserEventValue("reset_password_click");
                // A RESULT_OK from the reset-password or register page closes this screen with
                // RESULT_OK.
                startActivityForResult(new Intent(this, TPasswordOneActivity.class), FORGET_PASSWORD_CODE);
                break;
            case R.id.txt_register:
                onStatisticserEventValue("register_click");
                startActivityForResult(new Intent(this, TRegisterOneActivity.class), REGISTER_CODE);
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fires its event on every resume, not only the first.
        iEvent.onEvent("1_20250_2_10002");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (loginMode != null) {
            loginMode.onActivityResult(requestCode, resultCode, data);
        }
        if ((requestCode == AFFIRM_BIND_CODE || requestCode == REGISTER_CODE || requestCode == FORGET_PASSWORD_CODE) && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }


    /**
     * Static, so it holds its own dialog and activity references. When clickNum is non-empty,
     * onLoginSuccess casts the activity to BaseActivity, so such callers must pass one; the
     * two-argument constructor passes null and fires no event.
     */
    public static class LoginCallback implements LoginListener {
        private ProgressDialog progressDialog;
        private Activity activity;
        private String clickNum;
        public LoginCallback(ProgressDialog pd, Activity activity) {
            this(pd, activity, null);
        }

        public LoginCallback(ProgressDialog pd, Activity activity, String clickNum) {
            this.progressDialog = pd;
            this.activity = activity;
            this.clickNum = clickNum;
        }

        @Override
        public void onStart() {
            // Skips showing the dialog for an activity that is already finishing.
            if (progressDialog != null && !progressDialog.isShowing() && !activity.isFinishing()) {
                progressDialog.show();
            }
        }

        @Override
        public void onLoginSuccess(TUser user) {
            PreferenceStore.getDefault().putBoolean("hasskip", true);
            updateFeedbackUserInfo();
            if (!TextUtils.isEmpty(clickNum)) {
                ((BaseActivity) activity).iEvent.onEvent(clickNum);
            }
            dismissProgressDialog();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }

        /**
         * Returns without touching the agent when no user is logged in. Otherwise it puts the uid
         * and nickname with no emptiness checks and uploads them on a new thread.
         */
        public void updateFeedbackUserInfo() {
            final FeedbackAgent agent = new FeedbackAgent(activity);
            UserInfo info = agent.getUserInfo();
            Map<String, String> contact = new HashMap<String, String>();

            if (TUserManager.getInstance().getUser() != null) {
                contact.put("用户id", TUserManager.getInstance().getuid());
            } else {
                return;
            }
            contact.put("用户昵称", TUserManager.getInstance().getUser().getNick());
            info.setContact(contact);
            agent.setUserInfo(info);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    agent.updateUserInfo();
                }
            }).start();
        }

        public void onLoginFailed(String message) {
        }

        @Override
        public void onLoginError(ApiError error) {
            dismissProgressDialog();
            ToastUtils.showToast(error.getMessage());

        }

        private void dismissProgressDialog() {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    private void hideProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


}
