/*
 * Collects a phone number for registration and, once the form validates and the check code passes,
 * requests a verification code and opens the verify-code screen. Pressing the next menu item
 * stores the typed number, then runs the annotated field rules; success calls getVerifyCode, which
 * shows a progress dialog and sends the RSA-encoded number. The static response handler dismisses
 * that dialog on either outcome, then moves to the next screen or reports the error. A successful
 * result from the verify-code screen, or choosing to log in with an already registered number,
 * closes this screen with a result for its caller.
 */
package com.lorvelia.steward.ui.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mobsandgeeks.saripaar.annotation.Checked;
import com.mobsandgeeks.saripaar.annotation.TextRule;
import com.lorvelia.api.UserApi;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.api.network.TRequestError;
import app.crypto.RsaCrypto;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.steward.BaseActivity;
import form.FormValidationListener;
import form.FormValidator;
import com.lorvelia.housekeeper.base.web.TWebActivity;
import com.lorvelia.housekeeper.base.ui.checkcode.TCheckCodeBaseActivity;
import com.lorvelia.housekeeper.base.ui.login.TVerifyCodeActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import app.util.DebugLog;
import app.toolkit.PreferenceStore;
import common.ToastUtils;

/**
 * 账号注册一 输入电话号码
 */
public class TRegisterOneActivity extends TCheckCodeBaseActivity {

    /**
     * Request code for the verify-code screen; onActivityResult acts only on results that carry
     * it.
     */
    private static final int SEND_VERIFY_CODE = 100;

    /**
     * Accepts exactly 11 characters; order 1 makes the validator check this before the checkbox
     * rule at order 3.
     */
    @TextRule(order = 1, minLength = 11, maxLength = 11, message = "请输入11位正确手机号")
    private EditText editPhoneNumber;

    @Checked(order = 3, message = "请选择已阅读服务条款")
    private CompoundButton checkReadRule;

    private TextView txtServicesOrdinance;

    private ProgressDialog progressDialog;

    private FormValidator validationHelper;

    private String phoneNumber;

    /**
     * Seeded from the checkbox in initView and then kept in step by the change listener, since
     * that listener fires only on later toggles.
     */
    private boolean isReadRule;

    /**
     * Runs only after every annotated field rule passes; the check code must also pass before any
     * network request is made.
     */
    private FormValidationListener.ValidationSuccessListener onSuccessListener = new FormValidationListener.ValidationSuccessListener() {
        @Override
        public void onValidationSucceeded() {
            if(isCheckCodeOK()){
                getVerifyCode();
            }
        }

    };

    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        @Instrumented
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            VdsAgent.onCheckedChanged(this, buttonView, isChecked);
            isReadRule = isChecked;
            checkMenu();
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            startActivity(new Intent(TRegisterOneActivity.this, TWebActivity.class)
                    .putExtra("url", "http://mobileapi.example/index.php?module=h5&action=serviceitem&appostype=1&version=2.5")
                    .putExtra("title", getString(R.string.terms_of_service)));
        }
    };



    /**
     * Static, so the handler holds the screen only through the explicit reference passed in.
     */
    private static class RegisterResponseHandler extends ActivityResponseHandler<TRegisterOneActivity, String>{
        private TRegisterOneActivity activity;
        public RegisterResponseHandler(TRegisterOneActivity activity) {
            super(activity, false);
            this.activity = activity;
        }

        @Override
        public void onActivityErrorResponse(TRegisterOneActivity activity, VolleyError error) {
            super.onActivityErrorResponse(activity,error);
            // The progress dialog is dismissed on failure too, so it never stays open after a
            // failed request.
            activity.netFinish();

        }

        @Override
        public void onActivityResponse(TRegisterOneActivity activity, TDataResult<String> response) {
            super.onActivityResponse(activity,response);
            activity.netFinish();
            // The response data is handed on, but the next screen is built from phoneNumber and
            // the inherited code field.
            activity.skipToNextActivity(response.getData());
        }

        @Override
        protected void toastError(TRequestError error) {
            // Error code 10262 opens the log-in dialog instead of a toast; a null error shows
            // nothing.
            if (error != null && error.errorResult.getErrorCode()  == 10262){
                activity.showDialog();
            }else if (error != null) {
                ToastUtils.show(error.errorResult.getData());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_one);
        initData();
        initView();
    }

    @Override
    public void initData() {
        validationHelper = new FormValidator(this);
        validationHelper.setSuccessListener(onSuccessListener);
    }

    @Override
    public void initView() {
        super.initView();
        editPhoneNumber = (EditText) findView(R.id.edit_phone_number);
        checkReadRule = (CompoundButton) findView(R.id.check_read_rule);
        txtServicesOrdinance = (TextView) findView(R.id.txt_services_ordinance);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在获取验证码");

        // Read once here because the listener set below reports only changes, not the starting
        // state.
        isReadRule = checkReadRule.isChecked();

        editPhoneNumber.addTextChangedListener(getTextWatcher());
        checkReadRule.setOnCheckedChangeListener(onCheckedChangeListener);
        txtServicesOrdinance.setOnClickListener(onClickListener);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the verify-code screen finishes with RESULT_OK, that result is passed on and this
        // screen closes too, so both leave the back stack together.
        if (requestCode == SEND_VERIFY_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public String getTCheckCodeType() {
        return "1";
    }

    @Override
    protected boolean checkData() {
        // Only checks that the field is non-empty; length is enforced by the validator when next
        // is pressed.
        return !TextUtils.isEmpty(editPhoneNumber.getText());
    }

    @Override
    protected int getListenerMenuItemId() {
        return R.id.action_next;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.register;
    }

    private void getVerifyCode() {
        // The instanceof test holds whenever the field is non-null, so the dialog is shown through
        // the VdsAgent call.
        if (progressDialog instanceof ProgressDialog) {
            ProgressDialog instrumented = progressDialog;
            VdsAgent.showDialog(instrumented);
        } else {
            progressDialog.show();
        }
        // The phone number goes out encoded by RsaCrypto, together with the device id and the
        // typed check code.
        UserApi.sendVerifyCode(code,RsaCrypto.encrypt(phoneNumber), AppUtils.getDeviceId(this), "0", new RegisterResponseHandler(this));
    }

    /**
     * 跳转到下一个界面
     */
    private void skipToNextActivity(String values) {
        // Saves the current check code under the key "codes" in the default preference store
        // before moving on.
        DebugLog.log("skipToNextActivity >> " + code);
        PreferenceStore.getDefault().putString("codes", code);
        // Started for a result so that SEND_VERIFY_CODE can bring the outcome back to
        // onActivityResult.
        startActivityForResult(TVerifyCodeActivity.buildIntent(this,phoneNumber,"", 0), SEND_VERIFY_CODE);
    }

    private void netFinish() {
        progressDialog.dismiss();
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        if (item.getItemId() == R.id.action_next) {
            hideSoftInput();
            // The number must be captured before validate, because the success listener sends
            // whatever phoneNumber holds at that moment.
            phoneNumber = editPhoneNumber.getText().toString();
            validationHelper.validate();
        }
        // The base class still sees every item, including next, and its return value is the one
        // reported.
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }

    private void showDialog() {
        AppUtils.showCustomButtonsDialog(this, null, "该手机号已经注册，是否登录", "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                Intent data = new Intent();
                data.putExtra("phoneNum",phoneNumber);
                // Result code -2, with the number under "phoneNum", lets the caller start a log-in
                // for that number.
                setResult(-2, data);
                finish();
            }
        });
    }
}
