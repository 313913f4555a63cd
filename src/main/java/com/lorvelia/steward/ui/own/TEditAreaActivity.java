/*
 * Edits the renovation area of the logged-in user's home. The save menu item runs the form
 * validator, whose annotation rule accepts only a number greater than zero. On success, and when
 * no login is needed, the area is sent with the user id and live id through LiveApi.updateArea
 * while a progress dialog shows. SaveAreaCallback stores the new area on the cached user, logs an
 * event, returns RESULT_OK and finishes; its netFinish dismisses the dialog.
 */
package com.lorvelia.steward.ui.own;

import form.FormValidationListener;
import form.FormValidator;
import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mobsandgeeks.saripaar.annotation.NumberRule;
import com.lorvelia.api.LiveApi;
import com.lorvelia.api.entity.locale.TLive;
import com.lorvelia.api.entity.locale.TLiveResult;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.custom.TParentFocusEditView;

public class TEditAreaActivity extends BaseActivity {

    /**
     * FormValidator checks this field: the text must parse as a float above 0.0. For example, "0"
     * or "-5" fails with the message, and "12.5" passes.
     */
    @NumberRule(type=NumberRule.NumberType.FLOAT,gt=0.0,order=1,message="请输入大于零的数")
    private TParentFocusEditView editArea;

    private TUser user;
    private FormValidator validationHelper;
    private ProgressDialog dialog;

    /**
     * Opens this screen for a result; the caller gets RESULT_OK under requestCode once the area is
     * saved.
     */
    public static void startActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, TEditAreaActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_area);
        // initData must run first, because initView attaches the validator's focus listener and
        // validationHelper would otherwise still be null.
        initData();
        initView();
    }

    @Override
    public void initData() {
        user = TUserManager.getInstance().getUser();
        validationHelper = new FormValidator(this);
        validationHelper.setSuccessListener(onSuccessListener);
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在提交装修面积···");
    }

    @Override
    public void initView() {
        editArea = (TParentFocusEditView) findView(R.id.edit_area);
        editArea.setOnFocusChangeListener(validationHelper.getFocusListener());
        editArea.addTextChangedListener(getTextWatcher());
    }


    @Override
    protected boolean checkData() {
        // Non-empty text counts as data for the base class; whether it is a valid number is left
        // to the validator.
        return !TextUtils.isEmpty(editArea.getText());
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
        if (item.getItemId() == R.id.action_save) {
            // Validation runs only for save, and its success arrives through onSuccessListener.
            // The base handler still receives every item afterwards.
            validationHelper.validate();
        }
        boolean b = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(b));
        return b;
    }

    private FormValidationListener.ValidationSuccessListener onSuccessListener = new FormValidationListener.ValidationSuccessListener() {
        @Override
        public void onValidationSucceeded() {
            if (!needToLogin()) {
                netModifyArea();
            }
        }
    };

    private void netModifyArea() {
        ProgressDialog dialog = this.dialog;
        if (!(dialog instanceof ProgressDialog)) {
            dialog.show();
        } else {
            VdsAgent.showDialog(dialog);
        }
        TLive tLive = new TLive();
        tLive.userId = user.getUserId();
        // The text is sent as typed, and on this path the validator has already accepted it as a
        // positive float.
        tLive.area = editArea.getText().toString();
        tLive.liveId = user.getLiveId();
        LiveApi liveApi = new LiveApi();
        // The same area string goes to the callback, so the cached user gets exactly the value
        // that was sent.
        liveApi.updateArea(tLive, new SaveAreaCallback(this, tLive.area));
    }

    private static class SaveAreaCallback extends ActivityResponseHandler<TEditAreaActivity, TLiveResult> {

        private String area;
        public SaveAreaCallback(TEditAreaActivity activity, String area) {
            super(activity, false);
            this.area = area;
        }

        @Override
        public void onActivityResponse(TEditAreaActivity activity, TDataResult<TLiveResult> response) {
            super.onActivityResponse(activity, response);
            TUserManager accountManager = TUserManager.getInstance();
            // The cached user's area is changed only after the server reports success.
            accountManager.getUser().setArea(area);
            activity.iEvent.onEvent("3001225_7_12_18");
            activity.setResult(RESULT_OK);
            activity.finish();
        }

        @Override
        protected void netFinish(TEditAreaActivity activity) {
            super.netFinish(activity);
            // Dismisses the progress dialog shown in netModifyArea, after the base class's own
            // finishing steps.
            activity.dialog.dismiss();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_9_10011");
    }
}
