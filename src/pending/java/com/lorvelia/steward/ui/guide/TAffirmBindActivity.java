package com.lorvelia.steward.ui.guide;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;
import com.lorvelia.housekeeper.base.ui.bindphone.TNewBindPhoneActivity;
import com.lorvelia.steward.ui.login.LoginMode;
import com.lorvelia.steward.ui.login.LoginOperate;
import com.lorvelia.steward.ui.login.TLoginActivity;

/**
 * Shown after a third-party login. The user either continues directly through phone binding or
 * links an existing site account.
 */
public class TAffirmBindActivity extends BaseActivity2 implements View.OnClickListener {

    /**
     * 绑定账号请求码
     */
    public final static int BIND_ACCOUNT_CODE = 100;

    private TextView txtNickName;

    private Button btnLogin;

    private Button btnBindAccount;

    private int loginType;

    private String openId;

    private String nickName;

    private String unionid;

    private LoginMode loginMode;

    private ProgressDialog progressDialog;

    /**
     * The keys must match those read in initParam. A missing loginType reads as 0.
     */
    public static Bundle buildBundle(int loginType, String openId, String unionid, String nickName) {
        Bundle bundle = new Bundle();
        bundle.putInt("loginType", loginType);
        bundle.putString("openId", openId);
        bundle.putString("nickName", nickName);
        bundle.putString("unionid", unionid);
        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affirm_bind);
        initData();
        initView();
    }

    @Override
    protected void initParam(Bundle bundle) {
        loginType = bundle.getInt("loginType");
        openId = bundle.getString("openId");
        nickName = bundle.getString("nickName");
        unionid = bundle.getString("unionid");
    }

    @Override
    public void initData() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在登陆账号···");
        // The login mode is built from loginType. TBindAccountActivity does the same, so both
        // screens handle the same login type.
        loginMode = new LoginOperate(this).createLoginMode(loginType, new TLoginActivity.LoginCallback(progressDialog, this));
    }

    @Override
    public void initView() {
        txtNickName = (TextView) findView(R.id.txt_nick_name);
        btnLogin = (Button) findView(R.id.btn_login);
        btnBindAccount = (Button) findView(R.id.btn_bind_account);
        btnLogin.setOnClickListener(this);
        btnBindAccount.setOnClickListener(this);
        if (!TextUtils.isEmpty(nickName)) {
            txtNickName.setText(jointNickName(nickName));
        }
    }

    private Spannable jointNickName(String nickName) {
        SpannableString string = new SpannableString(nickName);
        // 0xffff8a00 is the same orange as the e-mail screen's #ff8a00, here with full alpha.
        string.setSpan(new ForegroundColorSpan(0xffff8a00), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("亲爱的");
        builder.append(string);
        builder.append("，欢迎来到示例家居");
        return builder;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_login:
                iEvent.onEvent("3001225_9_3_1");
                onStatisticserEventValue("direct_login");
                // 771 is the request code tested in onActivityResult. Both places must change
                // together.
                TNewBindPhoneActivity.startActivity(this, 771, 1, true);
                break;
            case R.id.btn_bind_account:
                onStatisticserEventValue("bind_to8to_login");
                Intent intent = new Intent(this, TBindAccountActivity.class);
                intent.putExtras(TBindAccountActivity.buildBundle(loginType, openId, unionid));
                startActivityForResult(intent, BIND_ACCOUNT_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The refresh broadcast goes out on every result, including cancellations and unrelated
        // request codes.
        sendRefreshBroadcast();
        if (requestCode == BIND_ACCOUNT_CODE && resultCode == RESULT_OK) {
            // Returns BIND_ACCOUNT_CODE, which is 100, as the result code, not RESULT_OK. Callers
            // must compare against 100.
            setResult(BIND_ACCOUNT_CODE);
            finish();
        }
        if (requestCode == 771) {
            // Passes the phone-binding result code through unchanged, whether or not it succeeded.
            setResult(resultCode);
            finish();
        }
    }

    private void sendRefreshBroadcast() {
        Intent intent = new Intent();
        intent.setAction("com.broadcast.refresh");
        sendBroadcast(intent);
    }


}
