/*
 * Second step of phone binding: the screen receives a phone number and image code from the caller,
 * lets the user request an SMS or voice code, and submits the typed code to bind the phone through
 * TUserApi.bindPhone. Code requests and submits both go through newBindPhone, which reads the
 * shared fields mPhone, mImgCode, mSmsCode and msgType, so those must be set before each call. A
 * successful bind either registers a third-party account from RegisterFormHolder on first
 * registration or returns RESULT_OK. An already-bound number opens a dialog that can rebind, go to
 * login, or return the number with result code -3.
 */
package com.lorvelia.housekeeper.base.ui.bindphone;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.crypto.RsaCrypto;

import com.lorvelia.api.entity.bindphone.BindPhoneData;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TBaseActivity;
import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI;
import com.lorvelia.housekeeper.base.api.TUserApi;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.core.VerifyCodeHelper;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.module.login.biz.LoginUtils;
import com.lorvelia.housekeeper.base.ui.login.RegisterFormHolder;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.util.AppSessionState;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.supreme.sdk.net.ApiError;

import login.ActivityLoginCallback;
import netcallback.ResponseCallback;
import common.ToastUtils;

/**
 * 在此界面进行手机号的绑定
 */
public class TNewBindTwoPhoneActivity extends TBaseActivity implements View.OnClickListener, IAndroidAdapterAPI {
    public static final int BIND = 0x303;
    private Button commitButton;
    private EditText editSmsCode;

    public static final int FROM_LOGIN = 1;//来之登录界面
    public static final int FROM_SETTING = 2;//来自设置页面

    public String mTempUid;//临时uid
    public String mTempToken;//临时token

    /**
     * Drives the send-code button and its countdown; its click listener is onGetCodeListener,
     * which requests an SMS code.
     */
    private VerifyCodeHelper verifyCodeHelper;

    //短信验证码信息
    private String mSmsCode;
    /**
     * Both come from the launching intent in initView and are sent with every bind request; mPhone
     * is RSA-encrypted each time it is sent.
     */
    private String mImgCode;
    private String mPhone;

    /**
     * Progress dialog shared by code requests and submits; it is created in initData and hidden
     * through dialogDismiss.
     */
    private ProgressDialog dialog;

    private TextView errorImgCode, errorSmsCode, errorPhone;
    /**
     * Dialog shown when the server reports the number as already bound; its cancel button
     * dismisses it through this field.
     */
    private Dialog mHasBandDialog;
    private String msgType;//短信类型，0:短信 1:语音
    /**
     * Read from the intent with a false default; it selects request types 4, 6 and 7 instead of 1,
     * 2 and 3, and after a successful bind it triggers registerUser instead of finishing.
     */
    private boolean isFirstRegister;

    /**
     *
     * @param activity 发起跳转的Activity
     * @param requestCode 请求码
     * @param fromType 来源类型
     * @param phone 手机号
     * @param imgCode 图片验证码
     */
    public static void startActivity(Activity activity, int requestCode, int fromType, String phone, String imgCode) {
        // This overload puts no isFirstRegister extra, so initView reads it as false.
        Intent it = new Intent(activity, TNewBindTwoPhoneActivity.class);
        it.putExtra("phone", phone);
        it.putExtra("imgCode", imgCode);
        it.putExtra("fromType", fromType);

        // Started for a result: the caller receives RESULT_OK (-1) after a normal bind, or -3 with
        // the number under "phoneNum" from either login path.
        activity.startActivityForResult(it, requestCode);
    }
    /**
     *
     * @param activity 发起跳转的Activity
     * @param requestCode 请求码
     * @param fromType 来源类型
     * @param phone 手机号
     * @param imgCode 图片验证码
     * @param isFirstRegister 是否首次注册
     */
    public static void startActivity(Activity activity, int requestCode, int fromType, String phone, String imgCode,boolean isFirstRegister) {
        Intent it = new Intent(activity, TNewBindTwoPhoneActivity.class);
        it.putExtra("phone", phone);
        it.putExtra("imgCode", imgCode);
        it.putExtra("fromType", fromType);
        it.putExtra("isFirstRegister", isFirstRegister);

        activity.startActivityForResult(it, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bind_action_phone_two);

        initView();

        // initView runs before initData, so the progress dialog exists only once onCreate has
        // finished; the clicks that use it come after that.
        initData();

    }

