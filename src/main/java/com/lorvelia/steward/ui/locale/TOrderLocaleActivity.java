/*
 * Collects a name, phone number and optional description and submits them as a locale order.
 * Choosing the confirm menu item runs the FormValidator over the annotated fields, and only when
 * every check passes does the success listener call submit. submit sends the fields with the
 * current user's id and live id, then shows a progress dialog. The response callback dismisses
 * that dialog and shows a toast, and after a successful response it closes the screen. onCreate
 * runs initData before initView because initView attaches the validator's focus listener, which
 * must already exist.
 */
package com.lorvelia.steward.ui.locale;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mobsandgeeks.saripaar.annotation.Regex;
import com.mobsandgeeks.saripaar.annotation.Required;
import com.mobsandgeeks.saripaar.annotation.TextRule;
import com.lorvelia.api.LiveApi;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.dialog.CommonDialog;
import form.FormValidationListener;
import form.FormValidator;
import common.ToastUtils;

public class TOrderLocaleActivity extends BaseActivity {

    /**
     * The order values set the check sequence: name required first, then phone length, then the
     * phone pattern.
     */
    @Required(order = 1, message = "请输入您的称呼")
    private EditText txtName;
    /**
     * Accepts 11 digits starting with one of the listed three-digit prefixes. For example
     * 13812345678 matches 13[0-9] followed by eight digits, while 12012345678 fails.
     */
    @Regex(order = 3, pattern = "^(13[0-9]|14[57]|15[012356789]|17[0678]|18[0-9])[0-9]{8}$", message = "请输入11位正确手机号")
    @TextRule(minLength = 11, maxLength = 11, message = "请输入11位正确手机号", order = 2)
    private EditText txtPhone;
    /**
     * Carries no validation rules, so an empty description is submitted as an empty string.
     */
    private EditText txtDesc;
    private CommonDialog submitFormDialog;
    
    private FormValidator validationHelper;

    @Override
    protected void onCreate(Bundle inState) {
        super.onCreate(inState);
        setContentView(R.layout.activity_order_locale);
        initData();
        initView();
    }

    @Override
    protected boolean checkData() {
        return true;
    }

    @Override
    protected int getListenerMenuItemId() {
        return R.id.action_order_locale_confirm;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.order_locale;
    }

    @Override
    public void initData() {
        validationHelper = new FormValidator(this);
        validationHelper.setSuccessListener(onSuccessListener);
        submitFormDialog = new CommonDialog(this);
        // Clicking the progress dialog's button calls submit again, which sends another request.
        submitFormDialog.setOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                submit();
            }
        });
    }

    @Override
    public void initView() {
        txtName = (EditText) findView(R.id.txt_name);
        txtPhone = (EditText) findView(R.id.txt_phone);
        txtDesc = (EditText) findView(R.id.txt_desc);
        txtName.addTextChangedListener(getTextWatcher());
        txtPhone.addTextChangedListener(getTextWatcher());
        // Only the two validated fields get the focus listener, so leaving either field triggers
        // validation feedback.
        txtName.setOnFocusChangeListener(validationHelper.getFocusListener());
        txtPhone.setOnFocusChangeListener(validationHelper.getFocusListener());
    }

    private FormValidationListener.ValidationSuccessListener onSuccessListener = new FormValidationListener.ValidationSuccessListener() {
        @Override
        public void onValidationSucceeded() {
            //检验成功后提交数据
            submit();
        }
    };

    /**
     * Needs TUserManager to hold a user, since its id and live id are read without a null check.
     */
    public void submit() {
        hideSoftInput();
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onResponse(TDataResult response) {
                TDataResult<String> result = (TDataResult<String>) response;
                handleSubmitResult(result);
            }

            @Override
            public void onCacheResponse(TDataResult response) {

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog and toast are only touched while context is non-null.
                if (context != null) {
                    submitFormDialog.dismiss();
                    ToastUtils.show("提交失败");
                }
            }

            // Any response that reaches onResponse counts as success. The string payload is never
            // read before the screen closes.
            public void handleSubmitResult(TDataResult<String> result) {
                if (context != null) {
                    submitFormDialog.dismiss();
                    ToastUtils.show("提交成功");
                    TOrderLocaleActivity.this.finish();
                }
            }
        };
        TUser tUser = TUserManager.getInstance().getUser();
        LiveApi api = new LiveApi();
        api.submitLocaleOrder(tUser.getUserId(), txtName.getText().toString(), txtPhone.getText().toString(),
                tUser.getLiveId(), txtDesc.getText().toString(), responseCallback);
        // The dialog is shown after the request is queued. Both callback paths dismiss it.
        submitFormDialog.show("正在提交...");
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        // The confirm item runs the form checks; the validation listener submits when they pass.
        if (item.getItemId() == R.id.action_order_locale_confirm) {
            validationHelper.validate();
        }
        // The base class still handles every item, including the confirm item after validation has
        // started.
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }
}
