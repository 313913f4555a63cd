/*
 * Runs the first step of changing the bound phone: the user enters the currently bound number, a
 * form validator checks it, and the server is asked to confirm it. The menu item from
 * getListenerMenuItemId triggers validate(). On success, onNetSubmit shows a progress dialog and
 * calls UserApi.bindPhone with a CheckBindCallback, whose success hook calls onNetSuccess and
 * whose finish hook hides the dialog. Subclasses reuse this flow by overriding the layout, menu,
 * dialog text, onNetSubmit and onNetSuccess. OK results from the next screens are passed back to
 * the caller, and this screen closes.
 */
package com.lorvelia.steward.ui.bind;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mobsandgeeks.saripaar.annotation.TextRule;
import com.lorvelia.api.UserApi;
import com.lorvelia.api.network.TDataResult;
import app.crypto.RsaCrypto;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.housekeeper.base.ui.bindphone.TNewBindPhoneActivity;
import form.FormValidationListener;
import form.FormValidator;
import app.util.DebugLog;

public class TCheckBindNumberActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read by the saripaar-based FormValidator: this rule accepts exactly 11 characters.
     */
    @TextRule(minLength = 11, maxLength = 11, order = 1, message = "请输入11位正确手机号")
    private EditText editCheckBind;

    private String phoneNumber;

    private ProgressDialog progressDialog;

    private FormValidator validationHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // initData comes first because initView hands validationHelper's focus listener to the
        // edit field.
        initData();
        initView();
    }

    protected int getLayoutId() {
        int resId;
        // Picks the layout from the "fromType" extra: 1 and 2 select the new-home variants, and
        // anything else selects the default layout, including a missing extra (0).
        int type = getIntent().getIntExtra("fromType", 0);
        DebugLog.log("111111 >> " + type);
        switch (type) {
            case 1:
                resId = R.layout.activity_check_bind_from_new_home;
                break;
            case 2:
                resId = R.layout.activity_check_bind_from_new_home_two;
                break;
            default:
                resId = R.layout.activity_check_bind;
                break;
        }
        return resId;
    }

    @Override
    protected boolean checkData() {
        return !TextUtils.isEmpty(editCheckBind.getText());

    }

    @Override
    protected int getListenerMenuItemId() {
        return R.id.action_check_bind;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.check_bind;
    }

    @Override
    public void initData() {
        validationHelper = new FormValidator(this);
        validationHelper.setSuccessListener(onSuccessListener);
        progressDialog = new ProgressDialog(this);
        configDialog(progressDialog);
    }

    protected void configDialog(ProgressDialog dialog) {
        dialog.setMessage("正在验证已绑定手机号···");
    }

    public void showDialog() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void initView() {
        editCheckBind = (EditText) findView(R.id.edit_check_bind);
        editCheckBind.setOnFocusChangeListener(validationHelper.getFocusListener());
        editCheckBind.addTextChangedListener(getTextWatcher());
        txtBind = (TextView) findView(R.id.txt_un_bind);
        // Not every layout has the unbind link, so a null view is skipped.
        if (txtBind != null) {
            txtBind.setOnClickListener(this);
        }
    }


    private FormValidationListener.ValidationSuccessListener onSuccessListener = new FormValidationListener.ValidationSuccessListener() {
        @Override
        public void onValidationSucceeded() {
            onNetSubmit(editCheckBind.getText().toString());
        }
    };

    private TextView txtBind;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == getListenerMenuItemId()) {
            validationHelper.validate();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    protected void onNetSubmit(String phoneNumber) {
        setPhoneNumber(phoneNumber);
        showDialog();
        // The encrypted number goes first, with empty strings and "0" for the remaining arguments.
        UserApi.bindPhone(RsaCrypto.encrypt(phoneNumber), "", "", "0", new CheckBindCallback(this));
    }

    protected void onNetSuccess() {
        // Passes the number just confirmed on as the old number for the modify screen.
        TModifyBindNumberActivity.startActivity(this, getPhoneNumber(), MODIFY_BIND_CODE);
    }

    public static int MODIFY_BIND_CODE = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MODIFY_BIND_CODE finishes with RESULT_OK. 772 is the request code used for the unbind
        // link in onClick and finishes with result 772, so the caller learns which path completed.
        if (resultCode == RESULT_OK && requestCode == MODIFY_BIND_CODE) {
            setResult(RESULT_OK);
            finish();
        }
        if (resultCode == RESULT_OK && requestCode == 772) {
            setResult(772);
            finish();
        }
    }

    public static void startActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, TCheckBindNumberActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Static, so it holds no implicit reference to the screen; ActivityResponseHandler hands the
     * activity to each hook.
     */
    public static class CheckBindCallback extends ActivityResponseHandler<TCheckBindNumberActivity, String> {

        public CheckBindCallback(TCheckBindNumberActivity activity) {
            super(activity, false);
        }

        @Override
        public void onActivityResponse(TCheckBindNumberActivity activity, TDataResult<String> returnData) {
            // This is a virtual call: in TModifyBindNumberActivity it opens the verification-code
            // screen instead.
            activity.onNetSuccess();
        }

        @Override
        protected void netFinish(TCheckBindNumberActivity activity) {
            super.netFinish(activity);
            activity.hideDialog();
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.txt_un_bind:
                TNewBindPhoneActivity.startActivity(this, 772, 2);
                break;
        }
    }
}
