package com.lorvelia.steward.ui.guide;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;
import com.lorvelia.steward.ui.login.LoginMode;
import com.lorvelia.steward.ui.login.LoginOperate;
import com.lorvelia.steward.ui.login.TLoginActivity;
import app.crypto.RsaCrypto;

/**
 * Links a third-party login (openId and unionid) to an existing account by name and password.
 */
public class TBindAccountActivity extends BaseActivity2 {

    private int loginType;

    private String openId;

    private String unionid;

    private EditText editAccount;

    private EditText editPassword;

    private Button btnBind;

    private LoginMode loginMode;

    private ProgressDialog progressDialog;

    private View.OnClickListener bindAccount = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            iEvent.onEvent("3001225_9_3_2");
            // The password is lower-cased before encryption, the same as in the reset flow. The
            // account name is sent as typed.
            loginMode.bindLogin(editAccount.getText().toString(), RsaCrypto.encrypt(editPassword.getText().toString().toLowerCase()), openId, unionid);
        }
    };

    private TextWatcher editTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The button is enabled only while both fields hold text. Nothing disables it at
            // start, so before the first edit its state comes from the layout.
            btnBind.setEnabled(checkData());
        }
    };


    public static Bundle buildBundle(int loginType, String openId, String unionid) {
        Bundle bundle = new Bundle();
        bundle.putInt("loginType", loginType);
        bundle.putString("openId", openId);
        bundle.putString("unionid", unionid);
        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_account);
        initData();
        initView();
    }

    @Override
    protected void initParam(Bundle bundle) {
        loginType = bundle.getInt("loginType");
        openId = bundle.getString("openId");
        unionid = bundle.getString("unionid");
    }


    @Override
    public void initData() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在绑定账号···");
        loginMode = new LoginOperate(this).createLoginMode(loginType, new TLoginActivity.LoginCallback(progressDialog, this));
    }

    @Override
    public void initView() {
        editAccount = (EditText) findView(R.id.edit_account);
        editPassword = (EditText) findView(R.id.edit_password);
        btnBind = (Button) findView(R.id.btn_bind);
        editAccount.addTextChangedListener(editTextWatcher);
        editPassword.addTextChangedListener(editTextWatcher);
        btnBind.setOnClickListener(bindAccount);
    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_2_10003");
    }

    private boolean checkData() {
        return !TextUtils.isEmpty(editAccount.getText()) && !TextUtils.isEmpty(editPassword.getText());
    }

}
