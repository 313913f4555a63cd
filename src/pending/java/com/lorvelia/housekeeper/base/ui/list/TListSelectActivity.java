/*
 * Edits a list entry on the screen inherited from TListBaseEditActivity and adds a checkbox for
 * whether the entry is selected. The screen is started for a result with the list id, live id and
 * initial selection. The checkbox updates the select field. finish always returns select and
 * listId, and also the updated TList when the save succeeded. Back presses from the system and
 * from the action bar both go through backExec, which asks for confirmation when there are unsaved
 * changes.
 */
package com.lorvelia.housekeeper.base.ui.list;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorvelia.api.entity.list.TList;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.api.ListAddApi;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;

/**
 * 选择，取消选择
 *
 */
public class TListSelectActivity extends TListBaseEditActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Current checkbox state. It is seeded from the inherited isSelect in initSubView and returned
     * in finish.
     */
    private boolean select;
    public final static int REQUEST_SELECT_CODE = 0x110;

    /**
     * @param listId  外源id,把清单与之绑定
     * @param select  默认状态是否选择
     */
    public static void startSelectActivity(Activity context, String listId, String liveId, boolean select) {
        Intent intent = new Intent(context, TListSelectActivity.class);
        intent.putExtra("listId", listId);
        intent.putExtra("select", select);
        intent.putExtra("liveId", liveId);
        // The caller receives the result in onActivityResult under REQUEST_SELECT_CODE.
        context.startActivityForResult(intent, REQUEST_SELECT_CODE);
    }

    private void backExec() {
        if (hasChange) {
            // The dialog's click closes the screen; without changes the screen closes at once.
            // Both paths use the overridden finish, so a result is always set.
            DialogUtils.showExitConfirmDialog(this, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }

            });
        } else {
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        backExec();
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra("select", select);
        data.putExtra("listId", listId);
        // The result code is 0 (RESULT_CANCELED) unless the edit was saved. After a save it is 1
        // (RESULT_FIRST_USER), with successTList serialized under "TList".
        int s = 0;
        if (updateSuccess) {
            Bundle bundel = new Bundle();
            bundel.putSerializable("TList", successTList);
            data.putExtras(bundel);
            s = 1;
        }
        setResult(s, data);
        super.finish();
    }

    @Override
    public void finishActivity() {
        // Clears the unsaved-change flag before closing.
        hasChange = false;
        finish();
    }

    @Override
    public void syncData(TList entity) {
        ListAddApi api = new ListAddApi();
        api.editList(mActivity, entity, new ResponseCallback<String>() {

            @Override
            public void onError(ApiError error) {
                // Every network error is reported with the fixed code 10086 and a generic message;
                // the error's own code and text are not passed on.
                reponse(10086, "清单编辑失败");
            }

            @Override
            public void onSuccess(String data) {
                reponse(0, data);

            }
        });
    }

    @Override
    public void initSubView() {
        select = isSelect;
        LinearLayout addLayout = (LinearLayout) findView(R.id.listAdd);
        RelativeLayout checkBoxLayout = (RelativeLayout) findView(R.id.checkBoxRela);
        CheckBox checkBox = (CheckBox) findView(R.id.listSelectBtn);
        checkBox.setChecked(select);
        checkBox.setOnCheckedChangeListener(this);
        checkBoxLayout.setVisibility(View.VISIBLE);
        // Lets the add layout take focus, including in touch mode.
        addLayout.setFocusable(true);
        addLayout.setFocusableInTouchMode(true);
        customActionBar.setBackOnclickListener(v -> {
            backExec();
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        select = isChecked;
    }

}
