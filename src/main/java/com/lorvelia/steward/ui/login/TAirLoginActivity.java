/*
 * Runs a QQ, Weibo or WeChat sign-in with no visible form, choosing the platform from an int
 * extra, and then closes with a result. startActivity launches it with that extra, and initData
 * creates a LoginService provider whose AirLoginCallback reports back to this activity. A platform
 * account signing in for the first time goes through firstLoginRouter to the confirm-bind page. A
 * user who is still not logged in after a successful sign-in goes to the bind-phone page (request
 * 771). loginSuccess copies progress, home type and styles between the user and FilterPreferences,
 * submits any filled gaps through LiveApi, and finishes; onActivityResult forwards SDK results to
 * the active provider and closes the screen on bind, cancel or finished results.
 */
package com.lorvelia.steward.ui.login;

import com.lorvelia.housekeeper.base.core.TUserManager;
import app.util.DebugLog;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.lorvelia.api.LiveApi;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.locale.TLive;
import com.lorvelia.api.entity.locale.TLiveResult;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.ui.bindphone.TNewBindPhoneActivity;
import com.lorvelia.housekeeper.base.ui.guide.TAffirmBindActivity;
import com.lorvelia.housekeeper.base.ui.login.LoginService;
import com.lorvelia.housekeeper.base.ui.login.ThirdPartyLogin;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.FilterPreferences;
import com.lorvelia.supreme.sdk.net.ApiError;
import app.toolkit.PreferenceStore;
import common.ToastUtils;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.UserInfo;
import login.LoginListener;
import login.LoginRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TAirLoginActivity extends BaseActivity {

    /**
     * Request code that makes onActivityResult finish the screen whatever the result, without
     * forwarding to the provider.
     */
    public static final int SELECT_STYLE_HOMETYPE = 188;


    /**
     * Shared with every AirLoginCallback and the LiveApi callback, so any of them may dismiss it.
     */
    private ProgressDialog progressDialog;
    private LoginService loginOperate;
    /**
     * Provider from the most recent *Login call; onActivityResult forwards results to it, so it
     * must be set before the SDK page returns.
     */
    private ThirdPartyLogin loginMode;
    /**
     * REGISTER_CODE or FORGET_PASSWORD_CODE returning RESULT_OK makes onActivityResult finish with
     * RESULT_OK.
     */
    private static final int REGISTER_CODE = 100;
    private static final int FORGET_PASSWORD_CODE = 101;
    private static final int AFFIRM_BIND_CODE = 102;

    /**
     * Preference key under which each login method stores one of the LOGIN_TYPE_* values below.
     */
    public static final String LOGIN_TYPE = "logintype";

    public static final String LOGIN_TYPE_QQ = "1";
    public static final String LOGIN_TYPE_WB = "2";
    public static final String LOGIN_TYPE_WX = "3";

    /**
     * User from the last successful callback; loginSuccess reads and fills it, so setTmpeUser must
     * run first.
     */
    private TUser mUser;

    /**
     * Event id that loginSuccess sends through iEvent; each login method sets its own value.
     */
    private String mClickNum;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_air_activity);
        initData();
    }

    @Override
    public void initData() {
        // The dialog is created before any provider, so every callback receives a non-null dialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("登录中···");
        loginOperate = new LoginService(this);

        // The extra's codes differ from LoginService.createProvider's: extra 2 is QQ (mode 0), 3
        // is Weibo (mode 2) and 1 is WeChat (mode 1). A missing or unknown value closes the screen
        // at once.
        int loginType = getIntent().getIntExtra("loginType", 0);
        DebugLog.log("loginType :" + loginType);
        if (2 == loginType) {
            qqLogin();
        } else if(3 == loginType){
            sinaLogin();
        } else if(1 == loginType){
            weixinLogin();
        } else {
            finish();
        }

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Inner (non-static) class, so it can call setTmpeUser and loginSuccess on the enclosing
     * activity.
     */
    public class AirLoginCallback implements LoginListener {
        private ProgressDialog progressDialog;
        private Activity activity;
        private String clickNum;

        public AirLoginCallback(ProgressDialog pd,Activity activity,String clicknum){
            this.progressDialog = pd;
            this.activity = activity;
            this.clickNum = clicknum;
        }


        @Override
        public void onStart() {
            // Skips the dialog when the activity is already finishing, which avoids showing a
            // window for an activity that is going away.
            if (progressDialog != null && !progressDialog.isShowing() && !activity.isFinishing()) {
                progressDialog.show();
            }
        }

        @Override
        public void onLoginSuccess(TUser user) {
            // Stores whether TUserManager reports a logged-in user at this moment, before the
            // branch below reads the same state.
            PreferenceStore.getDefault().putBoolean("aa_test_bind_5",TUserManager.getInstance().isLogined());
            setTmpeUser(user);
            // If TUserManager has no logged-in user, the bind-phone page opens with request 771;
            // its RESULT_OK later calls loginSuccess with the mUser stored on the line above.
            if(TUserManager.getInstance().isLogined()) {
                loginSuccess();
            } else {
                // The dialog is dismissed before the bind page opens.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                TNewBindPhoneActivity.startActivity(activity,771,1);
            }

        }

        /**
         * Shows the error as a toast and hides the dialog; the screen stays open, so only a cancel
         * or another result closes it.
         */
        @Override
        public void onLoginError(ApiError error) {
            noop();
            ToastUtils.showToast(error.getMessage());
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        /**
         * Same as onLoginError except the message appears in a tip dialog rather than a toast.
         */
        public void onLoginFailed(String message) {
            noop();
            AppUtils.showTipDialog(activity, message);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        private void noop() {

        }

    }

    /**
     * A platform's first sign-in (its open id, union id and nickname) goes to the confirm-bind page.
     */
    private final LoginRouter firstLoginRouter = new LoginRouter() {
        @Override
        public void openLogin(String openId, String unionId, String userId, String avatar, int type) {
            // The dialog belongs to this activity, so it is hidden before the bind page covers it.
            hideProgressDialog();
            // The router's userId argument is passed as the userName parameter, so it becomes both
            // mUserName and the bundle's user name.
            startAffirmBindActivity(openId, userId, unionId, type);
        }
    };


    /**
     * Sets the event id, builds provider mode 2, logs the statistic and starts the SDK.
     * LOGIN_TYPE_WB is written after startLogin returns, whatever the outcome.
     */
    private void sinaLogin() {

        mClickNum ="3001225_9_2_5";
        loginMode = loginOperate.createProvider(2, new AirLoginCallback(progressDialog,this,"3001225_9_2_5"));
        onStatisticserEventValue("weibologin");
        loginMode.startLogin(this, firstLoginRouter);
        PreferenceStore.getDefault().putString(LOGIN_TYPE, LOGIN_TYPE_WB);
    }

    /**
     * Same sequence as sinaLogin with provider mode 1 and LOGIN_TYPE_WX, without the statistic
     * call.
     */
    private void weixinLogin(){
       mClickNum ="3001225_9_1_2";
        loginMode = loginOperate.createProvider(1, new AirLoginCallback(progressDialog,this,"3001225_9_1_2"));
        loginMode.startLogin(this, firstLoginRouter);
        PreferenceStore.getDefault().putString(LOGIN_TYPE, LOGIN_TYPE_WX);
    }

    /**
     * Same sequence as sinaLogin with provider mode 0 and LOGIN_TYPE_QQ, without the statistic
     * call.
     */
    private void qqLogin() {
       mClickNum ="3001225_9_2_4";
        loginMode = loginOperate.createProvider(0, new AirLoginCallback(progressDialog,this,"3001225_9_2_4"));
        loginMode.startLogin(this, firstLoginRouter);
        PreferenceStore.getDefault().putString(LOGIN_TYPE, LOGIN_TYPE_QQ);
    }

    /**
     * The bind page's result comes back under AFFIRM_BIND_CODE; onActivityResult acts on result
     * codes 20002 and 100.
     */
    private void startAffirmBindActivity(String openId, String userName, String unionId, int type) {
        // The third-party identity is also kept in fields on this activity.
        this.mOpenId = openId;
        this.mUserName = userName;
        this.mUnionid = unionId;
        Bundle bundle = TAffirmBindActivity.buildBundle(type, openId, unionId, userName);
        Intent intent = new Intent(this, TAffirmBindActivity.class);// 进入确认绑定页面
        intent.putExtras(bundle);
        startActivityForResult(intent, AFFIRM_BIND_CODE);
    }

    private String mOpenId;
    private String mUnionid;
    private String mUserName;

    public void setTmpeUser(TUser user){
        mUser = user;
    }


    /**
     * Reads the top task through getRunningTasks(1) and starts the screen only when the top
     * activity's component string does not contain this class name. Repeated calls while the
     * screen is on top therefore do not stack copies.
     */
    public static void startActivity(Activity cxt,int type){
        ActivityManager systemService = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = systemService.getRunningTasks(1);
        // only start when this activity is not already on top
        if (runningTasks!=null&&!runningTasks.get(0).topActivity.toString().contains("TAirLoginActivity")) {
            Intent intent = new Intent(cxt, TAirLoginActivity.class);
            // Stored under "loginType", which initData reads to choose the platform.
            intent.putExtra("loginType",type);
            cxt.startActivity(intent);
        }
    }


    /**
     * No null check here; the dialog is always created in initData before any router call.
     */
    private void hideProgressDialog(){
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Fires the statistics, updates the feedback contact, sets RESULT_OK and broadcasts before any
     * network work, then reconciles three values between mUser and FilterPreferences. Where the
     * user lacks a value, the saved one is copied into both mUser and tLive and a submit is
     * flagged; otherwise the user's value overwrites the saved preference.
     */
    public void loginSuccess(){
        onStatisticserEventValue("newLogin");
        bindumeng();
        if (!TextUtils.isEmpty(mClickNum)) {
            iEvent.onEvent(mClickNum);
        }
        setResult(Activity.RESULT_OK);
        sendLoginSuccessBroadcast();
        TLive tLive = new TLive();
        Gson gson = new Gson();
        boolean shouldSubmit = false;

        // Zero or negative counts as missing; for example, progressId 0 with a saved value of 3
        // sets mUser to 3, tLive.progressId to "3" and flags a submit.
        if (mUser.getProgressId() <= 0) {
            int progressId = FilterPreferences.getProgressId();
            mUser.setProgressId(progressId);
            shouldSubmit = true;
            tLive.progressId = String.valueOf(progressId);
        } else {
            FilterPreferences.setProgressId(mUser.getProgressId());
        }

        // Home type counts as missing when it is null or its value is empty.
        if (mUser.getHomeType() == null || TextUtils.isEmpty(mUser.getHomeType().getValue())) {
            TBaseFilter filter = FilterPreferences.getHomeTypeFilter(gson);
            mUser.setHomeType(filter);

            shouldSubmit = true;
            tLive.homeType = filter;
        } else {
            FilterPreferences.setHomeTypeFilter(gson, mUser.getHomeType());
        }

        // A null saved list becomes empty and still flags a submit. Only the first two styles go
        // into tLive; with three saved styles, all three are set on mUser but only two are sent.
        if (mUser.getStyles() == null || mUser.getStyles().size() == 0) {
            List<TBaseFilter> styles = FilterPreferences.getStylesFilters(gson);
            if (styles == null) {
                styles = new ArrayList<>();
            }
            mUser.setStyles(styles);
            shouldSubmit = true;
            if (styles.size() > 0) {
                tLive.style1 = mUser.getStyles().get(0);
            }
            if (styles.size() > 1) {
                tLive.style2 = mUser.getStyles().get(1);
            }
        } else {
            FilterPreferences.setStylesFilters(gson, mUser.getStyles());
        }
        // Submits only when at least one of the three values was missing; in that case finishing
        // waits for the response or the error.
        if (shouldSubmit) {
            // Final copy that the anonymous callback can capture.
            final TUser user = mUser;
            tLive.userId = mUser.getUserId();
            // The live id is sent only when the user already has one.
            if (!TextUtils.isEmpty(mUser.getLiveId())) {
                tLive.liveId = mUser.getLiveId();
            }
            LiveApi liveApi = new LiveApi();
            liveApi.saveLive(tLive, new ResponseCallback<TLiveResult>() {
                @Override
                public void onCacheResponse(TDataResult<TLiveResult> response) {

                }

                @Override
                public void onResponse(TDataResult<TLiveResult> response) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // The returned live id is written into the captured login user, which
                    // invalidateUser then stores.
                    user.setLiveId(response.getData().id);
                    TUserManager.getInstance().invalidateUser(user);
                    setResult(Activity.RESULT_OK);
                    finish();
                }

                // A failed save still finishes with RESULT_OK; the filled values stay on mUser and
                // are not passed to invalidateUser.
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });
        } else {
            // Nothing was missing, so the screen closes at once; RESULT_OK was already set above.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            finish();
        }
    }

    /**
     * Announces the login with action "com.broadcast.login" and type 1; it is sent from
     * loginSuccess and from a bind result of 100.
     */
    private void sendLoginSuccessBroadcast(){
        Intent intent = new Intent();
        intent.setAction("com.broadcast.login");
        intent.putExtra("type",1);
        sendBroadcast(intent);
    }

    /**
     * Puts the uid and nickname into the feedback contact only when each is non-empty, then runs
     * updateUserInfo on a new thread so it stays off the UI thread.
     */
    public void bindumeng(){
        final FeedbackAgent agent = new FeedbackAgent(this);
        UserInfo info = agent.getUserInfo();
        Map<String, String> contact = new HashMap<String, String>();
        if(!TextUtils.isEmpty(TUserManager.getInstance().getuid())){
            contact.put("用户id", TUserManager.getInstance().getuid());

        }
        if (TUserManager.getInstance().getUser() != null) {
            String nick = TUserManager.getInstance().getUser().getNick();

            if(!TextUtils.isEmpty(nick))
                contact.put("用户昵称", nick);
        }

        info.setContact(contact);
        agent.setUserInfo(info);
        new Thread(new Runnable() {
            @Override
            public void run() {
                agent.updateUserInfo();
            }
        }).start();
    }

    /**
     * The three request checks are not exclusive. For example, AFFIRM_BIND_CODE with
     * RESULT_CANCELED does nothing in the first block, then reaches the else branch, is forwarded
     * to loginMode, and the screen finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.log("onActivityResult_2"+requestCode+" | "+resultCode);
        if (requestCode == AFFIRM_BIND_CODE) {
            // From the confirm-bind page, 20002 and 100 both finish with RESULT_OK; only 100 also
            // sends the login broadcast.
            if (resultCode == 20002) {
                setResult(Activity.RESULT_OK);
                finish();
            } else if (resultCode == 100) {
                sendLoginSuccessBroadcast();
                setResult(Activity.RESULT_OK);
                finish();
            }
        }

        // result of the bind phone page
        if (requestCode == 771) {
            // RESULT_OK from the bind-phone page shows the dialog again and completes the login
            // with the mUser stored before that page opened. A result of -2 only hides the dialog
            // and leaves the screen open; -3 closes it.
            if (resultCode == Activity.RESULT_OK) {
                if (progressDialog != null) {
                    progressDialog.show();
                }
                loginSuccess();
            } else if (resultCode == -2) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } else if (resultCode == -3) {
                finish();
            }
        }

        if (requestCode == SELECT_STYLE_HOMETYPE) {
            finish();
        } else {
            // Every other request code, including 771 and AFFIRM_BIND_CODE, is also passed to the
            // provider so it can pick up its SDK result.
            if (loginMode != null) {
                loginMode.onActivityResult(requestCode, resultCode, data);
            }
            if ((requestCode == REGISTER_CODE || requestCode == FORGET_PASSWORD_CODE) && resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
            // RESULT_CANCELED from any page, including a cancelled SDK login, closes this
            // screen.
            if (resultCode == Activity.RESULT_CANCELED) {
                finish();
            }
        }
    }
}
