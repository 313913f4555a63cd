package com.lorvelia.steward.ui.forget;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.UserApi;
import com.lorvelia.api.entity.user.TForgetEntity;
import com.lorvelia.api.network.TDataResult;
import app.crypto.RsaCrypto;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.housekeeper.base.ui.checkcode.TCheckCodeBaseActivity;
import com.lorvelia.housekeeper.base.ui.login.TVerifyCodeActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import app.toolkit.PreferenceStore;

/**
 * First step of password recovery. The server decides whether the user continues by SMS code, by
 * e-mail, or is pointed to customer service.
 */
public class TPasswordOneActivity extends TCheckCodeBaseActivity {

    private final static int SEND_VERIFY_CODE = 100;

    private EditText editUserName;
    private String userName;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_password_one);
        initData();
        initView();
    }

    @Override
    protected boolean checkData() {
        // Only non-emptiness is checked here. The account name is otherwise sent exactly as typed.
        return !TextUtils.isEmpty(editUserName.getText());
    }

    @Override
    protected int getListenerMenuItemId() {
        return R.id.action_next;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.register;
    }

    @Override
    public void initData() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在找回密码···");
    }

    @Override
    public void initView() {
        super.initView();
        editUserName = (EditText) findView(R.id.edit_user_name);
        editUserName.addTextChangedListener(getTextWatcher());
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        // The request goes out only after the check code passes. The event is still passed to
        // super so the base class can handle the same menu item.
        if (item.getItemId() == R.id.action_next) {
            hideSoftInput();
            if (isCheckCodeOK()) {
                sendForgetPassword();
            }
        }
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }

    private void sendForgetPassword() {
        ProgressDialog dialog = this.progressDialog;
        // dialog is never anything but a ProgressDialog here, so VdsAgent.showDialog is always the
        // branch taken.
        if (!(dialog instanceof ProgressDialog)) {
            dialog.show();
        } else {
            VdsAgent.showDialog(dialog);
        }
        // userName is kept for the SMS step, which needs the typed account next to the mobile
        // number the server returns.
        userName = editUserName.getText().toString();
        UserApi.forgetPassword(PreferenceStore.getDefault().getString("codes"), RsaCrypto.encrypt(userName), AppUtils.getDeviceId(this), "0",
                new ForgetPasswordCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes with RESULT_OK only when the verify-code flow succeeded. A cancelled
        // verification returns the user to this screen.
        if (requestCode == SEND_VERIFY_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public String getTCheckCodeType() {
        // Check-code type "2" marks this as the forgot-password flow for the base check-code
        // logic.
        return "2";
    }

    /**
     * Static nested class, so the callback holds no implicit reference to the activity. The
     * activity comes back through the handler's callback argument.
     */
    private static class ForgetPasswordCallback extends ActivityResponseHandler {

        public ForgetPasswordCallback(TPasswordOneActivity activity) {
            super(activity);
        }

        public void handleResult(BaseActivity callback, TDataResult result) {
            handleForgetResult((TPasswordOneActivity) callback, result);
        }

        /**
         * Calls the base requestFinished first, then closes the dialog. It is reached from both
         * requestFinished and netFinish, so isShowing guards against a second dismiss.
         */
        protected void dismissProgress(TPasswordOneActivity activity) {
            super.netFinish(activity);
            if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
        }

        protected void requestFinished(BaseActivity callback) {
            dismissProgress((TPasswordOneActivity) callback);
        }

        @Override
        protected void netFinish(Object data) {
            dismissProgress((TPasswordOneActivity) data);
        }

        @Override
        public void onActivityResponse(Object data, TDataResult result) {
            handleForgetResult((TPasswordOneActivity) data, result);
        }

        public void handleForgetResult(TPasswordOneActivity callback, TDataResult<TForgetEntity> result) {
            callback.netForgetPasswordResponse(result.getData());
        }

    }

    private void netForgetPasswordResponse(TForgetEntity entity) {
        // Mobile takes precedence over e-mail when both are present.
        if (!TextUtils.isEmpty(entity.getMobile())) {
            startActivityForResult(TVerifyCodeActivity.buildIntent(this, entity.getMobile(), userName, 1), SEND_VERIFY_CODE);
        } else if (!TextUtils.isEmpty(entity.getEmail())) {
            Intent intent = new Intent(this, TPasswordEmailActivity.class);
            intent.putExtra("email", entity.getEmail());
            startActivity(intent);
            // The e-mail screen is started before finishing, so the user lands on it and the
            // caller still receives RESULT_OK.
            setResult(RESULT_OK);
            finish();
        } else {
            showHintDialog();
        }
    }

    private void showHintDialog() {
        // The confirm action only closes the flow with RESULT_OK. This method never dials the
        // number itself.
        AppUtils.showTitledConfirmCancel(this, "提示", "您没有绑定手机或邮箱，是否拨打客服电话4001234567找回您的密码", new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
