package com.lorvelia.housekeeper.base.ui.forget;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TBaseActivity;
import com.lorvelia.housekeeper.base.api.TUserApi;
import com.lorvelia.housekeeper.base.databinding.ActivityRequestPasswordThreeBinding;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.util.SystemVersion;

import app.crypto.RsaCrypto;
import common.PreferenceStore;
import login.LoginListener;
import login.RegisterCallback;

/**
 * Last recovery step: sets the new password using the phone number and verify code passed in by
 * the previous screen.
 */
public class TPasswordThreeActivity extends TBaseActivity {

    private ActivityRequestPasswordThreeBinding binding;

    private String userId;

    private String phoneNumber;

    private String verifyCode;

    private ProgressDialog progressDialog;

    /** The reset answers with a sign-in: the user is signed in with the new password, then the step closes. */
    private final LoginListener resetListener = new LoginListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onLoginSuccess(TUser user) {
            progressDialog.dismiss();
            netNewPasswordResponse(null);
        }

        @Override
        public void onLoginError(ApiError error) {
            progressDialog.dismiss();
            if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                toast(error.getMessage());
            }
        }
    };

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            invalidateOptionsMenu();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRequestPasswordThreeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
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

    protected boolean checkData() {
        // This only enables the menu item. The 6-character minimum is enforced later by
        // validate().
        return !TextUtils.isEmpty(binding.editPassword.getText().toString())
                && binding.editPassword.getText().toString().equals(binding.editAffirmPassword.getText().toString());
    }

    @Override
    public void initData() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在设置新密码···");
    }

    @Override
    public void initView() {
        binding.editPassword.addTextChangedListener(textWatcher);
        binding.editAffirmPassword.addTextChangedListener(textWatcher);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.finish, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem finish = menu.findItem(R.id.action_finish);
        if (finish != null) {
            finish.setEnabled(checkData());
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_finish) {
            // If validation fails, no request is sent.
            if (validate()) {
                sendNewPassword();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Validation runs in order: first not empty, then at least 6 characters, then matching the
     * confirmation; the first rule broken is told.
     */
    private boolean validate() {
        String password = binding.editPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            toast("请输入密码");
            return false;
        }
        if (password.length() < 6) {
            toast(R.string.password_verify_hint);
            return false;
        }
        if (!password.equals(binding.editAffirmPassword.getText().toString())) {
            toast("您两次输入的密码不一致");
            return false;
        }
        return true;
    }

    private void sendNewPassword() {
        progressDialog.show();
        new TUserApi().changePassword(this, PreferenceStore.getInstance().getString("codes"), RsaCrypto.encrypt(phoneNumber),
                verifyCode, RsaCrypto.encrypt(binding.editPassword.getText().toString().toLowerCase()),
                SystemVersion.getDeviceId(this), new RegisterCallback(this, resetListener, -1));
    }

    private void netNewPasswordResponse(String msg) {
        setResult(RESULT_OK);
        finish();
    }
}
