/*
 * Collects the last sign-up details (a password typed twice, a nickname and an optional avatar)
 * and submits them together with the phone number and codes handed over in the starting bundle.
 * Tapping the finish button first rejects digits-only nicknames, then asks FormValidator to run
 * the annotated rules, and its success listener calls sendInfo, which posts everything to
 * TUserApi.registerWithPortrait. The reply goes through RegisterCallback into loginCallBack, which
 * hides the progress dialog, reports RESULT_OK, broadcasts the login and closes the screen.
 * Tapping the avatar starts a picker, then a crop screen, and the cropped path is stored in
 * imgFilePath for sendInfo to send. initData must run before initView, because initView attaches
 * the validator's focus listener.
 */
package com.lorvelia.housekeeper.base.ui.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.Regex;
import com.mobsandgeeks.saripaar.annotation.Required;
import com.mobsandgeeks.saripaar.annotation.TextRule;
import com.lorvelia.api.entity.user.TUser;
import app.crypto.RsaCrypto;
import com.lorvelia.housekeeper.base.api.TUserApi;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.entity.LocalFile;
import com.lorvelia.steward.react.data.ReactNativeDataHelper;
import form.FormValidationListener;
import form.FormValidator;
import com.lorvelia.media.crop.TCropActivity;
import com.lorvelia.housekeeper.base.ui.selectpic.TMultipleImageSelectActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import app.util.DebugLog;
import com.lorvelia.supreme.sdk.net.ApiError;

import imageload.ImageLoader;
import login.LoginListener;
import login.RegisterCallback;

import java.util.List;

/**
 * 用户注册：填写密码、昵称并选择头像
 */
