/*
 * Shows a welcome screen for a third-party login that has no linked account yet, greeting the user
 * by nickname and offering to bind an existing account. The login type, openId, unionid and
 * nickname arrive in a Bundle built by buildBundle and read back by initParam under the same keys.
 * The bind button starts TBindAccountActivity for a result. When that returns RESULT_OK, this
 * screen posts an event, reports BIND_ACCOUNT_CODE to its own caller and closes, and every
 * returning result first sends a refresh broadcast.
 */
package com.lorvelia.housekeeper.base.ui.guide;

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

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TBaseActivity;
import com.lorvelia.housekeeper.base.ui.login.LoginService;
import com.lorvelia.housekeeper.base.ui.login.ThirdPartyLogin;

import app.model.WidthBean;
import login.ProgressLoginListener;
import app.lib.event.bus.EventDispatcher;

public class TAffirmBindActivity extends TBaseActivity implements View.OnClickListener {

    private TextView txtNickName;

    private Button btnLogin;

    private Button btnBindAccount;

    private ThirdPartyLogin loginMode;

    private ProgressDialog progressDialog;

    private int loginType;

    private String openId;
    private String unionid;

    private String nickName;

    /**
     * Used both as the request code for the bind screen and as the result code this activity hands
     * back once binding succeeds.
     */
    public static final int BIND_ACCOUNT_CODE = 100;

    /**
     * The keys here must match the ones read in initParam.
     */
    public static Bundle buildBundle(int loginType, String openId, String unionid,String nickName) {
        Bundle bundle = new Bundle();
        bundle.putInt("loginType", loginType);
        bundle.putString("openId", openId);
        bundle.putString("nickName", nickName);
        bundle.putString("unionid", unionid);
        return bundle;
    }

    /**
     * Builds the greeting as prefix, nickname and welcome suffix. The colour span runs from 0 to
     * the nickname's length, so a 5-character nickname colours exactly those 5 characters and
     * nothing else.
     */
    private Spannable jointNickName(String nickName) {
        SpannableString spString = new SpannableString(nickName);
        spString.setSpan(new ForegroundColorSpan(0xFFFF8A00), 0, spString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        mBuilder.append("亲爱的");
        mBuilder.append(spString);
        mBuilder.append("，欢迎来到好家居");
        return mBuilder;
    }

    /**
     * 发送刷新接口的广播
     */
    private void sendRefreshBroadcast() {
        Intent intent = new Intent();
        intent.setAction("com.broadcast.refresh");
        sendBroadcast(intent);
    }

    @Override
    public void initData() {
        // The dialog is passed to ProgressLoginListener, which the login provider receives as its
        // callback.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在登陆账号···");
        LoginService loginService = new LoginService(this);
        // createProvider chooses the provider from loginType, so initParam must already have set
        // loginType before onCreate calls initData.
        loginMode = loginService.createProvider(loginType, new ProgressLoginListener(progressDialog, this));
    }

    @Override
    protected void initParam(Bundle bundle) {
        loginType = bundle.getInt("loginType");
        openId = bundle.getString("openId");
        nickName = bundle.getString("nickName");
        unionid = bundle.getString("unionid");
    }

    @Override
    public void initView() {
        txtNickName = findView(R.id.txt_nick_name);
        btnLogin = findView(R.id.btn_login);
        btnBindAccount = findView(R.id.btn_bind_account);
        btnLogin.setOnClickListener(this);
        btnBindAccount.setOnClickListener(this);

        // Without a nickname the label keeps the text from the layout.
        if (!TextUtils.isEmpty(nickName)) {
            txtNickName.setText(jointNickName(nickName));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        {
            // This runs for every result, whatever the request or result code, before the specific
            // cases below.
            sendRefreshBroadcast();
        }
        if (requestCode == BIND_ACCOUNT_CODE && resultCode == RESULT_OK) {
            //登录成功  这个页面不需要展示了
            EventDispatcher.getInstance().post(new WidthBean(2));
            // The caller receives BIND_ACCOUNT_CODE as the result code, not RESULT_OK.
            setResult(BIND_ACCOUNT_CODE);
            finish();
        }

        // For request code 771 the child's result code is passed straight through to this
        // activity's caller before closing.
        if (requestCode == 771) {
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login) {
            // 登录按钮在此不做处理
        } else if (id == R.id.btn_bind_account) {
            Intent intent = new Intent(this, TBindAccountActivity.class);
            // Only the login type and ids are forwarded; the nickname is used on this screen
            // alone.
            intent.putExtras(TBindAccountActivity.buildBundle(loginType, openId, unionid));
            startActivityForResult(intent, BIND_ACCOUNT_CODE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affirm_bind);
        initData();
        initView();
    }
}
