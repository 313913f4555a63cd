/*
 * Recovers a user's earlier renovation requirement after the user proves ownership of a phone
 * number with a verification code. Tapping submit passes the check-code gate and then validates
 * the phone field. On success, an encrypted code request goes out, and VerifyCodeCallback opens
 * the code-entry screen for a result. When that screen returns OK with a project,
 * netFindProjectResponse shows a dialog chosen by the project's code. phoneNumber and
 * progressDialog are state shared between the request and its callback.
 */
package com.lorvelia.steward.ui.projectmanager;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.annotation.Regex;
import com.mobsandgeeks.saripaar.annotation.TextRule;
import com.lorvelia.api.AccountApi;
import com.lorvelia.api.entity.project.TNewFindProject;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import app.crypto.RsaCrypto;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.steward.BaseActivity2;
import com.lorvelia.housekeeper.base.ui.login.TVerifyCodeActivity;
import form.FormValidationListener;
import form.FormValidator;
import com.lorvelia.housekeeper.base.util.AppUtils;
import app.util.DebugLog;

public class TFindRequireActivity extends BaseActivity2 {

    /**
     * Pairs the verify-code screen launch with its result in onActivityResult; any other request
     * code is passed over there.
     */
    private static final int SEND_VERIFY_CODE = 100;

    /**
     * The rules run in order: first exactly 11 characters, then the pattern, which accepts only
     * the listed prefixes followed by eight digits. For example, 145 and 147 pass under 14, but
     * 140 does not. Both failures show the same message.
     */
    @TextRule(order = 1, minLength = 11, maxLength = 11, message = "请输入11位正确手机号")
    @Regex(order = 2, pattern = "^(13[0-9]|14[57]|15[012356789]|17[0678]|18[0-9])[0-9]{8}$", message = "请输入11位正确手机号")
    private EditText editPhoneNumber;

    private ProgressDialog progressDialog;

    private FormValidator validationHelper;

    private String uid, phoneNumber;

    /**
     * Runs only after the annotated rules pass; it hides the keyboard and starts the code request.
     */
    private FormValidationListener.ValidationSuccessListener onSuccessListener = new FormValidationListener.ValidationSuccessListener() {
        @Override
        public void onValidationSucceeded() {
            hideSoftInput();
            netGetVerifyCode(new VerifyCodeCallback(TFindRequireActivity.this));
        }
    };

    public static final String PROJECT_NUM_KEY = "projectNum";


    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, TFindRequireActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_require);
        // initData must come before initView, because initView gives the phone field the
        // validator's focus listener and the validator is created in initData.
        initData();
        initView();
    }

    @Override
    protected boolean checkData() {
        return !TextUtils.isEmpty(editPhoneNumber.getText());
    }

    @Override
    protected int getListenerMenuItemId() {
        return R.id.action_submit;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.submit;
    }

    @Override
    public void initData() {
        uid = TUserManager.getInstance().getuid();
        progressDialog = new ProgressDialog(this);
        validationHelper = new FormValidator(this);
        validationHelper.setSuccessListener(onSuccessListener);
    }

    @Override
    public void initView() {
        super.initView();
        editPhoneNumber = (EditText) findView(R.id.edit_phone_number);
        editPhoneNumber.addTextChangedListener(getTextWatcher());
        editPhoneNumber.setOnFocusChangeListener(validationHelper.getFocusListener());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;
        switch (item.getItemId()) {
            case R.id.action_submit:
                iEvent.onEvent("3001225_7_4_1");
                hideSoftInput();
                // Once isCheckCodeOK passes, the phone rules run and their success listener
                // requests the code.
                if (isCheckCodeOK())
                    validationHelper.validate();
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_9_10028");
    }


    private void netFindProjectResponse(TNewFindProject project) {
        DebugLog.log("netFindProjectResponse>>" + project.getCode());
        iEvent.onEvent("3001225_7_4_2");
        // Code -1 shows the server's title and content, 0 means no requirement was ever posted,
        // and any other value counts as success. Every branch finishes the activity when its
        // dialog button is clicked.
        switch (project.getCode()) {
            case -1:
                AppUtils.showMessageDialog(this, project.getMsg().getTitle(), project.getMsg().getContent(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                break;
            case 0:
                AppUtils.showMessageDialog(this, " 提示", "您还没有发布过装修需求哦。", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                break;
            default:
                AppUtils.showConfirmMessage(this, String.format("找回装修需求成功。", project), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Refreshes the signed-in user's data before the screen closes on success.
                        TUserManager.getInstance().getUser().refresh();
                        Intent intent = new Intent();
                        finish();
                    }
                });
                break;
        }
    }

    private void netGetVerifyCode(ResponseCallback<String> callback) {
        progressDialog.setMessage("正在获取验证码···");
        progressDialog.show();
        // Saved here because netSuccessResponse later passes this same number to the code-entry
        // screen.
        phoneNumber = editPhoneNumber.getText().toString();
        // The number is sent encrypted with RsaCrypto, not as plain text.
        AccountApi.requestVerifyCode(code, RsaCrypto.encrypt(phoneNumber), "0", callback);
    }

    private void netSuccessResponse(String codeId) {
        // Launches TVerifyCodeActivity with the phone number saved in netGetVerifyCode; its result
        // comes back under SEND_VERIFY_CODE.
        startActivityForResult(TVerifyCodeActivity.buildIntent(this, phoneNumber, "", 5), SEND_VERIFY_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, another request code or a result without data is ignored, which
        // leaves the user on the phone form.
        if (requestCode == SEND_VERIFY_CODE && resultCode == RESULT_OK && data != null) {
            netFindProjectResponse((TNewFindProject) data.getSerializableExtra("project"));
        }
    }

    @Override
    public String getTCheckCodeType() {
        return "6";
    }

    /**
     * A static nested class holds no implicit reference to the activity; the activity is handed to
     * each callback method instead.
     */
    private static class VerifyCodeCallback extends ActivityResponseHandler<TFindRequireActivity, String> {

        public VerifyCodeCallback(TFindRequireActivity activity) {
            super(activity, false);
        }

        @Override
        public void onActivityResponse(TFindRequireActivity activity, TDataResult<String> result) {
            activity.netSuccessResponse(result.getData());
        }

        @Override
        protected void netFinish(TFindRequireActivity activity) {
            super.netFinish(activity);
            // Dismisses the dialog opened in netGetVerifyCode; the null and isShowing checks make
            // this a no-op when the dialog is already gone.
            if (activity.progressDialog != null && activity.progressDialog.isShowing())
                activity.progressDialog.dismiss();
        }
    }
}
