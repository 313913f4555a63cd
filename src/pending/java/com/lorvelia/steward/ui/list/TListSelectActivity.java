/*
 * Shows one shopping list entry with a checkbox for whether it is selected, and returns that
 * choice to the caller. The checkbox starts from the inherited isSelect value, and ticking it
 * changes only the local select field. Saving goes through ListAddRequest, after which
 * finishActivity only clears hasChange, so the screen stays open. Each exit goes through the
 * overridden finish, which returns the select flag and listId, and adds the saved TList with
 * result code 1 when updateSuccess is set.
 */
package com.lorvelia.steward.ui.list;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.list.TList;
import com.lorvelia.api.ListAddRequest;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.ui.list.callback.TorreNorHelper;

public class TListSelectActivity extends BaseListActivity implements CompoundButton.OnCheckedChangeListener
{
    /**
     * Evaluates to 272 and is the request code used by startSelectActivity.
     */
    public static final int REQUEST_SELECT_CODE = 16 * 17;

    private boolean select;
    private LinearLayout listAdd;
    private RelativeLayout relativeLayout;
    private CheckBox mCheckBox;

    @Override
    public void initSubView()
    {
        // Copied once here; later checkbox changes update only this field, never isSelect.
        select = isSelect;
        listAdd = findView(R.id.listAdd);
        relativeLayout = findView(R.id.checkBoxRela);
        mCheckBox = findView(R.id.listSelectBtn);
        mCheckBox.setChecked(select);
        mCheckBox.setOnCheckedChangeListener(this);
        relativeLayout.setVisibility(View.VISIBLE);
        listAdd.setFocusable(true);
        listAdd.setFocusableInTouchMode(true);
        customActionBar.setBackOnclickListener(new View.OnClickListener()
        {
            @Override
            @Instrumented
            public void onClick(View v)
            {
                VdsAgent.onClick(this, v);
                backExec();
            }
        });
    }

    @Override
    public void syncData(TList list)
    {
        new ListAddRequest().saveList(list, new TorreNorHelper(this, false));
    }

    @Override
    public void finishActivity()
    {
        // Clearing hasChange after a save means a later back press closes without the discard
        // dialog.
        hasChange = false;
    }

    @Override
    public void onBackPressed()
    {
        backExec();
    }

    private void backExec()
    {
        // With unsaved changes the user must confirm before leaving; either way the exit goes
        // through the overridden finish, so a result is always set.
        if (hasChange)
        {
            DialogHelper.showDiscardDialog(this, new DialogInterface.OnClickListener()
            {

                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which)
                {
                    VdsAgent.onClick(this, dialog, which);
                    finish();
                }
            });
        } else
        {
            finish();
        }
    }

    @Override
    @Instrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        VdsAgent.onCheckedChanged(this, buttonView, isChecked);
        onStatisticserEventValue("list_detail_select");
        select = isChecked;
    }

    public static void startSelectActivity(Activity activity, String listId, String liveId, boolean isSelect)
    {
        Intent intent = new Intent(activity, TListSelectActivity.class);
        intent.putExtra("listId", listId);
        intent.putExtra("select", isSelect);
        intent.putExtra("liveId", liveId);
        activity.startActivityForResult(intent, REQUEST_SELECT_CODE);
    }

    @Override
    public void finish()
    {
        // 0 equals RESULT_CANCELED, so an exit without a saved update still delivers select and
        // listId on the caller's cancelled path.
        int code = 0;
        Intent intent = new Intent();
        intent.putExtra("select", select);
        intent.putExtra("listId", listId);

        if (updateSuccess)
        {
            Bundle bundle = new Bundle();
            bundle.putSerializable("TList", successTList);
            intent.putExtras(bundle);
            code = 1;
        }

        setResult(code, intent);
        super.finish();
    }


}
