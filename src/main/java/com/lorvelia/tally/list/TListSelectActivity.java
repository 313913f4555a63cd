/*
 * Edit screen for a list entry with a check box that marks it as selected, built on
 * TListBaseEditActivity. startSelectActivity passes the list id, the live id and the starting
 * select flag. initSubView shows the check box, and each toggle updates select. Both back paths go
 * through backExec, which asks before discarding edits. finish always returns select and listId;
 * it adds the saved TList and RESULT_FIRST_USER after a successful update, and uses
 * RESULT_CANCELED otherwise.
 */
package com.lorvelia.tally.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tally.R;
import com.lorvelia.tally.TallyProductApi;
import com.lorvelia.api.entity.list.TList;

import netcallback.ResponseCallback;

public class TListSelectActivity extends TListBaseEditActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * The request code startSelectActivity uses, so the caller can match this screen's result.
     */
    public static final int REQUEST_SELECT_CODE = 272;

    /**
     * Current check box state; finish returns it under "select".
     */
    private boolean select;

    @Override
    public void finishActivity() {
        // hasChange is cleared before closing, so a later back press does not ask to discard
        // changes.
        hasChange = false;
        finish();
    }

    public static void startSelectActivity(Activity activity, String listId, String liveId, boolean isSelect) {
        Intent intent = new Intent(activity, TListSelectActivity.class);
        intent.putExtra("listId", listId);
        intent.putExtra("select", isSelect);
        intent.putExtra("liveId", liveId);
        activity.startActivityForResult(intent, REQUEST_SELECT_CODE);
    }

    @Override
    public void initSubView() {
        // Starts from the base class's isSelect, and the check box is set to match before its
        // listener is attached.
        select = isSelect;
        LinearLayout layout = findViewById(R.id.listAdd);
        RelativeLayout relativeLayout = findViewById(R.id.checkBoxRela);
        CheckBox checkBox = findViewById(R.id.listSelectBtn);
        checkBox.setChecked(select);
        checkBox.setOnCheckedChangeListener(this);
        relativeLayout.setVisibility(View.VISIBLE);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        if (customActionBar != null) {
            // The action bar's back button uses the same path as the system back key.
            customActionBar.setOnBackClickListener(v -> backExec());
        }

    }

    private void backExec() {
        // Both branches call this class's finish, so the select flag is returned whether or not
        // the user discards changes.
        if (hasChange) {
            ConfirmDialogs.confirmDiscardEdit(this, (dialog, which) -> finish());
        } else {
            finish();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only records the state; it does not touch hasChange, so toggling alone never triggers
        // the discard prompt.
        select = isChecked;
    }

    @Override
    public void onBackPressed() {
        backExec();
    }

    @Override
    public void syncData(TList tList) {

        ResponseCallback<String> responseCallback = new ResponseCallback<String>() {
            @Override
            public void onError(ApiError error) {
                // Every failure is reported with code 10086 and the same message, whatever the
                // server returned.
                reponse(10086, "清单编辑失败");
            }

            @Override
            public void onSuccess(String result) {
                reponse(0, result);
            }
        };

        TallyProductApi tallyProductApi = new TallyProductApi();
        tallyProductApi.updateProduct(mActivity, tList, responseCallback);


    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("select", select);
        intent.putExtra("listId", listId);
        // Example: after a successful update the code is RESULT_FIRST_USER and the saved entry is
        // included; otherwise RESULT_CANCELED, still with select and listId.
        int code = RESULT_CANCELED;
        if (updateSuccess) {
            code = RESULT_FIRST_USER;
            Bundle bundle = new Bundle();
            bundle.putSerializable("TList", successTList);
            intent.putExtras(bundle);
        }
        setResult(code, intent);
        super.finish();
    }

}
