/*
 * Edits the user's nickname. The field starts with the cached nick, with the cursor placed at the
 * end. Pressing save first rejects an all-digit name, otherwise runs the annotation rules, and a
 * passing form is sent through UserApi.modifyNickName unless login is needed. SaveNickNameCallback
 * writes the nick into the cached user; then, on a live activity, it logs events, dismisses the
 * progress dialog and finishes with RESULT_OK. On a network error it only dismisses the dialog.
 */
package com.lorvelia.steward.ui.own;

import form.FormValidationListener;
import form.FormValidator;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;

import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mobsandgeeks.saripaar.annotation.Regex;
import com.mobsandgeeks.saripaar.annotation.Required;
import com.mobsandgeeks.saripaar.annotation.TextRule;
import com.lorvelia.api.UserApi;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.core.TUserManager;

public class TEditNickNameActivity extends BaseActivity {

    /**
     * The rules run in order 3, 4, 5: the field must be non-empty, at least 4 characters long, and
     * made only of ideographs in U+4E00–U+9FA5, ASCII letters, digits or underscore. For example,
     * "ab_12" passes, while "ab-12" fails the pattern.
     */
    @Required(message = "请输入您的昵称", order = 3)
    @TextRule(minLength = 4, message = "请输入4-15位字符昵称", order = 4)
    @Regex(message = "昵称仅支持中英文、数字或者“_”", pattern = "^[\\u4e00-\\u9fa5_a-zA-Z0-9]+$", order = 5)
    private EditText editNickName;

    private TUserManager accountManager;
    private ProgressDialog progressDialog;
    private FormValidator validationHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_nick_name);
        initData();
        // initData runs first, since initView reads accountManager and the validator's focus
        // listener.
        initView();
    }

    @Override
    public void initData() {
        accountManager = TUserManager.getInstance();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在提交数据");
        validationHelper = new FormValidator(this);
        validationHelper.setSuccessListener(onSuccessListener);
    }

    @Override
    public void initView() {
        editNickName = (EditText) findView(R.id.edit_nick_name);
        editNickName.setText(accountManager.getUser().getNick());
        // Places the cursor after the pre-filled nick, so typing adds to its end.
        editNickName.setSelection(editNickName.getText().length());
        editNickName.addTextChangedListener(getTextWatcher());
        editNickName.setOnFocusChangeListener(validationHelper.getFocusListener());
    }

    @Override
    protected boolean checkData() {
        return !TextUtils.isEmpty(editNickName.getText());
    }

    @Override
    protected int getListenerMenuItemId() {
        return R.id.action_save;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.save;
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        boolean b;
        if (item.getItemId() == R.id.action_save) {
            // An all-digit name such as "123456" gets an inline error and skips validation, so no
            // request is sent. The annotation pattern alone would accept such a name.
            if (TextUtils.isDigitsOnly(editNickName.getText())) {
                editNickName.setError("昵称不能为纯数字");
            } else {
                validationHelper.validate();
            }
            // Save is always reported as handled, so the base class never receives it.
            b = true;
            VdsAgent.handleClickResult(new Boolean(true));
        } else {
            b = super.onOptionsItemSelected(item);
            VdsAgent.handleClickResult(new Boolean(b));
        }
        return b;
    }

    private FormValidationListener.ValidationSuccessListener onSuccessListener = new FormValidationListener.ValidationSuccessListener() {
        @Override
        public void onValidationSucceeded() {
            if (!needToLogin()) {
                netModifyNickName();
            }
        }
    };


    private void netModifyNickName() {
        ProgressDialog progressDialog = this.progressDialog;
        if (!(progressDialog instanceof ProgressDialog)) {
            progressDialog.show();
        } else {
            VdsAgent.showDialog(progressDialog);
        }
        String nickName = editNickName.getText().toString();
        // nickName is also kept in the callback, so the cached user is set to exactly the
        // submitted text.
        UserApi.modifyNickName(accountManager.getuid(), nickName, "", "", new SaveNickNameCallback(this, nickName));
    }

    private void netModifyNickNameResponse() {
        iEvent.onEvent("3001225_7_12_8");
        setResult(RESULT_OK);
        finish();
    }

    private void netFinished() {
        progressDialog.dismiss();
    }

    private static class SaveNickNameCallback extends ActivityResponseHandler<TEditNickNameActivity, String> {

        private String nickName;

        public SaveNickNameCallback(TEditNickNameActivity activity, String nickName) {
            super(activity);
            this.nickName = nickName;
        }

        /**
         * On failure only the dialog is dismissed; the screen stays open with the entered text.
         */
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            super.onErrorResponse(volleyError);
            TEditNickNameActivity activity = getActivity();
            if (activity != null && !activity.isFinishing())
                activity.netFinished();
        }

        @Override
        public void onResponse(TDataResult<String> response) {
            TEditNickNameActivity activity = getActivity();
            TUserManager accountManager = TUserManager.getInstance();
            TUser tUser = accountManager.getUser();
            // A null cached user is skipped, but the activity is still finished below.
            if (tUser != null) {
                tUser.setNick(nickName);
                accountManager.invalidateUser(tUser);
            }

            // The dialog is dismissed before finish, and the isFinishing check keeps a late
            // response from touching a closed screen.
            if (activity != null && !activity.isFinishing()) {
                activity.onStatisticserEventValue("edit_nick_name_success");// 修改统计
                activity.netFinished();
                activity.netModifyNickNameResponse();
            }
        }
    }

}