public class TRegisterThreeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the image picker; onActivityResult passes a picked image on to the crop
     * screen under CROP_IMG_CODE.
     */
    private static final int SELECT_PIC_CODE = 100;

    private static final int CROP_IMG_CODE = 101;

    /**
     * Password rules take the lowest orders (1 and 2), so an empty or shorter-than-6 password is
     * reported before the other fields.
     */
    @Password(message = "请输入密码", order = 1)
    @TextRule(order = 2, messageResId = R.string.password_verify_hint, minLength = 6)
    private EditText editPassword; // 密码

    @ConfirmPassword(order = 3, message = "您两次输入的密码不一致")
    private EditText editAffirmPassword; // 确认密码

    /**
     * Orders 3 to 5 run required, then length, then the pattern; a nickname made only of digits is
     * rejected separately in the focus listener and the click handler.
     */
    @Regex(order = 5, pattern = "^[\\u4e00-\\u9fa5_a-zA-Z0-9]+$", message = "昵称仅支持中英文、数字或者“_”")
    @Required(order = 3, message = "请输入您的昵称")
    @TextRule(order = 4, minLength = 4, message = "请输入4-15位字符昵称")
    private EditText editNickName; // 昵称

    private ImageView imgUserHead; // 头像

    private Button btnFinishRegister; // 完成注册

    private ProgressDialog progressDialog;

    private FormValidator validationHelper;

    private String phoneNumber;

    private String verifyCode;

    private String code;

    /**
     * Stays null until a cropped image comes back, and is passed to registerWithPortrait
     * unchanged.
     */
    private String imgFilePath;

    /**
     * Runs only after validation passes, and reads the field texts at that moment.
     */
    private FormValidationListener.ValidationSuccessListener onSuccessListener = new FormValidationListener.ValidationSuccessListener() {
        @Override
        public void onValidationSucceeded() {
            sendInfo(editPassword.getText().toString(),
                    editNickName.getText().toString());
        }
    };

    /**
     * On losing focus, a digits-only nickname gets its own error, which bypasses the validator's
     * normal focus handling; every other value is checked by the validator as usual.
     */
    private View.OnFocusChangeListener nickNameEditListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus does nothing, so errors appear only when the user leaves the field.
            if (!hasFocus) {
                if (!TextUtils.isEmpty(editNickName.getText())
                        && TextUtils.isDigitsOnly(editNickName.getText())) {
                    editNickName.setError("昵称不能为纯数字");
                } else {
                    validationHelper.getFocusListener().onFocusChange(v, hasFocus);
                }
            }

        }
    };

    /** The registration answers with a sign-in, which {@link RegisterCallback} saves before the user's info comes. */
    private LoginListener loginCallBack = new LoginListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onLoginSuccess(TUser user) {
            // The dialog is hidden before finish() so it is not left showing on a window that is
            // closing.
            hideProgressDialog();
            onStatisticserEventValue("register_success");
            iEvent.onEvent("3001225_9_1_5");
            // Tells the activity that started this screen that registration finished with the user
            // signed in.
            setResult(RESULT_OK);

            DebugLog.log("onLoginSuccess>>>>>>>>>>>");
            ReactNativeDataHelper.getInstance().getReactNativeData().init();
            sendLoginBroadcast();
            finish();
        }


        // 发送登录成功广播
        private void sendLoginBroadcast() {
            Intent intent = new Intent();
            intent.setAction("com.broadcast.login");
            // type 1 marks this login broadcast as coming from registration.
            intent.putExtra("type", 1);
            sendBroadcast(intent);
        }

        @Override
        public void onLoginError(ApiError error) {
            // A null error or a blank message shows no toast, but the dialog is hidden in every
            // case.
            if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                toast(error.getMessage());
            }
            hideProgressDialog();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_three);
        // initView calls validationHelper.getFocusListener(), so swapping these two calls would
        // dereference a null validator.
        initData();
        initView();
    }

    @Override
    protected void initParam(Bundle bundle) {
        super.initParam(bundle);
        // getString returns null for a missing key, and any null here is passed on as-is to
        // RsaCrypto.encrypt and the register call.
        phoneNumber = bundle.getString("phoneNumber");
        verifyCode = bundle.getString("verifyCode");
        // code is read from "codes" and is written back under the same key in onSaveInstanceState.
        code = bundle.getString("codes");
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("phoneNumber", phoneNumber);
        bundle.putString("verifyCode", verifyCode);
        // Uses the same keys that initParam reads, so the three values survive the activity being
        // recreated.
        bundle.putString("codes", code);
    }

    @Override
    public void initData() {
        validationHelper = new FormValidator(this);
        // The success listener is the only path to sendInfo, so it has to be set before the first
        // validate() call.
        validationHelper.setSuccessListener(onSuccessListener);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在注册···");
    }

    @Override
    public void initView() {
        imgUserHead = (ImageView) findView(R.id.img_user_head);
        editPassword = (EditText) findView(R.id.edit_password);
        editAffirmPassword = (EditText) findView(R.id.edit_affirm_password);
        editNickName = (EditText) findView(R.id.edit_nick_name);
        btnFinishRegister = (Button) findView(R.id.btn_finish_register);
        btnFinishRegister.setOnClickListener(this);

        imgUserHead.setOnClickListener(this);
        editPassword.setOnFocusChangeListener(validationHelper.getFocusListener());
        editAffirmPassword.setOnFocusChangeListener(validationHelper.getFocusListener());
        editNickName.setOnFocusChangeListener(nickNameEditListener);
    }

    private void setHeadImg(String path) {
        imgFilePath = path;
        // circleCrop only changes how the image is drawn; the stored path still points to the
        // unmodified cropped file.
        ImageLoader.with(imgUserHead).load(path).circleCrop().into(imgUserHead);
    }

    protected boolean checkData() {
        return true;
    }

    private void sendInfo(String password, String nickName) {
        if (progressDialog instanceof ProgressDialog) {
            ProgressDialog instrumented = progressDialog;
            VdsAgent.showDialog(instrumented);
        } else {
            progressDialog.show();
        }
        DebugLog.log("sendInfo >> " + code);
        // The password is lowercased before encryptPassword, so passwords that differ only in
        // letter case produce the same value. imgFilePath stays null when no avatar was chosen.
        new TUserApi().registerWithPortrait(this, code, RsaCrypto.encrypt(phoneNumber), verifyCode, RsaCrypto.encrypt(password.toLowerCase()), nickName, imgFilePath, AppUtils.getDeviceId(this), new RegisterCallback(this, loginCallBack, RegisterCallback.FIRST_INSTALL));
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Both clickable views share this handler and are told apart by view id.
        switch (v.getId()) {
            // 完成注册
            case R.id.btn_finish_register:
                // This is the same digits-only check as the focus listener, because clicking the
                // button does not always move focus away from the nickname field first.
                if (!TextUtils.isEmpty(editNickName.getText())
                        && TextUtils.isDigitsOnly(editNickName.getText())) {
                    editNickName.setError("昵称不能为纯数字");
                } else {
                    // When every annotated rule passes, the validator invokes onSuccessListener,
                    // which starts the network request.
                    validationHelper.validate();
                }
                break;
            // 选择头像
            case R.id.img_user_head:
                Intent intent = new Intent(this, TMultipleImageSelectActivity.class);
                intent.putExtra("selectHead",true);
                // The result arrives in onActivityResult under SELECT_PIC_CODE.
                startActivityForResult(intent, SELECT_PIC_CODE);
                break;
            default:
                break;
        }
    }

    private void hideProgressDialog() {
        // The isShowing check lets this be called from both callbacks without dismissing a dialog
        // that is already gone.
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected image is cropped, and an empty or missing list is ignored.
        if (requestCode == SELECT_PIC_CODE && resultCode == Activity.RESULT_OK) {
            List<LocalFile> listImgs = (List<LocalFile>) data.getSerializableExtra("localFiles");
            if (listImgs == null || listImgs.size() == 0) return;
            Intent intent = new Intent(this, TCropActivity.class);
            intent.putExtra("picPath", listImgs.get(0).getPath());
            startActivityForResult(intent, CROP_IMG_CODE);
        } else if (requestCode == CROP_IMG_CODE && resultCode == 2) {
            List<LocalFile> imgPath = (List<LocalFile>) data.getSerializableExtra("localFiles");
            if (imgPath == null || imgPath.size() == 0) return;
            // Example: the picker returns [a.jpg, b.jpg], so a.jpg is cropped; the crop returns
            // [a_crop.jpg], so imgFilePath becomes a_crop.jpg and the avatar view shows it.
            setHeadImg(imgPath.get(0).getPath());
        }
    }
}
