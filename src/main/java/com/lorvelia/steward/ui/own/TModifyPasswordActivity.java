/*
 * Changes the user's password from three text fields. onCreate reads the optional "userId" extra
 * and builds the progress dialog and FormValidator. It then binds the fields and gives each a text
 * watcher and the validator's focus listener. Tapping the submit menu item runs the validator
 * against the Saripaar annotations, and only a passing check sends the request.
 * PasswordModifyCallback dismisses the dialog on error or response; a response also returns
 * RESULT_OK and closes the screen.
 */
package com.lorvelia.steward.ui.own;

import form.FormValidationListener;
import form.FormValidator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;

import com.android.volley.VolleyError;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.TextRule;
import com.lorvelia.api.UserApi;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.request.ActivityResponseHandler;
import app.crypto.RsaCrypto;

public class TModifyPasswordActivity extends BaseActivity {

    /**
     * The order values 1 to 4 across the three fields set the sequence in which the validator
     * checks the rules.
     */
    @TextRule(order = 1,minLength = 6,messageResId = R.string.password_verify_hint)
    private EditText editOldPassword;
    @Password(order = 2,message = "请输入密码")
    @TextRule(order = 3,minLength = 6,messageResId = R.string.password_verify_hint)
    private EditText editPassword;
    @ConfirmPassword(order = 4,message = "您两次输入的密码不一致")
    private EditText editAffirmPassword;

    private String userId;

    private ProgressDialog progressDialog;

    private FormValidator validationHelper;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        // initData must run first: initView asks validationHelper for focus listeners, and before
        // initData it is still null.
        initData();
        initView();
    }

    @Override
    protected boolean checkData() {
        // Returns false when the old or new password is empty or the confirmation differs, for
        // example "abc123" against "abc124"; the annotation rules check the same things again.
        if(TextUtils.isEmpty(editOldPassword.getText())||TextUtils.isEmpty(editPassword.getText())){
            return false;
        }else if(!editPassword.getText().toString().equals(editAffirmPassword.getText().toString())){
            return  false;
        }
        return true;
    }

    @Override
    protected int getListenerMenuItemId() {
        return R.id.action_submit;
    }

    @Override
    protected int getMenuResId() {
        return  R.menu.calculator_detail;
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            // Without extras, userId stays null and is passed to UserApi as null.
            userId   = extras.getString("userId");
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在修改密码···");
        validationHelper = new FormValidator(this);
        validationHelper.setSuccessListener(onSuccessListener);
    }

    @Override
    public void initView() {
        editOldPassword = (EditText) findView(R.id.edit_old_password);
        editPassword = (EditText) findView(R.id.edit_password);
        editAffirmPassword = (EditText) findView(R.id.edit_affirm_password);
        editPassword.addTextChangedListener(getTextWatcher());
        editAffirmPassword.addTextChangedListener(getTextWatcher());
        editOldPassword.addTextChangedListener(getTextWatcher());
        editPassword.setOnFocusChangeListener(validationHelper.getFocusListener());
        editAffirmPassword.setOnFocusChangeListener(validationHelper.getFocusListener());
        editOldPassword.setOnFocusChangeListener(validationHelper.getFocusListener());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()== R.id.action_submit){
            validationHelper.validate();
            return  true;
        }
        return  super.onOptionsItemSelected(item);
    }

    private void netModifyPassword() {
        // If needToLogin returns true, the method stops before the dialog is shown or anything is
        // sent.
        if(needToLogin())return;
        progressDialog.show();

        // Both passwords are lower-cased before RSA encryption, so "Abc123" and "abc123" give the
        // same plaintext.
        UserApi.modifyPassword(userId, RsaCrypto.encrypt(editOldPassword.getText().toString().toLowerCase()),RsaCrypto.encrypt(editPassword.getText().toString().toLowerCase()), new PasswordModifyCallback(this));
    }

    private void netModifyPasswordResponse() {
        setResult(Activity.RESULT_OK);
        finish();
    }
    private void netFinish() {
        progressDialog.dismiss();
    }

    /**
     * Static, so it holds no implicit reference to the activity. It reaches the activity through
     * the base handler and checks isActivityAlive before touching it.
     */
    private  static class PasswordModifyCallback extends ActivityResponseHandler<TModifyPasswordActivity,String>{


        public PasswordModifyCallback(TModifyPasswordActivity activity) {
            super(activity);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // The base class handles the error first; the dialog is dismissed only if the activity
            // is still alive.
            super.onErrorResponse(error);
            TModifyPasswordActivity activity = getActivity();
            if(isActivityAlive(activity))
                activity.netFinish();
        }

        @Override
        public void onResponse(TDataResult<String> response) {
            TModifyPasswordActivity activity = getActivity();
            if(isActivityAlive(activity)){
                // The dialog is dismissed before finish() so it does not outlive the closing
                // activity.
                activity.netFinish();
                activity.netModifyPasswordResponse();
            }

        }
    }

    /**
     * A field initializer, so it already exists when initData registers it with the validator.
     */
    private FormValidationListener.ValidationSuccessListener onSuccessListener =  new FormValidationListener.ValidationSuccessListener() {
        @Override
        public void onValidationSucceeded() {
            netModifyPassword();
        }
    };
}