    /**
     * Returns the number passed in through the intent, which the masking in actionNet uses.
     */
    private String getInputPhoneNum() {
        return mPhone;
    }

    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        return true;
    }

    @Override
    public void initData() {
        dialog = new ProgressDialog(this);
    }

    @Override
    public void initView() {
        actionBar.setTitle("绑定手机(2)");
        msgType = "0";//初始Type为短信

        mImgCode = this.getIntent().getStringExtra("imgCode");
        mPhone = this.getIntent().getStringExtra("phone");
        isFirstRegister = this.getIntent().getBooleanExtra("isFirstRegister", false);

        commitButton = findView(R.id.btn_commit);
        editSmsCode = findView(R.id.edit_verify_code);
        TextView mTips1 = findView(R.id.txt_tip_one);
        TextView mTips2 = findView(R.id.txt_tip_two);

        // The second tip line acts as the voice-code link; onClick turns it into a voice request.
        mTips2.setOnClickListener(this);

        mTempToken = AppSessionState.getPreviousUid();//临时用户token
        mTempUid = AppSessionState.getCurrentUid();//临时用户uid

        commitButton = findView(R.id.btn_commit);
        commitButton.setOnClickListener(this);

        //初始化短信、语音验证码功能
        verifyCodeHelper = new VerifyCodeHelper(this);
        verifyCodeHelper.setSendClickListener(onGetCodeListener);
        // Resets the send button and clears the tip before any code has been requested.
        verifyCodeHelper.resetButton();
        verifyCodeHelper.setTip("");

        errorSmsCode = findView(R.id.txt_error_sms_code);

        String tip1 = getResources().getString(R.string.register_two_reminder,
                String.format("<font color='#ff8a00'>%s</font>", AppUtils.maskPhoneNumber(mPhone)));
        String tip2 = getResources().getString(R.string.voice_verify_code_hint,
                String.format("<font color='#ff8a00'>%s</font>", getString(R.string.voice_verify_code)));

        // Both tips embed an orange HTML font tag, so they are rendered with Html.fromHtml; tip
        // one shows the number as masked by AppUtils.maskPhoneNumber.
        mTips1.setText(Html.fromHtml(tip1));
        mTips2.setText(Html.fromHtml(tip2));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Submitting sends request type 6 on first registration and 2 otherwise; the voice link
        // sets msgType to 1 before requesting a code.
        if (id == R.id.btn_commit) {
            if (isFirstRegister) {
                commit("6");
            } else {
                commit("2");
            }

        } else if (id == R.id.txt_tip_two) {
            msgType = "1";
            getSmsCode();

        }
    }

    /**
     * Send-button handler from VerifyCodeHelper: it switches back to SMS mode, so a request is not
     * sent as voice after the voice link was used.
     */
    private final View.OnClickListener onGetCodeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            msgType = "0";
            getSmsCode();

        }
    };

    private String getMsgType() {
        return msgType;
    }

    private void getSmsCode() {
        // The progress message follows msgType, so callers must set msgType before calling.
        String content = "0".equals(msgType) ? getString(R.string.hint_get_sms_code) : getString(R.string.hint_get_voice_code);

        dialog.setMessage(content);
        dialog.show();

        // Code requests use type 4 on first registration and 1 otherwise; mSmsCode is whatever the
        // last submit stored, or null before any submit.
        newBindPhone(isFirstRegister ? "4" : "1",new ResponseCallback<BindPhoneData>() {
            @Override
            public void onSuccess(BindPhoneData result) {
                // Code 1 means the code was sent: SMS mode shows a toast, voice mode shows a
                // prompt dialog with the voice-code notice.
                if (result.getCode() == 1) {
                    if ("0".equals(getMsgType())) {
                        ToastUtils.show("验证码发送成功！");
                    } else {
                        AppUtils.showMessageDialog(TNewBindTwoPhoneActivity.this, getString(R.string.common_prompt), getString(
                                R.string.hint_notice_voice_code), null);
                    }

                } else {
                    if (result.getMsg() != null) {
                        ToastUtils.show(result.getMsg().getContent());
                    }
                }
                // The countdown starts after any server response, including a failure code, but
                // not after onError.
                verifyCodeHelper.startCountdown(mPhone);
                verifyCodeHelper.setTip("");
                dialogDismiss();
            }

            @Override
            public void onError(ApiError error) {
                if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                    ToastUtils.show(error.getMessage());
                }
                dialogDismiss();
            }
        });

    }

    /**
     * Single request builder for code requests and submits; the registration type argument is
     * fixed at "4", and only isRegister and msgType vary between calls.
     */
    private void newBindPhone(String isRegister, ResponseCallback<BindPhoneData> bindPhoneDataResponseCallback) {
        new TUserApi().bindPhone(this, AppUtils.getDeviceId(this), mTempUid,
                mTempToken, RsaCrypto.encrypt(mPhone), mSmsCode, mImgCode, "4", msgType, isRegister, bindPhoneDataResponseCallback);
    }

    private void commit(String isRegister) {
        // Stores the trimmed code in mSmsCode, which newBindPhone reads; an empty code shows the
        // inline error and sends nothing.
        mSmsCode = editSmsCode.getText().toString().trim();
        if (TextUtils.isEmpty(mSmsCode)) {
            showErrorViewSmsCode("* " + "请输入短信验证码");
        } else {
            hideErrorViewSmsCode();
            actionNet(RsaCrypto.encrypt(mPhone), mSmsCode ,mImgCode, "4", isRegister);
        }
    }

    private void hideErrorViewSmsCode() {
        if (errorSmsCode.getVisibility() != View.GONE) {
            errorSmsCode.setVisibility(View.GONE);
        }
    }

    private void showErrorViewSmsCode(String msg) {
        errorSmsCode.setText(msg);
        if (errorSmsCode.getVisibility() != View.VISIBLE) {
            errorSmsCode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 调用接口，绑定手机号
     */
    public void actionNet(String phoneNum, String smsCode, String imgCode,String regtype, String isRegister) {
        // Shows the progress dialog with an empty message; the request is assembled by
        // newBindPhone from the activity fields, so commit must store mSmsCode first.
        dialog.setMessage("");
        dialog.show();

        newBindPhone(isRegister, new ResponseCallback<BindPhoneData>() {

            @Override
            public void onSuccess(BindPhoneData result) {
                if (null != result) {
                    // On code 1, an optional server message is toasted, then the session state is
                    // reset and the temporary user is saved before the user record is updated.
                    if (1 == result.getCode()) {//成功返回

                        if (result.getMsg() != null) {
                            try {
                                String msg = result.getMsg().getContent();
                                if (!TextUtils.isEmpty(msg))
                                    ToastUtils.show(msg);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        AppSessionState.setEnabled(true);
                        AppSessionState.clear();
                        LoginUtils.savePrivacyChecked(true);

                        TUserManager.getInstance().addTempUserToSave();

                        //用户尚无手机号时，保存打码后的手机号
                        TUser user = TUserManager.getInstance().getUser();
                        // Fills in a phone only when the saved user has none. The loop stars every
                        // character from index 3 up to four before the end, so 13812345678 becomes
                        // 138****5678; a number of seven characters or fewer is stored unmasked.
                        if (null != user && TextUtils.isEmpty(user.getPhoneNumber())) {
                            char[] chars = getInputPhoneNum().toCharArray();
                            for (int i = 3; i < chars.length - 4; i++) {
                                chars[i] = '*';
                            }

                            String maskedPhone = String.valueOf(chars);

                            TUserManager.getInstance().getUser().setPhoneNumber(maskedPhone);
                        }

                        // On first registration the activity stays open and registerUser completes
                        // sign-up through ActivityLoginCallback; otherwise it returns RESULT_OK.
                        if (isFirstRegister) {
                            registerUser();
                        } else {
                            setResult(-1);
                            finish();
                        }


                    } else if (10202 == result.getCode() || 40059 == result.getCode()) {//手机号已经注册过 10202、40059 弹出提示
                        // The user name shown comes from result.getData(); the dialog lets the
                        // user rebind with request type 3 or 7.
                        showHasBandDialog(result.getData().getUserName());

                    } else if (10203 == result.getCode()) {//提示去登录
                        // The server message becomes the body of a prompt whose confirm button
                        // returns the phone with result -3.
                        startLogin(TNewBindTwoPhoneActivity.this, result.getMsg().getContent());
                    } else {
                        try {
                            String msg = result.getMsg().getContent();
                            if (!TextUtils.isEmpty(msg))
                                ToastUtils.show(msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                // The progress dialog is dismissed for every onSuccess outcome, including a null
                // result.
                dialogDismiss();

            }

            @Override
            public void onError(ApiError error) {
                // Failures with no message fall back to a generic network-error toast.
                dialogDismiss();
                if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                    ToastUtils.show(error.getMessage());
                } else {
                    ToastUtils.show("网络错误,请稍后再试！");
                }
            }
        });
    }

    private void showHasBandDialog(String userName) {
        mHasBandDialog = new Dialog(this);
        // Fixed dialog size of 317.7 by 489.3 dp, converted to pixels for the current display
        // density.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 317.7f, getResources()
                .getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 489.3f, getResources()
                .getDisplayMetrics());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_band_has, null);
        TextView mUName = (TextView) dialogView.findViewById(R.id.txt_u_name);
        mUName.setText("用户名：" + userName);
        mHasBandDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mHasBandDialog.setContentView(dialogView, params);
        // Keep asks for confirmation and then resubmits the same code with the rebind request
        // type.
        dialogView.findViewById(R.id.btn_keep).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReCheckLoginDialog();
            }
        });
        dialogView.findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is launched first only when the screen was opened from settings, using
                // TLoginRetardationActivity when LoginHelper.openType is 1; from any source the
                // screen then returns -3 with the phone.
                if (getIntent().getIntExtra("fromType", 0) == FROM_SETTING) {
                    if (LoginHelper.openType == 1) {
                        TLoginRetardationActivity.startActivity(TNewBindTwoPhoneActivity.this, 3);
                    } else {
                        new LoginHelper().launchLogin(TNewBindTwoPhoneActivity.this, 2);
                    }
                }

                setResultPhoneNumAndFinish();
            }
        });

        dialogView.findViewById(R.id.layout_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHasBandDialog.dismiss();
            }
        });
        mHasBandDialog.show();
    }


    private void showReCheckLoginDialog() {
        // Confirming resubmits through commit, so the code field is read and checked again; type 7
        // is used on first registration, 3 otherwise.
        AppUtils.showTitledConfirmCancel(this, "提示", "点击“确定”，您的手机号将与之前的账号解绑；" +
                "并绑定在当前的新账号上", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (isFirstRegister) {
                    commit("7");
                } else {
                    commit("3");
                }
            }
        });
    }

    /**
     * Result -3 with the number under "phoneNum" is the exit shared by both login paths on this
     * screen.
     */
    private void setResultPhoneNumAndFinish() {
        Intent intent = new Intent();
        intent.putExtra("phoneNum", mPhone);
        setResult(-3, intent);
        finish();
    }

    private void startLogin(Context context, String info) {
        AppUtils.showCancelableDialog(context, "温馨提示", info, "现在登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResultPhoneNumAndFinish();
            }
        }, false);
    }

    private void dialogDismiss() {
        if (null != dialog)
            dialog.dismiss();
    }

    private void registerUser() {
        // Reads the pending third-party sign-up from the RegisterFormHolder singleton; the value
        // from getPhoneNumber is passed as appname only in the Weixin branch.
        int registerType = RegisterFormHolder.getInstance().getType();
        String username = RegisterFormHolder.getInstance().getName();
        String appname = RegisterFormHolder.getInstance().getPhoneNumber();
        String userid = RegisterFormHolder.getInstance().getUserId();
        String smsCode = RegisterFormHolder.getInstance().getVerifyCode();

        // Types 0, 1 and 2 select the QQ, Weixin and Weibo register calls, each with the encrypted
        // mPhone and the holder's code; any other type sends nothing and leaves the activity open.
        switch (registerType) {
            case 0:
                new TUserApi().registerThirdQq(this, username, userid, RsaCrypto.encrypt(mPhone),
                        smsCode, new ActivityLoginCallback(this));
                break;
            case 1:
                new TUserApi().registerThirdWeixin(this, username, userid, appname, RsaCrypto.encrypt(mPhone),
                        smsCode, new ActivityLoginCallback(this));
                break;
            case 2:
                new TUserApi().registerThirdWeibo(this, username, userid, RsaCrypto.encrypt(mPhone),
                        smsCode, new ActivityLoginCallback(this));
                break;
        }
    }
}
