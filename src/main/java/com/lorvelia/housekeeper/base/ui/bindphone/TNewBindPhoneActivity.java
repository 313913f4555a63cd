/*
 * Drives one screen that binds a phone number to the account or unbinds it, chosen by the
 * "activityType" extra: BIND, or anything else for unbind. Before any request, the typed image
 * captcha is checked locally against the code in the captcha response that changeCheckCodeImage
 * loaded. In bind mode, a successful bindPhone call opens TNewBindTwoPhoneActivity with request
 * code 10034, and onActivityResult passes its result back to the caller. In unbind mode,
 * newUnBindPhone runs twice: step "1" sends the SMS and starts the countdown, and step "2" submits
 * the SMS code and then signs the user out. The click handlers set mImgCode, mSmsCode and mStep,
 * and the request methods read them, so the handlers must run first.
 */
package com.lorvelia.housekeeper.base.ui.bindphone;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.crypto.RsaCrypto;

import netcallback.ResponseCallback;

import common.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.bindphone.BindPhoneData;
import com.lorvelia.api.entity.user.TCheckCodeImage;
import com.lorvelia.api.entity.user.TUnBindPhoneData;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TBaseActivity;
import com.lorvelia.housekeeper.base.api.TUserApi;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.core.VerifyCodeHelper;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.util.AppSessionState;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.List;

/**
 * ARouter path under which this screen can be opened by route instead of by class.
 */
@Route(path = "/newbind/NewBindPhoneActivity")
public class TNewBindPhoneActivity extends TBaseActivity implements View.OnClickListener {

    /**
     * These equal the literal step values "1" and "2" that the unbind handlers assign to mStep.
     */
    public static final String GET_SMS = "1";
    public static final String COMMIT = "2";
    public static final int BING_FAILURE = 779;
    public static final int UN_BING_SUCCESS = 778;
    /**
     * BIND and UN_BIND are the activityType values; startActivity also uses them as the request
     * code, so the caller's onActivityResult sees 771 or 772.
     */
    public static final int BIND = 771;
    public static final int UN_BIND = 772;
    /**
     * Values for the "fromType" extra, which this screen does not read itself but forwards
     * unchanged to the second bind screen.
     */
    public static final int FROM_LOGIN = 1;
    public static final int FROM_SETTING = 2;

    /**
     * Latest captcha response; it stays null until the first load succeeds, and while it is null
     * isCheckCodeOK always fails.
     */
    private TCheckCodeImage checkCodeImage;
    private EditText editPhone;
    private EditText editImgCode;
    private EditText editSmsCode;
    private ImageView imgCheckCode;
    private TextView txtSmsCode;
    private VerifyCodeHelper verifyCodeHelper;
    private Button commitButton;
    private TextView errorPhone;
    private TextView errorImgCode;
    private TextView errorSmsCode;
    /**
     * mImgCode is set by isCheckCodeOK and mSmsCode by commit; both are sent with every bind and
     * unbind request, so mSmsCode is null until commit has run.
     */
    private String mImgCode;
    private String mSmsCode;
    public int mCurrentActivityType;
    private ProgressDialog dialog;
    /**
     * Unbind step sent to the server: "1" requests the SMS and "2" submits it; getUnBingStep reads
     * it in the response handler.
     */
    public String mStep;
    /**
     * Fixed in initView from AppSessionState in bind mode and set to empty strings in unbind mode;
     * sent with the captcha and both requests.
     */
    private String mTempUid;
    private String mTempToken;
    private boolean isFirstRegister;
    private RelativeLayout mLayoutDialog;
    private Dialog mDialog;
    private Dialog mHasBandDialog;

    /**
     * The activityType doubles as the request code, so callers can tell a bind result from an
     * unbind result.
     */
    public static void startActivity(Activity activity, int activityType, int fromType) {
        Intent intent = new Intent(activity, TNewBindPhoneActivity.class);
        intent.putExtra("activityType", activityType);
        intent.putExtra("fromType", fromType);
        activity.startActivityForResult(intent, activityType);
    }

