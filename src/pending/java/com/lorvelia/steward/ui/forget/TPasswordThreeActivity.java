package com.lorvelia.steward.ui.forget;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.TextRule;
import com.lorvelia.api.UserApi;
import com.lorvelia.code.PhoneCodec;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseFormActivity;
import com.lorvelia.steward.ui.login.LoginOperate;
import com.lorvelia.steward.ui.login.TLoginActivity;
import com.lorvelia.steward.ui.own.ValidationCallbacks;
import com.lorvelia.steward.ui.own.ValidationHelper;
import com.lorvelia.steward.util.DialogUtil;
import com.lorvelia.steward.util.PrefUtil;

/**
 * Last recovery step: sets the new password using the phone number and verify code passed in by
 * the previous screen.
 */
public class TPasswordThreeActivity extends BaseFormActivity {


    /**
     * Validation runs in order: first not empty, then at least 6 characters, then matching the
     * confirmation (order 3).
     */
    @Password(message = "请输入密码", order = 1)
    @TextRule(minLength = 6, messageResId = R.string.password_verify_hint,
            order = 2)
    private EditText editPassword;

    /**
     * 确认密码
     */
    @ConfirmPassword(message = "您两次输入的密码不一致", order = 3)
    private EditText editAffirmPassword;

    private String userId;

    private String phoneNumber;

    private String verifyCode;

    private ProgressDialog progressDialog;

    private ValidationHelper validationHelper;

    private ValidationCallbacks.OnSuccessListener onSuccessListener = new ValidationCallbacks.OnSuccessListener() {
        @Override
        public void onSuccess() {
            sendNewPassword();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_password_three);
        initData();
        initView();
    }

    @Override
    protected void initParam(Bundle bundle) {
        super.initParam(bundle);
        phoneNumber = bundle.getString("phoneNumber");
        verifyCode = bundle.getString("verifyCode");
        userId = bundle.getString("userId");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("phoneNumber", phoneNumber);
        outState.putString("verifyCode", verifyCode);
        outState.putString("userId", userId);
    }

    @Override
    protected boolean checkData() {
        // This only enables the menu item. The 6-character minimum is enforced later by
        // validationHelper.
        return !TextUtils.isEmpty(editPassword.getText().toString())
                && editPassword.getText().toString().equals(editAffirmPassword.getText().toString());
    }

    @Override
    protected int getListenerMenuItemId() {
        return R.id.action_finish;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.finish;
    }

    @Override
    public void initData() {
        validationHelper = new ValidationHelper(this);
        validationHelper.setOnSuccessListener(onSuccessListener);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在设置新密码···");
    }

    @Override
    public void initView() {
        editPassword = (EditText) findView(R.id.edit_password);
        editAffirmPassword = (EditText) findView(R.id.edit_affirm_password);
        editPassword.addTextChangedListener(getTextWatcher());
        editPassword.setOnFocusChangeListener(validationHelper.getFocusChangeListener());
        editAffirmPassword.addTextChangedListener(getTextWatcher());
        editAffirmPassword.setOnFocusChangeListener(validationHelper.getFocusChangeListener());
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        if (item.getItemId() == R.id.action_finish) {
            // The "success" statistic is recorded on tap, before validation or the server reply.
            onStatisticserEventValue("reset_password_success");
            hideSoftInput();
            // On success the listener calls sendNewPassword. If validation fails, no request is
            // sent.
            validationHelper.validate();
        }
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }

    private void sendNewPassword() {
        ProgressDialog dialog = this.progressDialog;
        if (!(dialog instanceof ProgressDialog)) {
            dialog.show();
        } else {
            VdsAgent.showDialog((ProgressDialog) dialog);
        }
        UserApi.resetPassword(PrefUtil.getString("codes"), PhoneCodec.encode(phoneNumber),
                verifyCode, DialogUtil.encryptPassword(editPassword.getText().toString().toLowerCase()),
                DialogUtil.getDeviceId(this), new LoginOperate.RequestCallback(new TLoginActivity.LoginCallback(progressDialog, this), -1));

    }

    private void netNewPasswordResponse(String msg) {
        setResult(RESULT_OK);
        finish();
    }
}
