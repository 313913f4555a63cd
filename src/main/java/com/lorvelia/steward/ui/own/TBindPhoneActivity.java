/*
 * Binds a phone number by requesting a verification code and then handing over to a code-entry
 * screen. Pressing the next menu item shows a progress dialog, reads the phone field and sends the
 * number encrypted through UserApi. SendCodeCallback routes the reply back into the activity. A
 * successful reply opens TVerifyCodeActivity for a result, and when that screen returns RESULT_OK
 * this activity passes RESULT_OK to its own caller and closes.
 */
package com.lorvelia.steward.ui.own;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;

import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.UserApi;
import com.lorvelia.api.network.TDataResult;
import app.crypto.RsaCrypto;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.housekeeper.base.ui.login.TVerifyCodeActivity;

public class TBindPhoneActivity extends BaseActivity {

    private EditText editBindPhone;
    private ProgressDialog progressDialog;

    /**
     * Captured when the request is sent, so the next screen gets the number that was actually
     * submitted even if the field is edited while the request is in flight.
     */
    private String phoneNumber;

    /**
     * Request code that ties the verification screen's result back to onActivityResult.
     */
    private static final int SEND_VERIFY_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        initData();
        initView();
    }

    @Override
    protected boolean checkData() {
        // Any non-empty text counts as valid; no length or digit check is made here.
        return !TextUtils.isEmpty(editBindPhone.getText());
    }

    @Override
    public void initData() {
        // Built once here and reused for every send, so show and dismiss act on the same dialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在获取验证码");
    }

    @Override
    protected int getMenuResId() {
        return R.menu.register;
    }

    @Override
    protected int getListenerMenuItemId() {
        return R.id.action_next;
    }

    @Override
    public void initView() {
        editBindPhone = (EditText) findView(R.id.edit_bind_phone);
        editBindPhone.addTextChangedListener(getTextWatcher());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the verification screen closes this one; a cancelled
        // result leaves the user here to try again.
        if (requestCode == SEND_VERIFY_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void getVerifyCode() {
        ProgressDialog dialog = progressDialog;
        if (!(dialog instanceof ProgressDialog)) {
            dialog.show();
        } else {
            VdsAgent.showDialog(dialog);
        }
        phoneNumber = editBindPhone.getText().toString();
        // The number is encrypted with RsaCrypto before it is sent, while the plain value stays in
        // phoneNumber for the next screen.
        UserApi.sendVerifyCode(RsaCrypto.encrypt(phoneNumber), "0", new SendCodeCallback(this));
    }

    /**
     * Declared static so it holds no implicit reference to the activity; it reaches the activity
     * only through getActivity and checks it before use.
     */
    private static class SendCodeCallback extends ActivityResponseHandler
            <TBindPhoneActivity, String> {

        public SendCodeCallback(TBindPhoneActivity activity) {
            super(activity);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            super.onErrorResponse(error);
            TBindPhoneActivity activity = getActivity();
            // On failure the dialog is dismissed only if the activity is still alive, so the user
            // can press next again.
            if (isActivityAlive(activity)) {
                activity.netFinish();
            }
        }

        @Override
        public void onResponse(TDataResult<String> result) {
            TBindPhoneActivity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.skipToNextActivity(result.getData());
            }
        }
    }

    private void skipToNextActivity(String verifyCode) {
        // Dismissed before leaving so the dialog is not still showing when the user comes back.
        progressDialog.dismiss();
        startActivityForResult(
                TVerifyCodeActivity.buildIntent(this, phoneNumber, "", 2), SEND_VERIFY_CODE);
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
            getVerifyCode();
        }
        // The base handler still runs after the next action is handled, and its result is what
        // this method returns.
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_9_10008");
    }
}