    /**
     * isFirstRegister makes commit send smsType "4" instead of "1" and is forwarded to the second
     * screen.
     */
    public static void startActivity(Activity activity, int activityType, int fromType, boolean isFirstRegister) {
        Intent intent = new Intent(activity, TNewBindPhoneActivity.class);
        intent.putExtra("activityType", activityType);
        intent.putExtra("fromType", fromType);
        intent.putExtra("isFirstRegister", isFirstRegister);
        activity.startActivityForResult(intent, activityType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_action_phone);
        // initView must run first because initData uses imgCheckCode and the temp uid and token
        // that initView sets.
        initView();
        initData();
    }

    @Override
    public void initView() {
        isFirstRegister = getIntent().getBooleanExtra("isFirstRegister", false);
        // A missing extra defaults to 0, which is not BIND, so the screen then behaves as unbind.
        mCurrentActivityType = getIntent().getIntExtra("activityType", 0);
        commitButton = (Button) findView(R.id.btn_commit);
        editPhone = (EditText) findView(R.id.edit_phone);
        TextView txtTipOne = (TextView) findView(R.id.txt_tip_one);
        TextView txtTipTwo = (TextView) findView(R.id.txt_tip_two);
        LinearLayout layout_sms_code = (LinearLayout) findView(R.id.layout_sms_code);

        String atempToken;
        String atempUid;
        // Read before the branch; the unbind branch clears AppSessionState and then overwrites
        // both values with "".
        atempUid = AppSessionState.getCurrentUid();
        atempToken = AppSessionState.getPreviousUid();
        if (mCurrentActivityType == BIND) {
            actionBar.setTitle("绑定手机(1)");
            commitButton.setText("提交");
            editPhone.setHint("请输入您要绑定的手机号码");
            txtTipTwo.setVisibility(View.VISIBLE);
            // Bind mode hides the SMS code row, so this screen never collects an SMS code when
            // binding.
            layout_sms_code.setVisibility(View.GONE);
            txtTipOne.setText("* 绑定手机可以提高账号的安全性，方便找回密码");
            txtTipTwo.setText("* 根据国家互联网信息办公室发布的《移动互联网应用程序信息服务管理规定》，自2016年8月20日起，注册用户需基于移动电话号码等真实身份信息进行实名认证");
            // Only bind mode schedules the tip dialog.
            showTipBandDialog();
        } else {
            AppSessionState.clear();
            actionBar.setTitle("解绑手机");
            commitButton.setText("解绑");
            editPhone.setHint("请输入之前绑定的手机号码");
            txtTipTwo.setVisibility(View.GONE);
            layout_sms_code.setVisibility(View.VISIBLE);
            txtTipOne.setText("* 解绑成功后，您可以通过用户名和密码登录该账号，我们稍后会通过短信将用户名发送到您手机上");
            atempToken = "";
            atempUid = "";
        }
        mTempToken = atempToken;
        mTempUid = atempUid;

        imgCheckCode = (ImageView) findView(R.id.img_check_code);
        editImgCode = (EditText) findView(R.id.edit_img_code);
        txtSmsCode = (TextView) findView(R.id.txt_verify_code);
        editSmsCode = (EditText) findView(R.id.edit_verify_code);

        // Looks up the same button again; the listener is attached to this reference.
        commitButton = (Button) findView(R.id.btn_commit);
        commitButton.setOnClickListener(this);
        // Clicking the SMS field reaches onClick, which acts only on btn_commit, so the click has
        // no effect there.
        editSmsCode.setOnClickListener(this);

        verifyCodeHelper = new VerifyCodeHelper(this);
        // The helper's send button triggers onGetCodeListener; resetButton puts it in its initial
        // state before any countdown.
        verifyCodeHelper.setSendClickListener(onGetCodeListener);
        verifyCodeHelper.resetButton();

        errorPhone = (TextView) findView(R.id.txt_error_phone);
        errorImgCode = (TextView) findView(R.id.txt_error_img_code);
        errorSmsCode = (TextView) findView(R.id.txt_error_sms_code);
    }

