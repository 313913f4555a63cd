/*
 * Collects a password for a user and phone number passed in the launching intent, then binds the
 * phone and sets the password with two parallel requests. FormValidator checks the annotated field
 * when the finish menu item is tapped, and its success listener starts the requests. Each reply
 * raises responseCount, and the dialog closes once both have answered. Each success raises
 * successCount, and only two successes store the phone number on the current user and finish with
 * RESULT_OK.
 */
package com.lorvelia.steward.ui.own;

import form.FormValidationListener;
import form.FormValidator;
import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.TextRule;
import com.lorvelia.api.UserApi;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.request.ActivityResponseHandler;
import app.crypto.RsaCrypto;

public class TSetPasswordActivity extends BaseActivity {

    private String strSetPassword;
    @Password(order = 1, message = "请输入密码")
    @TextRule(order = 2, minLength = 6, messageResId = R.string.password_verify_hint)
    private EditText editSetPassword;
    private FormValidator validationHelper;

    private ProgressDialog progressDialog;
    private String userId;
    private String phoneNumber;
    private int responseCount;
    private int successCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        initData();
        // initData must run first, because initView takes the focus listener from the validator
        // created there.
        initView();
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userId = extras.getString("userId");
            phoneNumber = extras.getString("phoneNumber");
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍等···");
        validationHelper = new FormValidator(this);
        validationHelper.setSuccessListener(onSuccessListener);
    }

    @Override
    public void initView() {
        editSetPassword = (EditText) findView(R.id.edit_set_password);
        editSetPassword.addTextChangedListener(getTextWatcher());
        editSetPassword.setOnFocusChangeListener(validationHelper.getFocusListener());
    }

    private FormValidationListener.ValidationSuccessListener onSuccessListener =
            new FormValidationListener.ValidationSuccessListener() {
                @Override
                public void onValidationSucceeded() {
                    onStatisticserEventValue("bind_phone_success");
                    netBindAndSetPassword();
                }
            };

    private void netBindAndSetPassword() {
        if (progressDialog instanceof ProgressDialog) {
            VdsAgent.showDialog(progressDialog);
        } else {
            progressDialog.show();
        }
        // Reset on each attempt so replies to an earlier tap are not counted again.
        responseCount = 0;
        successCount = 0;
        // Two requests go out, the binding and the password, and each reply counts once.
        UserApi.bindPhone(userId, phoneNumber, new SetPasswordCallback(this));
        // The password is RSA-encrypted before it is sent, and both callbacks report to the same
        // pair of counters.
        UserApi.setPassword(userId, RsaCrypto.encrypt(editSetPassword.getText().toString()), new SetPasswordCallback(this));
    }

    /**
     * Static, so it holds no implicit reference to the activity, and it checks isActivityAlive
     * before touching it. A reply that arrives after the screen is gone is dropped.
     */
    private static class SetPasswordCallback extends ActivityResponseHandler<TSetPasswordActivity, String> {

        public SetPasswordCallback(TSetPasswordActivity activity) {
            super(activity);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            super.onErrorResponse(error);
            TSetPasswordActivity activity = getActivity();
            if (isActivityAlive(activity)) {
                activity.netFinish();
            }
        }

        @Override
        public void onResponse(TDataResult<String> response) {
            TSetPasswordActivity activity = getActivity();
            if (isActivityAlive(activity)) {
                // A success counts toward both totals, while an error counts only toward
                // responseCount.
                activity.netFinish();
                activity.netBindAndSetPasswordResponse();
            }
        }
    }

    private void netBindAndSetPasswordResponse() {
        successCount++;
        // If the bind succeeds and the password fails, responseCount reaches 2 and the dialog
        // closes, but successCount stays at 1 and the screen stays open.
        if (successCount == 2) {
            TUserManager.getInstance().getUser().setPhoneNumber(phoneNumber);
            setResult(RESULT_OK);
            finish();
        }
    }

    private void netFinish() {
        responseCount++;
        if (responseCount == 2) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected boolean checkData() {
        strSetPassword = editSetPassword.getText().toString();
        // Passes from six characters up: "abc12" gives false and "abc123" gives true.
        return strSetPassword != null && strSetPassword.length() > 5;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.finish;
    }

    @Override
    protected int getListenerMenuItemId() {
        return R.id.action_finish;
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        final boolean b;
        if (item.getItemId() == R.id.action_finish) {
            // Validation is asynchronous to this method; the requests start only from the success
            // listener, and the event is consumed either way.
            validationHelper.validate();
            b = true;
            VdsAgent.handleClickResult(new Boolean(true));
        } else {
            b = super.onOptionsItemSelected(item);
            VdsAgent.handleClickResult(new Boolean(b));
        }
        return b;
    }
}
