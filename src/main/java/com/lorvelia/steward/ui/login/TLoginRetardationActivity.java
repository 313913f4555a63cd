/*
 * Runs the login screen: password login, SMS code login, and QQ, WeChat and Weibo sign-in through
 * LoginService providers, each reporting back through a LoginCallback. Static helpers open this
 * screen when the user manager has no token. The "inform" extra chooses the layout, and when it is
 * 3 it makes finish ask before leaving. A successful login either goes straight to loginSuccess
 * or, when the user manager does not report a login yet, first passes through the phone-binding
 * screen and returns through onActivityResult. loginSuccess merges the user's progress, home type
 * and styles with the stored filter preferences, saves a Live record if any of them was filled in,
 * sets RESULT_OK and closes.
 */
package com.lorvelia.steward.ui.login;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.Required;
import com.mobsandgeeks.saripaar.annotation.TextRule;
import com.lorvelia.api.LiveApi;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.locale.TLive;
import com.lorvelia.api.entity.locale.TLiveResult;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.ui.bindphone.TNewBindPhoneActivity;
import com.lorvelia.steward.ui.forget.TPasswordOneActivity;
import com.lorvelia.housekeeper.base.api.TUserApi;
import com.lorvelia.housekeeper.base.ui.guide.TAffirmBindActivity;
import com.lorvelia.housekeeper.base.ui.login.LoginService;
import com.lorvelia.housekeeper.base.ui.login.ThirdPartyLogin;
import com.lorvelia.housekeeper.base.ui.login.WeixinLogin;
import com.lorvelia.housekeeper.base.util.FilterPreferences;
import com.lorvelia.module.login.biz.LoginUtils;
import com.lorvelia.supreme.sdk.net.ApiError;
import form.FormValidationListener;
import form.FormValidator;
import com.lorvelia.steward.util.DialogUtil;
import com.lorvelia.housekeeper.base.util.AppUtils;
import app.util.DebugLog;
import app.toolkit.PreferenceStore;
import common.ToastUtils;
import login.LoginListener;
import login.LoginRouter;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netcallback.ResponseCallback;

/**
 * Activity that owns the login views, the shared progress dialog and the current third-party
 * provider; it is also the click listener for every button it wires up.
 */
