/*
 * Collects an account name and a password to link to the third-party identity given by openId and
 * unionid. The bind button is re-checked after every edit in either field and enabled only while
 * both fields are non-empty. Tapping it hands the account, the password passed through
 * AppUtils.md5Hex, openId and unionid to the login provider built in initData. That provider was
 * created with a ProgressLoginListener wrapping this screen's progress dialog.
 */
package com.lorvelia.housekeeper.base.ui.guide;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TBaseActivity;
import com.lorvelia.housekeeper.base.ui.login.LoginService;
import com.lorvelia.housekeeper.base.ui.login.ThirdPartyLogin;
import com.lorvelia.housekeeper.base.util.AppUtils;

import login.ProgressLoginListener;

/**
 * 绑定账号
 */

public class TBindAccountActivity extends TBaseActivity {

    private ProgressDialog progressDialog;
    private EditText editAccount;
    private EditText editPassword;
    private Button btnBind;
    private ThirdPartyLogin loginMode;
    private int loginType;
    private String openId;
    private String unionid;

    /**
     * 绑定账号
     */
    private final View.OnClickListener bindAccount = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The fields are read at click time, so the values sent are whatever is typed when the
            // button is pressed.
            loginMode.login(editAccount.getText().toString(), AppUtils.md5Hex(editPassword.getText().toString()), openId, unionid);
        }
    };


    /**
     * Both fields share this one watcher and only afterTextChanged acts, so each keystroke or
     * deletion in either field recomputes the button state.
     */
    private final TextWatcher editTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            btnBind.setEnabled(checkData());
        }
    };

    /**
     * The keys must match initParam. No nickname is carried here, unlike the welcome screen's
     * bundle.
     */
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
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在绑定账号···");
        LoginService loginService = new LoginService(this);
        // loginType must already hold its value from initParam, because createProvider chooses the
        // provider from it.
        loginMode = loginService.createProvider(loginType, new ProgressLoginListener(progressDialog, this));
    }

    @Override
    protected void initParam(Bundle bundle) {
        loginType = bundle.getInt("loginType");
        openId = bundle.getString("openId");
        unionid = bundle.getString("unionid");
    }

    @Override
    public void initView() {
        editAccount = findView(R.id.edit_account);
        editPassword = findView(R.id.edit_password);
        btnBind = findView(R.id.btn_bind);
        editAccount.addTextChangedListener(editTextWatcher);
        editPassword.addTextChangedListener(editTextWatcher);
        // Until the first edit, the button keeps whatever enabled state the layout gives it.
        btnBind.setOnClickListener(bindAccount);
    }

    /**
     * Returns true only when both fields hold at least one character. For example, account "a"
     * with an empty password gives false. Whitespace counts as content, because TextUtils.isEmpty
     * checks only for null or zero length.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(editAccount.getText())) {
            return false;
        } else if (TextUtils.isEmpty(editPassword.getText())) {
            return false;
        } else {
            return true;
        }
    }
}