    @Override
    public void initData() {
        // Created before any request can run, so every dialog.show() and dialogDismiss() finds it
        // set.
        dialog = new ProgressDialog(this);
        if (imgCheckCode != null) {
            imgCheckCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeCheckCodeImage();
                }
            });
            // Loads the first captcha as soon as the screen opens.
            changeCheckCodeImage();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_commit) {
            // The captcha check comes first in both modes, and it also stores the trimmed input in
            // mImgCode for the request.
            if (isCheckCodeOK()) {
                if (mCurrentActivityType == BIND) {
                    if (TextUtils.isEmpty(getInputPhoneNum())) {
                        showErrorViewPhone("* 手机号码不能为空！");
                        return;
                    } else {
                        hideErrorViewPhone();
                    }
                    // A first-registration bind sends smsType "4"; any other bind sends "1".
                    if (isFirstRegister) {
                        newBindPhone("4");
                    } else {
                        newBindPhone("1");
                    }
                } else {
                    // Unbind submission goes through commit, which requires the SMS code before
                    // calling the server.
                    commit();
                }
            }
        }
    }

    /**
     * Trims the typed captcha, stores it in mImgCode, and accepts it only when the lowercase MD5
     * hex of that text equals checkCodeImage.getCode(); empty input and a missing captcha each
     * show their own error and return false.
     */
    protected boolean isCheckCodeOK() {
        if (TextUtils.isEmpty(mImgCode = editImgCode.getText().toString().trim())) {
            showErrorViewImgCode("* 请输入图形验证码");
            return false;
        }

        // Only the hash is lowercased, so a code stored in uppercase hex would never match; for
        // example, input " ab12 " is trimmed to "ab12" before hashing.
        if (checkCodeImage != null && checkCodeImage.getCode().equals(AppUtils.md5Hex(mImgCode).toLowerCase())) {
            hideErrorViewImgCode();
            return true;
        }

        showErrorViewImgCode("* 图形验证码错误");
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10034 is the request code startNextActivity uses for the second bind screen; RESULT_OK,
        // -3 (with its data) and 20002 are passed to this screen's caller, and any other result
        // leaves this screen open.
        if (requestCode == 10034) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                this.finish();
            } else if (resultCode == -3) {
                setResult(-3, data);
                finish();
            } else if (resultCode == 20002) {
                setResult(20002);
                finish();
            }
        }
    }

    /**
     * Handler for the send-code button: it clears all three errors first so that only the current
     * failure is shown, then requires a phone number and a valid captcha.
     */
    private final View.OnClickListener onGetCodeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hideErrorViewPhone();
            hideErrorViewSmsCode();
            hideErrorViewImgCode();
            if (TextUtils.isEmpty(getInputPhoneNum())) {
                showErrorViewPhone("* 手机号码不能为空！");
                return;
            } else {
                hideErrorViewPhone();
            }
            if (isCheckCodeOK()) {
                dialog.setMessage(getString(R.string.hint_get_sms_code));
                dialog.show();
                // Bind mode sends the same smsType "1" request as a non-first-register commit;
                // unbind mode sets step "1" before the call reads mStep.
                if (mCurrentActivityType == BIND) {
                    newBindPhone("1");
                } else {
                    mStep = "1";
                    newUnBindPhone();
                }
            }
        }
    };

    private void commit() {
        // Stores the trimmed SMS code in mSmsCode, which newUnBindPhone sends.
        if (TextUtils.isEmpty(mSmsCode = editSmsCode.getText().toString().trim())) {
            showErrorViewSmsCode("* 请输入短信验证码");
        } else {
            hideErrorViewSmsCode();
            actionNet();
        }
    }

    /**
     * 请求被触发的逻辑网络操作
     */
    public void actionNet() {
        // The empty message reuses the same progress dialog without the SMS hint text.
        dialog.setMessage("");
        dialog.show();
        if (mCurrentActivityType == BIND) {
            newBindPhone("1");
        } else {
            // Step must be "2" before the call so the response handler treats success as a
            // finished unbind.
            mStep = "2";
            newUnBindPhone();
        }
    }

    /**
     * 切换图形验证码
     */
    protected void changeCheckCodeImage() {
        // Requests a new captcha with the temp uid and token, the device id and the type from
        // getTCheckCodeType; a null result leaves the previous captcha in place.
        new TUserApi().getUserCaptchaImage(this, mTempUid, mTempToken, AppUtils.getDeviceId(this), getTCheckCodeType(),
                new ResponseCallback<TCheckCodeImage>() {
                    @Override
                    public void onSuccess(TCheckCodeImage entity) {
                        if (entity != null) {
                            loadCheckCodeImage(entity);
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        ToastUtils.show(error.getMessage());
                    }
                });

    }

    private void loadCheckCodeImage(TCheckCodeImage data) {
        // Stored before the image is decoded, so even when the picture fails to show,
        // isCheckCodeOK checks against this new code.
        this.checkCodeImage = data;
        String img = data.getImg();
        if (!TextUtils.isEmpty(img)) {
            // Decodes the Base64 string once to test it and again to display it.
            if (AppUtils.decodeBase64Bitmap(img) != null) {
                imgCheckCode.setImageBitmap(AppUtils.decodeBase64Bitmap(img));
            } else {
                toast("验证码加载失败");
            }
        } else {
            toast("验证码加载失败");
        }
    }

    /**
     * Encrypts the trimmed phone with RsaCrypto and sends it along with mSmsCode, mImgCode, the
     * captcha type and smsType; both callbacks dismiss the progress dialog.
     */
    private void newBindPhone(String smsType) {
        String phoneEncode = editPhone.getText().toString().trim();
        phoneEncode = RsaCrypto.encrypt(phoneEncode);
        new TUserApi().bindPhone(this, AppUtils.getDeviceId(this), mTempUid, mTempToken, phoneEncode, mSmsCode,
                mImgCode, getTCheckCodeType(), "0", smsType, new ResponseCallback<BindPhoneData>() {
                    @Override
                    public void onSuccess(BindPhoneData bindPhoneData) {
                        if (bindPhoneData != null) {
                            int code = bindPhoneData.getCode();
                            // Code 1 shows the SMS sent toast and opens the second screen; other
                            // codes show the server message if one is present.
                            if (code == 1) {
                                ToastUtils.show("验证码发送成功！");
                                startNextActivity();
                            } else {
                                if (bindPhoneData.getMsg() != null) {
                                    ToastUtils.show(bindPhoneData.getMsg().getContent());
                                }
                            }
                        }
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
     * Sends the RSA-encrypted phone with mStep; the response handler maps error codes to the
     * matching field.
     */
    private void newUnBindPhone() {
        String phoneEncode = editPhone.getText().toString().trim();
        phoneEncode = RsaCrypto.encrypt(phoneEncode);

        new TUserApi().unbindPhone(this, mTempUid, mTempToken, phoneEncode, mSmsCode, mImgCode, getTCheckCodeType
                (), AppUtils.getDeviceId(this), mStep, new ResponseCallback<TUnBindPhoneData>() {
            @Override
            public void onSuccess(TUnBindPhoneData unBindPhoneData) {
                // A response without msg shows nothing, but the dialog is still dismissed below.
                if (unBindPhoneData != null && unBindPhoneData.getMsg() != null) {
                    int code = unBindPhoneData.getCode();
                    TUnBindPhoneData.Msg msg = unBindPhoneData.getMsg();
                    // Adds the "* " prefix used by the local field errors, so server errors look
                    // the same under each field.
                    String errorMessage = "* " + msg.getContent();
                    if (code == 1) {
                        // When step 2 succeeds, the user's confirmation sends the sign-out
                        // broadcast, clears the stored user, returns RESULT_OK and finishes.
                        if ("2".equals(getUnBingStep())) {
                            AppUtils.showCancelableDialog(TNewBindPhoneActivity.this, msg.getContent(), msg.getTitle(),
                                    "我知道了", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            TUserStatusReceiverHelper.getInstance().sendSignOut();
                                            TUserManager.getInstance().clearUser();
                                            setResult(RESULT_OK);
                                            finish();
                                        }
                                    }, true);
                        } else {
                            ToastUtils.show(msg.getContent());
                            // When step 1 succeeds, the send button starts its countdown.
                            verifyCodeHelper.startCountdown("");
                        }
                    } else if (code == -2) {
                        showErrorViewPhone(errorMessage);
                    } else if (code == -3 || code == -4) {
                        showErrorViewImgCode(errorMessage);
                    } else if (code == -5 || code == -6 || code == -7 || code == -8) {
                        showErrorViewSmsCode(errorMessage);
                    } else {
                        ToastUtils.show(msg.getContent());
                    }
                }
                dialogDismiss();
            }

            @Override
            public void onError(ApiError error) {
                // A network failure shows a fixed message and does not reload the captcha.
                dialogDismiss();
                ToastUtils.show("验证码加载失败，请点击重新加载");
            }
        });
    }

    public String getInputPhoneNum() {
        return editPhone.getText().toString().trim();
    }

    /**
     * Type "4" for bind and "8" otherwise; the same value is sent when fetching the captcha and
     * with each request.
     */
    public String getTCheckCodeType() {
        if (mCurrentActivityType == BIND) {
            return "4";
        } else {
            return "8";
        }
    }

    private void dialogDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public String getUnBingStep() {
        return mStep;
    }

    /**
     * The show helpers always replace the text but only change visibility when it differs; the
     * hide helpers work the same way.
     */
    private void showErrorViewPhone(String msg) {
        errorPhone.setText(msg);
        if (errorPhone.getVisibility() != View.VISIBLE) {
            errorPhone.setVisibility(View.VISIBLE);
        }
    }

    private void hideErrorViewPhone() {
        if (errorPhone.getVisibility() != View.GONE) {
            errorPhone.setVisibility(View.GONE);
        }
    }

    private void showErrorViewImgCode(String msg) {
        errorImgCode.setText(msg);
        if (errorImgCode.getVisibility() != View.VISIBLE) {
            errorImgCode.setVisibility(View.VISIBLE);
        }
    }

    private void hideErrorViewImgCode() {
        if (errorImgCode.getVisibility() != View.GONE) {
            errorImgCode.setVisibility(View.GONE);
        }
    }

    private void showErrorViewSmsCode(String msg) {
        errorSmsCode.setText(msg);
        if (errorSmsCode.getVisibility() != View.VISIBLE) {
            errorSmsCode.setVisibility(View.VISIBLE);
        }
    }

    private void hideErrorViewSmsCode() {
        if (errorSmsCode.getVisibility() != View.GONE) {
            errorSmsCode.setVisibility(View.GONE);
        }
    }

    /**
     * fromType defaults to 0 when absent; the plain phone and mImgCode go to the second screen,
     * and 10034 identifies its result in onActivityResult.
     */
    private void startNextActivity() {
        int fromType = getIntent().getIntExtra("fromType", 0);
        TNewBindTwoPhoneActivity.startActivity(this, 10034, fromType, getInputPhoneNum(),
                mImgCode, isFirstRegister);
    }

    /**
     * 显示绑定手机提示弹框
     */
    private void showTipBandDialog() {
        // A new dialog is built each time; its size is fixed in dp and converted to pixels.
        mDialog = new Dialog(this);
        // On a density of 2.0, 317.7 dp becomes 635.4 px, and the int cast below truncates it to
        // 635.
        float windowW = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 317.7f, getResources()
                .getDisplayMetrics());
        float windowH = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 473.7f, getResources()
                .getDisplayMetrics());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) windowW, (int) windowH);
        View tipDialog = LayoutInflater.from(this).inflate(R.layout.layout_dialog, null);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(tipDialog, layoutParams);

        tipDialog.findViewById(R.id.btn_i_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        //判断是否需要提示
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
                if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
                    if (runningTaskInfos.get(0).topActivity.toString().contains("TNewBindPhoneActivity")) {
                        mDialog.show();
                    }
                }

            }
        }, 1000);
    }
}