public class TLoginRetardationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * saripaar validation rules, checked in the given order: required, password, then a minimum
     * length of 6. All three sit on the account field; the password field below has no
     * annotations.
     */
    @Required(order = 1, message = "请输入您的账号")
    @Password(order = 2, message = "请输入密码")
    @TextRule(order = 3, minLength = 6, messageResId = R.string.password_verify_hint)
    private EditText editLoginAccount;
    private EditText editLoginPassword;
    private EditText editLoginAccount2;
    private EditText editLoginPassword2;
    /**
     * Request codes for startActivityForResult. onActivityResult tells the child screens apart by
     * these values, so they must stay distinct from 771, 772 and 188, which are also used as
     * request codes.
     */
    private static final int REGISTER_CODE = 100;
    private static final int FORGET_PASSWORD_CODE = 101;
    private static final int AFFIRM_BIND_CODE = 102;

    /**
     * Analytics id of the login path last started. loginSuccess sends it as an event, so it must
     * be set before the provider or password call that can lead there.
     */
    private String mClickNum;
    /**
     * Preference key under which each login path stores one of the LOGIN_TYPE_* values below.
     */
    public static final String LOGIN_TYPE = "logintype";
    public static final String LOGIN_TYPE_QQ = "1";
    public static final String LOGIN_TYPE_WB = "2";
    public static final String LOGIN_TYPE_WX = "3";
    public static final String LOGIN_TYPE_EM = "4";
    public static final String LOGIN_TYPE_MOB = "5";
    public static final String LOGIN_TYPE_NAME = "6";
    /**
     * User handed over by LoginCallback.onLoginSuccess. loginSuccess reads it without a null
     * check, so onLoginSuccess has to run first.
     */
    private TUser mUser;

    private Button mLoginButton2;
    private Button mLoginButton;
    private LoginService loginOperate;
    private ProgressDialog progressDialog;
    private FormValidator validationHelper;
    /**
     * Copy of the "inform" extra. It can be changed to -1 later so that finish stops asking for
     * confirmation.
     */
    private int mInform;
    private TextView mGetSms;
    /**
     * Timer for the SMS resend label. It is null when no countdown exists, and cancel relies on
     * that.
     */
    private CountDownTimer countDownTimer = null;

    /**
     * Provider of the running third-party login. It receives activity results and, for WeChat, new
     * intents.
     */
    private ThirdPartyLogin loginMode;
    private String mOpenId;
    private String mUserName;
    private String mUnionid;

    /**
     * Same value, 188, as a string and as a request code. Only the int form is read in this class:
     * onActivityResult closes the screen when it comes back.
     */
    public static final String RELOGIN = "188";
    public static final int SELECT_STYLE_HOMETYPE=188;

    // 第一次登陆检查绑定回调
    private final LoginRouter firstLoginRouter = new LoginRouter() {
        @Override
        public void openLogin(String openId, String unionid, String userName, String avatar, int loginType) {
            hideProgressDialog();
            startAffirmBindActivity(openId, userName, unionid, loginType);
        }
    };

    /**
     * 判断用户是否已登录
     */
    public static boolean checkLogin(Activity activity) {
        // True when the stored token is empty, meaning the user is not logged in. The method
        // returns this value unchanged.
        boolean isLogin = TextUtils.isEmpty(TUserManager.getInstance().getToken());
        DebugLog.log("isLogin>>" + isLogin);

        // getRunningTasks(1) reads the top task. The screen is started only when its class name is
        // not already in the top activity, so repeated checks do not stack several login screens.
        ActivityManager am = (ActivityManager) activity.getSystemService(Activity.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0 && !list.get(0).topActivity.toString().contains("TLoginRetardationActivity")) {
            if (isLogin) {
                activity.startActivity(new Intent(activity, TLoginRetardationActivity.class));
            }
        }

        return isLogin;
    }

    /**
     * Opens the login screen with the given "inform" mode unless it is already on top. Unlike
     * checkLogin, it does not look at the token.
     */
    public static void startActivity(Activity activity, int inform) {
        ActivityManager am = (ActivityManager) activity.getSystemService(Activity.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && !list.get(0).topActivity.toString().contains("TLoginRetardationActivity")) {
            Intent intent = new Intent(activity, TLoginRetardationActivity.class);
            intent.putExtra("inform", inform);
            activity.startActivity(intent);
        }
    }

    /**
     * Context variant with no running-task check, so it can start another copy on top of an open
     * login screen.
     */
    public static boolean checkLogin(Context context) {
        boolean isLogin = TextUtils.isEmpty(TUserManager.getInstance().getToken());
        if (isLogin) {
            context.startActivity(new Intent(context, TLoginRetardationActivity.class));
        }
        return isLogin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData has to run before initView because the callbacks set up in initView use
        // loginOperate, progressDialog and the validator.
        setContentView(R.layout.activity_login_retardation);
        initData();
        initView();
    }

    @Override
    public void initData() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("登录中···");
        // One LoginService serves every path, both password and SMS logins and the createProvider
        // calls.
        loginOperate = new LoginService(this);
        validationHelper = new FormValidator(this);
        // On a passed validation, the success listener runs nativeLogin with the current text of
        // both fields.
        validationHelper.setSuccessListener(onSuccessListener);

    }

    @Override
    public void initView() {
        // The "inform" extra picks the layout. 1 hides the third-party row, and 3 swaps the
        // password input for the SMS input. Any value but 1 or 3 makes that row visible again.
        mInform = getIntent().getIntExtra("inform", 0);

        if (mInform == 1) {
            // INVISIBLE keeps the space of the third-party row, so the layout does not shift.
            findView(R.id.layout_third).setVisibility(View.INVISIBLE);
        }

        if (mInform == 3) {
            findView(R.id.input).setVisibility(View.GONE);
            findView(R.id.input2).setVisibility(View.VISIBLE);
        } else if (mInform != 1) {
            findView(R.id.layout_third).setVisibility(View.VISIBLE);
        }

        editLoginAccount = findView(R.id.edit_login_account);
        editLoginPassword = findView(R.id.edit_login_password);

        editLoginAccount2 = findView(R.id.edit_login_account_2);
        editLoginPassword2 = findView(R.id.edit_verify_code);

        // Two login buttons. btn_login sends the password form and btn_login_2 sends the SMS form;
        // both come back to onClick.
        mLoginButton2 = (Button) findViewById(R.id.btn_login_2);
        mLoginButton2.setOnClickListener(this);
        mLoginButton = (Button) findViewById(R.id.btn_login);
        mLoginButton.setOnClickListener(this);
        mGetSms = (TextView) findViewById(R.id.txt_verify_code);
        mGetSms.setOnClickListener(this);
        // The yellow selector is the enabled look; startCountDown replaces it while the resend is
        // blocked, and finishCountDown puts it back.
        mGetSms.setBackgroundResource(R.drawable.login_selector_yellow);

        findViewById(R.id.txt_qq_login).setOnClickListener(this);
        findViewById(R.id.layout_finish).setOnClickListener(this);
        findViewById(R.id.txt_weibo_login).setOnClickListener(this);
        findViewById(R.id.txt_forget_password).setOnClickListener(this);
        findViewById(R.id.txt_register).setOnClickListener(this);

        findViewById(R.id.txt_weixin_login).setOnClickListener(this);
        // Without WeChat installed, the button is hidden and its listener is removed, so the
        // WeChat login cannot start.
        boolean isWeixin = checkInstallWeiXin();
        if (!isWeixin) {
            findViewById(R.id.txt_weixin_login).setVisibility(View.INVISIBLE);
            findViewById(R.id.txt_weixin_login).setOnClickListener(null);
        }
    }

    /**
     * 使输入框获得焦点
     */
    public void showInputMethod() {
        if (editLoginPassword != null) {
            editLoginPassword.clearFocus();
            editLoginPassword.setFocusable(true);
            editLoginPassword.setFocusableInTouchMode(true);
            // After a 500 ms delay the field asks for focus and the keyboard is shown with flag 2,
            // InputMethodManager.SHOW_FORCED. The delay gives the layout time to settle after
            // returning from another screen.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    editLoginPassword.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(editLoginPassword, 2);
                }
            }, 500);
        }
    }

    private boolean checkLoginData() {
        return !DialogUtil.isInputEmpty(editLoginAccount, editLoginPassword);
    }

    private FormValidationListener.ValidationSuccessListener onSuccessListener = new FormValidationListener.ValidationSuccessListener() {
        @Override
        public void onValidationSucceeded() {
            nativeLogin(editLoginAccount.getText().toString(), editLoginPassword.getText().toString());
        }
    };

    /**
     * Shared end of the password path. It shows the dialog, stores the login type, then calls
     * loginByPassword with a LoginCallback that ends the dialog.
     */
    private void nativeLogin(String loginAccount, String loginPassword) {
        hideSoftInput();
        // The field is declared as ProgressDialog, so for a non-null dialog the instanceof test
        // always holds and the dialog is handed to VdsAgent.showDialog.
        if (!progressDialog.isShowing()) {
            ProgressDialog dialog = progressDialog;
            if (!(dialog instanceof ProgressDialog)) {
                dialog.show();
            } else {
                VdsAgent.showDialog(dialog);
            }
        }
        // An account that passes the phone-number check is stored as type "4", any other account
        // as "6".
        if (LoginUtils.checkPhoneNumber(this, loginAccount)) {
            PreferenceStore.getDefault().putString(LOGIN_TYPE, LOGIN_TYPE_EM);
        } else {
            PreferenceStore.getDefault().putString(LOGIN_TYPE, LOGIN_TYPE_NAME);
        }

        mClickNum = "3001225_9_2_6";
        // The password is lowercased before it is sent, so "AbC123" goes out as "abc123". The
        // account is passed as given.
        loginOperate.loginByPassword(loginAccount, loginPassword.toLowerCase(), new LoginCallback(progressDialog, this,
                "3001225_9_2_6"));
        onStatisticserEventValue("to8tologinsuccess");
    }

    /**
     * Provider 0 is the QQ login. Unlike WeChat and Weibo, it passes its own router, which also
     * shows an "onFirstLogin" toast.
     */
    private void qqLogin() {
        mClickNum = "3001225_9_2_4";
        loginMode = loginOperate.createProvider(0, new LoginCallback(progressDialog, this,
                "3001225_9_2_4"));
        loginMode.startLogin(this, new LoginRouter() {
            @Override
            public void openLogin(String openId, String unionid, String userName, String avatar, int loginType) {
                ToastUtils.show("onFirstLogin");
                hideProgressDialog();
                startAffirmBindActivity(openId, userName, unionid, loginType);
            }
        });
        // The login type is written right after startLogin returns, before the provider's result
        // arrives.
        PreferenceStore.getDefault().putString(LOGIN_TYPE, LOGIN_TYPE_QQ);
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        // A WeChat answer comes back as a new intent to this activity, and it is passed to the
        // provider only while loginMode is a WeixinLogin.
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        if (loginMode != null && loginMode instanceof WeixinLogin) {
            ((WeixinLogin) loginMode).forwardIntent(intent);
        }
    }

    private boolean checkInstallWeiXin() {
        return LoginUtils.isWeChatInstalled(this);
    }

    private void weixinLogin() {
        mClickNum = "3001225_9_1_2";
        // Provider 1 is the WeChat login; it uses the shared firstLoginRouter.
        loginMode = loginOperate.createProvider(1, new LoginCallback(progressDialog, this,
                "3001225_9_1_2"));
        loginMode.startLogin(this, firstLoginRouter);
        PreferenceStore.getDefault().putString(LOGIN_TYPE, LOGIN_TYPE_WX);
    }

    private void startAffirmBindActivity(String openid, String userName, String unionid, int loginType) {
        // The bind parameters go to the bundle for TAffirmBindActivity. The fields keep a copy
        // on this screen too.
        mOpenId = openid;
        mUserName = userName;
        mUnionid = unionid;
        // The bind screen returns under AFFIRM_BIND_CODE. A result of 20002, or of 100, closes
        // this screen with RESULT_OK, and 100 also sends the login broadcast first.
        Bundle bundle = TAffirmBindActivity.buildBundle(loginType, openid, unionid, userName);
        Intent intent = new Intent(this, TAffirmBindActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, AFFIRM_BIND_CODE);
    }

    private void sinaLogin() {
        mClickNum = "3001225_9_2_5";
        // Provider 2 is the Weibo login. Its analytics event is sent before the provider starts.
        loginMode = loginOperate.createProvider(2, new LoginCallback(progressDialog, this,
                "3001225_9_2_5"));
        onStatisticserEventValue("weibologin");
        loginMode.startLogin(this, firstLoginRouter);
        PreferenceStore.getDefault().putString(LOGIN_TYPE, LOGIN_TYPE_WB);
    }

    /**
     * Blocks double taps on the password button for 3 seconds. resetLoginButton, loginSuccess and
     * onResume can release it earlier, and the null check covers a destroyed view.
     */
    private void clickLoginButton() {
        mLoginButton.setClickable(false);
        iEvent.onEvent("3001225_9_2_3");
        onStatisticserEventValue("to8tologin");
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (mLoginButton != null)
                    mLoginButton.setClickable(true);
            }
        }, 3000);
    }

    private void getSms() {
        // The code is sent to the phone typed in the SMS form, not the one in the password form.
        String phone = editLoginAccount2.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
        } else {
            // The countdown starts before the request is sent, so the button is locked while the
            // request is still pending.
            startCountDown();
            // An empty server message on success falls back to a fixed "sent" toast.
            new TUserApi().sendVerifyCode(this, phone, new ResponseCallback<String>() {
                @Override
                public void onSuccess(String message) {
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtils.show(message);
                    } else {
                        ToastUtils.show("发送成功");
                    }
                }

                @Override
                public void onError(ApiError error) {
                    // A refused code stops the countdown so the user can ask again.
                    finishCountDown();
                    ToastUtils.show(error.getMessage());
                }
            });
        }
    }

    private void smsLogin() {
        // The progress dialog is shown before the inputs are checked. If the phone or code is
        // empty, a toast is shown and the dialog is closed.
        if (!progressDialog.isShowing()) {
            ProgressDialog dialog = progressDialog;
            if (!(dialog instanceof ProgressDialog)) {
                dialog.show();
            } else {
                VdsAgent.showDialog(dialog);
            }
        }
        // The code field is editLoginPassword2, which initView binds to edit_verify_code.
        String veriCode = editLoginPassword2.getText().toString().trim();
        String phone = editLoginAccount2.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            progressDialog.dismiss();
            ToastUtils.show("请输入手机号");
        } else if (TextUtils.isEmpty(veriCode)) {
            progressDialog.dismiss();
            ToastUtils.show("请输入验证码");
        } else {
            // The SMS path reuses the password path's analytics id, but it does not set mClickNum,
            // so loginSuccess sends whatever id an earlier path left there.
            loginOperate.loginByCode(phone, veriCode, new LoginCallback(progressDialog, this,
                    "3001225_9_2_6"));
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Every click, whatever the button, clears the "isFirstRegister" flag before it is
        // handled.
        PreferenceStore.getDefault().putBoolean("isFirstRegister", false);
        switch (v.getId()) {
            case R.id.txt_verify_code:
                getSms();
                break;
            case R.id.btn_login_2:
                // clickLoginButton is shared with the password path; it logs the events and locks
                // mLoginButton, not btn_login_2.
                clickLoginButton();
                smsLogin();
                break;
            case R.id.btn_login:
                clickLoginButton();
                // The inputs are trimmed here, so nativeLogin gets a password without leading or
                // trailing spaces.
                String pwd = editLoginPassword.getText().toString().trim();
                String uName = editLoginAccount.getText().toString().trim();
                if (TextUtils.isEmpty(uName)) {
                    ToastUtils.show("请输入账号");
                } else if (TextUtils.isEmpty(pwd)) {
                    // An empty password asks the user to enter a password.
                    ToastUtils.show("请输入密码");
                } else {
                    nativeLogin(uName, pwd);
                    //密码登录
                }
                break;
            case R.id.txt_weibo_login:
                iEvent.onEvent("3001225_9_2_2");
                // Each third-party button turns itself off to block a second provider launch.
                // onResume turns it back on when the user returns from the provider screen.
                findViewById(R.id.txt_weibo_login).setClickable(false);
                sinaLogin();
                break;
            case R.id.txt_qq_login:
                findViewById(R.id.txt_qq_login).setClickable(false);
                iEvent.onEvent("3001225_9_2_1");
                onStatisticserEventValue("qqlogin");
                qqLogin();
                break;
            case R.id.txt_forget_password:
                onStatisticserEventValue("reset_password_click");
                // Register and reset-password screens return a phone number with result -2, or
                // RESULT_OK to close this screen as logged in.
                startActivityForResult(new Intent(this, TPasswordOneActivity.class), FORGET_PASSWORD_CODE);
                break;
            case R.id.txt_register:
                onStatisticserEventValue("register_click");
                startActivityForResult(new Intent(this, TRegisterOneActivity.class), REGISTER_CODE);

                break;
            case R.id.layout_finish:
                // Goes through the overridden finish, so in mode 3 this only opens the
                // confirmation dialog.
                finish();
                break;
            case R.id.txt_weixin_login:
                findViewById(R.id.txt_weixin_login).setClickable(false);
                weixinLogin();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_2_10002");
        // Turns all four login buttons back on each time the screen is shown again.
        findViewById(R.id.txt_qq_login).setClickable(true);
        findViewById(R.id.btn_login).setClickable(true);
        findViewById(R.id.txt_weibo_login).setClickable(true);
        findViewById(R.id.txt_weixin_login).setClickable(true);
    }

    @Override
    protected void onDestroy() {
        // Stops a running SMS countdown so that its ticks do not touch the label after the screen
        // is gone.
        cancel();
        super.onDestroy();
    }

    /**
     * Listener passed to every login call. It holds the shared dialog, the activity and an
     * analytics id; the id is stored but never read here.
     */
    public class LoginCallback implements LoginListener {
        private ProgressDialog progressDialog;
        private Activity activity;
        private String clickNum;

        public LoginCallback(ProgressDialog progressDialog, Activity activity, String clickNum) {
            super();
            this.progressDialog = progressDialog;
            this.activity = activity;
            this.clickNum = clickNum;
        }

        /**
         * 开始登录
         */
        @Override
        public void onStart() {
            // The dialog is not shown when the activity is finishing, because showing a dialog on
            // a closing window fails.
            if (progressDialog != null && !progressDialog.isShowing() && !activity.isFinishing()) {
                ProgressDialog dialog = progressDialog;
                if (!(dialog instanceof ProgressDialog)) {
                    dialog.show();
                } else {
                    VdsAgent.showDialog(dialog);
                }
            }
        }

        /**
         * 登录成功
         */
        @Override
        public void onLoginSuccess(TUser user) {
            Log.d("Login", "onLoginSuccess");
            // Stores the manager's login state under a fixed preference key before the branch
            // below reads the same state.
            PreferenceStore.getDefault().putBoolean("aa_test_bind_5", TUserManager.getInstance().isLogined());
            setTmpeUser(user);
            if (TUserManager.getInstance().isLogined()) {  // 登录成功已经绑定了手机号，调用登录成功接口
                loginSuccess();
            } else {  // 未绑定手机号，弹出绑定手机号界面
                // The dialog is dismissed before the bind screen opens.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Request 771 leads back to onActivityResult: RESULT_OK continues with
                // loginSuccess, -2 fills in the returned phone number, and -3 closes this screen.
                TNewBindPhoneActivity.startActivity(activity, 771, 1);
            }
        }

        /**
         * 登录失败
         */
        @Override
        public void onLoginError(ApiError error) {
            // error.getMessage() runs with no null check on error, so a null error fails here.
            Log.d("Login", "onLoginError" + error.getMessage());
            resetLoginButton();
            ToastUtils.showToast(error.getMessage());
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        /**
         * 登录失败
         */
        public void onLoginFailed(String message) {
            Log.d("Login", message);
            resetLoginButton();
            // Unlike onLoginError, which only shows a toast, this path shows the message in a tip
            // dialog.
            AppUtils.showTipDialog(activity, message);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        /**
         * 重置登录按钮点击事件
         */
        private void resetLoginButton() {
            if (mLoginButton != null)
                mLoginButton.setClickable(true);
        }

    }


    public void onBind() {
        // Opens phone binding with request 772. onActivityResult has no branch of its own for this
        // code, so its result only reaches loginMode.
        progressDialog.dismiss();
        TNewBindPhoneActivity.startActivity(this, 772, 1);
    }

    public void onBindSuccess() {

    }

    public void onUnBind() {

    }

    public void onUnBindSuccess() {

    }

    private void hideProgressDialog() {
        if (progressDialog.isShowing()) {
            // dismiss() closes the window; the dialog object is kept so it can be shown again
            // after the bind flow returns.
            progressDialog.dismiss();
        }
    }

    private void onActivityResultSetInputNumber(Intent data) {
        //获取传过来的手机号，默认为账号，并且弹出输入框
        String inputNumber = "";
        if (data != null) {
            inputNumber = data.getStringExtra("phoneNum");
        }
        editLoginAccount.setText(inputNumber);
        editLoginPassword.setText("");
        findView(R.id.layout_third).setVisibility(View.INVISIBLE);
        showInputMethod();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        DebugLog.log("onActivityResult_2 " + requestCode + " | " + resultCode);

        // Branches for specific request codes run first. After them, every request except 188 is
        // also passed to loginMode, so a third-party provider still receives its result.
        if (requestCode == AFFIRM_BIND_CODE) {

            // 20002 comes from the bind-confirmation screen; REGISTER_CODE here is a result code,
            // not a request code.
            if (resultCode == 20002) {
                setResult(Activity.RESULT_OK);
                finish();
            } else if (resultCode == REGISTER_CODE) {
                sendLoginSuccessBroadcast();
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
        if (requestCode == 771) {
            if (resultCode == Activity.RESULT_OK) {

                // The dialog is shown again for the Live save that loginSuccess may start, and
                // that save's response closes it.
                if (progressDialog != null) {
                    ProgressDialog dialog = progressDialog;
                    if (!(dialog instanceof ProgressDialog)) {
                        dialog.show();
                    } else {
                        VdsAgent.showDialog(dialog);
                    }
                }
                // 更新信息
                loginSuccess();
            } else if (resultCode == -2) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                onActivityResultSetInputNumber(data);

            } else if (resultCode == -3) {
                finish();
            }
        }
        // A result for request 188 only closes this screen, and it is not passed to the provider.
        if(requestCode==SELECT_STYLE_HOMETYPE){
            finish();
        }else {
            if (loginMode != null) {
                loginMode.onActivityResult(requestCode, resultCode, data);
            }

            if (requestCode == REGISTER_CODE || requestCode == FORGET_PASSWORD_CODE) {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK);
                    finish();
                } else if (resultCode == -2) {
                    onActivityResultSetInputNumber(data);
                }
            }
        }
    }

    @Override
    public void finish() {
        // In mode 3, finish opens a dialog instead of closing. Confirming sets mInform to -1 and
        // calls finish again, which now reaches super.finish. loginSuccess resets mInform first,
        // so a finished login closes without asking.
        if (mInform == 3) {
            AppUtils.showConfirmDialog(this, "温馨提示", "确定要放弃用手机号登录吗？", "继续登录", "确定", null, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    mInform = -1;
                    finish();
                }
            }, false);

        } else {
            super.finish();
            // Closing also clears the "isOpenNew" flag. Any path that ends this screen must go
            // through finish for this to run.
            PreferenceStore.getDefault().putBoolean("isOpenNew", false);
            // The screen closes with the up_out animation, and nothing animates in.
            overridePendingTransition(R.anim.no_anim, R.anim.up_out);
        }
    }

    public void setTmpeUser(TUser user) {
        mUser = user;
    }

    /**
     * 发送登录广播
     */
    private void sendLoginSuccessBroadcast() {
        // Broadcast with action "com.broadcast.login" and type 1. It is sent on every successful
        // login and after bind-confirmation result 100.
        Intent intent = new Intent();
        intent.setAction("com.broadcast.login");
        intent.putExtra("type", 1);

        sendBroadcast(intent);
    }


    /**
     * 登陆成功，补全并同步Live信息
     */
    public void loginSuccess() {

        // Leaves mode 3 so that the finish calls below close the screen instead of opening the
        // confirmation dialog.
        if (mInform == 3) {
            mInform = -1;
        }
        onStatisticserEventValue("newLogin");
        // 绑定友盟账号
        bindumeng();
        if (!TextUtils.isEmpty(mClickNum))
            iEvent.onEvent(mClickNum);

        if (mLoginButton != null) {
            mLoginButton.setClickable(true);
        }
        // RESULT_OK is set before the Live save, so the caller gets it even when the save fails.
        setResult(Activity.RESULT_OK);

        // 发送登录广播
        sendLoginSuccessBroadcast();

        TLive live = new TLive();
        Gson gson = new Gson();
        boolean liveChanged = false;
        // Each of the three user fields is either filled from the stored preferences or written
        // into them. For example, a user with progressId 0 while the stored value is 7 gets 7,
        // live.progressId becomes "7" and a save follows.
        if (mUser.getProgressId() <= 0) {
            int pId = FilterPreferences.getProgressId();
            mUser.setProgressId(pId);
            live.progressId = String.valueOf(pId);
            liveChanged = true;
        } else {
            FilterPreferences.setProgressId(mUser.getProgressId());
        }
        if (mUser.getHomeType() == null || TextUtils.isEmpty(mUser.getHomeType().getValue())) {
            TBaseFilter homeType = FilterPreferences.getHomeTypeFilter(gson);
            mUser.setHomeType(homeType);
            live.homeType = homeType;
            liveChanged = true;
        } else {
            FilterPreferences.setHomeTypeFilter(gson, mUser.getHomeType());
        }
        // Only the first two stored styles reach the Live record, as style1 and style2; any
        // further styles stay on the user only.
        if (mUser.getStyles() == null || mUser.getStyles().size() == 0) {
            List<TBaseFilter> styles = FilterPreferences.getStylesFilters(gson);
            // A null from the preferences becomes an empty list, so the size checks below cannot
            // fail; the change flag is still set.
            if (styles == null) {
                styles = new ArrayList<>();
            }
            mUser.setStyles(styles);
            if (styles.size() > 0) live.style1 = mUser.getStyles().get(0);

            if (styles.size() > 1) live.style2 = mUser.getStyles().get(1);

            liveChanged = true;
        } else {
            FilterPreferences.setStylesFilters(gson, mUser.getStyles());
        }
        // The save is needed only when a field was filled from the preferences. If the user
        // already had all three values, the screen closes with no network call.
        if (liveChanged) {
            final TUser user = mUser;
            // The existing live id is sent when there is one, so the save can point at the user's
            // current record instead of a new one.
            live.userId = mUser.getUserId();
            if (!TextUtils.isEmpty(mUser.getLiveId())) {
                live.liveId = mUser.getLiveId();
            }
            LiveApi liveApi = new LiveApi();
            liveApi.saveLive(live, new com.lorvelia.api.network.ResponseCallback<TLiveResult>() {
                @Override
                public void onCacheResponse(TDataResult<TLiveResult> response) {

                }

                @Override
                public void onResponse(TDataResult<TLiveResult> response) {

                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // The new live id is set on the captured login user, which then replaces the
                    // user the manager holds.
                    user.setLiveId(response.getData().id);
                    // response.getData() is read with no null check, so a response without data
                    // fails here.
                    TUserManager.getInstance().invalidateUser(user);

                    setResult(Activity.RESULT_OK);
                    finish();


                }

                @Override
                public void onErrorResponse(com.android.volley.VolleyError error) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    // A failed save still counts as a successful login, and the screen closes with
                    // RESULT_OK.
                    setResult(Activity.RESULT_OK);
                    finish();
                }

            });
        } else {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            finish();
        }
    }

    public void bindumeng() {
        // Sends the user id and nickname to the feedback agent's contact map, and adds each only
        // when it is not empty.
        final FeedbackAgent agent = new FeedbackAgent(this);
        UserInfo info = agent.getUserInfo();
        Map<String, String> contact = new HashMap<>();
        if (!TextUtils.isEmpty(TUserManager.getInstance().getuid()))
            contact
                    .put("用户id", TUserManager.getInstance().getuid());
        if (TUserManager.getInstance().getUser() != null) {
            String nickName = TUserManager.getInstance().getUser().getNick();
            if (!TextUtils.isEmpty(nickName)) {
                contact
                        .put("用户昵称", nickName);
            }
        }
        info.setContact(contact);
        agent.setUserInfo(info);
        // 异步更新UserInfo数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                agent.updateUserInfo();
            }
        }).start();
    }

    public void startCountDown() {
        // The label shows 59 seconds until the first tick.
        mGetSms.setText(String.format("重新获取(%d)", 60 - 1));
        mGetSms.setEnabled(false);
        mGetSms.setBackgroundResource(R.drawable.login_retardation_intput_bg);

        // 60 seconds in steps of 1 second. A tick at 59500 ms left shows 59, because integer
        // division rounds down.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                mGetSms.setTextColor(Color.WHITE);
                mGetSms.setText("重新获取(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                // finishCountDown calls cancel on this timer, which is harmless after it has
                // finished. The field is cleared afterwards, so a later cancel does nothing.
                finishCountDown();
                countDownTimer = null;

            }
        };
        countDownTimer.start();

    }

    public void cancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Puts the resend label back in its clickable state. Both the timer's end and a failed send
     * request land here.
     */
    public void finishCountDown() {
        mGetSms.setText("重新获取");
        mGetSms.setEnabled(true);
        mGetSms.setBackgroundResource(R.drawable.login_selector_yellow);
        cancel();
    }
}
