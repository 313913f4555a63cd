/*
 * Edits or deletes one entry in one of two modes, chosen by whether the "detail" extra is present.
 * Without it the screen edits a shopping list entry, and saving and deleting go through
 * ListAddRequest. With it, editTally turns the passed tally record into a TList and shows it,
 * saving and deleting go through TallyCreateRequest, and the screen closes through
 * tallyModifySuccess with the category id. handler reacts to the delete message, and the
 * overridden finish reports a deletion or an update to the caller through the result code.
 */
package com.lorvelia.steward.ui.list;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.TallyCreateRequest;
import com.lorvelia.api.entity.index.TallyData2;
import com.lorvelia.api.entity.list.TList;
import com.lorvelia.api.ListAddRequest;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.ui.index.tally.callback.TallyDeleteCallback;
import com.lorvelia.steward.ui.index.tally.callback.TallyEditCallback;
import com.lorvelia.steward.ui.list.callback.ListDeleteCallback;
import com.lorvelia.steward.ui.list.callback.TorreNorHelper;
import com.lorvelia.housekeeper.base.util.LocaleDetailBroadCastReciver;

import java.util.ArrayList;
import java.util.List;

public class TListModifyActivity extends BaseListActivity implements View.OnClickListener
{
    /**
     * Evaluates to 288; callers of startModifyActivity receive the result under this request code.
     */
    public static final int REQUEST_DELETE_CODE = 12 * 24;
    private LinearLayout deleteBtn;
    /**
     * @variable 是否删除成功
     */
    private boolean deleteSuccess;
    /**
     * Category id reported back in tally mode; it stays -1 unless a tally save or delete has
     * parsed it from the entry's productId.
     */
    private int mCategoryId = -1;
    /**
     * Set once in initSubView when the "detail" extra exists; it decides which request and which
     * exit path each later step uses.
     */
    private boolean isEditTally = false;

    @Override
    public void initSubView()
    {
        if (getIntent().hasExtra("detail")) {
            isEditTally = true;
            editTally();
        }
        customActionBar.setTitleText("编辑购物清单");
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

        deleteBtn = (LinearLayout) findView(R.id.list_edit_delete);
        deleteBtn.setVisibility(View.VISIBLE);
        deleteBtn.setOnClickListener(this);

    }

    private void editTally() {
        customActionBar.setConfirmBtnText("保存");
        customActionBar.setTitleText("编辑记账清单");

        // If the extra is not this bean type, no fields are filled in and listId keeps whatever
        // value it already had.
        if (getIntent().getSerializableExtra("detail") instanceof TallyData2.CategoryListBean.DataBean) {

            TallyData2.CategoryListBean.DataBean data = (TallyData2.CategoryListBean.DataBean) getIntent().getSerializableExtra("detail");
            // The same listId is later passed to deleteTally, so a delete removes the record that
            // was passed in.
            listId = data.getId();
            TList list = new TList();
            list.setName(data.getName());
            list.setPrice(data.getTotal_price());
            list.setBrand(data.getBrand());
            list.setSpec(data.getSpec());
            list.setRemark(data.getRemark());
            list.setBuyFrom(data.getBuy_from_name());
            list.setBuyFromId(data.getBuy_from_1());
            list.setGetBuyFromSubId(data.getBuy_from_2());
            list.setSubProName(data.getCategory_2_name());

            list.setListNum(String.valueOf(data.getNum()));
            list.setcTime(String.valueOf(data.getCtime()));
            list.setuTime(data.getUtime());
            list.setListId(data.getId());

            // The tally's first- and second-level categories become the product and sub-product
            // ids; syncData and the delete flow later parse this productId into mCategoryId.
            list.setProductId(String.valueOf(data.getCategory_1()));
            list.setProductName(data.getCategory_1_name());
            list.setSubProId(String.valueOf(data.getCategory_2()));
            list.setSubProName(data.getCategory_2_name());
            list.setDescrption(data.getDescription());
            list.setLiveId(data.getScene_id());

            List<TList> lists = new ArrayList<>();
            lists.add(list);
            // Wrapped in a one-element list because setContent takes a list.
            setContent(lists);


        }
    }

    @Override
    public void syncData(TList list)
    {
        iEvent.onEvent("3001225_7_11_13");
        if (isEditTally) {
            // parseInt throws NumberFormatException if productId is not a plain integer; the value
            // is kept so tallyModifySuccess can report which category changed.
            mCategoryId = Integer.parseInt(list.getProductId());
            new TallyCreateRequest().editTally(list, new TallyEditCallback(this, false));
        } else {

            new ListAddRequest().saveList(list, new TorreNorHelper(this, false));
        }
    }

    @Override
    public void reponse(int status, String msg)
    {
        super.reponse(status, msg);
        // Status 0 only adds an event here; all other handling is left to the base class.
        if (status == 0) {
            iEvent.onEvent("3001225_7_11_14");
        }

    }

    private void backExec()
    {
        // The discard path goes through the overridden finish and so sets a result. The unchanged
        // path calls super.finish and sets none, which the caller sees as RESULT_CANCELED without
        // extras.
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
            super.finish();
        }
    }

    @Override
    public void onBackPressed()
    {
        backExec();
    }

    @Override
    public void finishActivity()
    {
        // In tally mode a save returns RESULT_OK with the category id; list mode goes through
        // finish, which returns code 1 when updateSuccess is set.
        if (isEditTally) {
            tallyModifySuccess();
        } else {
            finish();
        }
    }

    @Override
    @Instrumented
    public void onClick(View v)
    {
        VdsAgent.onClick(this, v);
        switch (v.getId())
        {
            case R.id.list_edit_delete:
                iEvent.onEvent("3001225_7_11_17");
                DialogHelper.showDeleteDialog(context, new DialogInterface.OnClickListener()
                {

                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which)
                    {
                        VdsAgent.onClick(this, dialog, which);
                        // This progress dialog is hidden again in handler.
                        showDialog("删除中...");
                        iEvent.onEvent("3001225_7_11_16");
                        // 编辑记账时走记账删除接口
                        if (isEditTally) {
                            // Captured before deleting so that tallyModifySuccess can report the
                            // category of the removed record.
                            mCategoryId = Integer.parseInt(successTList.getProductId());
                            // 删除记账
                            new TallyCreateRequest().deleteTally(listId, new TallyDeleteCallback(TListModifyActivity.this, false));
                        } else {
                            new ListAddRequest().deleteList(listId, new ListDeleteCallback(TListModifyActivity.this, false));
                        }
                    }
                });

                break;

        }
    }

    /**
     * Calls super.finish directly, so the overridden finish cannot replace this RESULT_OK result
     * with its own code.
     */
    public void tallyModifySuccess() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", mCategoryId);
        bundle.putBoolean("mScrollFlag", true);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void finish()
    {
        Intent intent = new Intent();
        // The code is 0 by default, RESULT_OK after a delete and 1 after an update. The update
        // check runs last, so with both flags set the caller gets 1 with the TList extra, and
        // listId is always included.
        int code = 0;
        intent.putExtra("listId", listId);
        if (deleteSuccess)
        {
            code = Activity.RESULT_OK;
        }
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

    public void handler(String msg)
    {
        hideProgressDialog();
        // Only this exact message counts as a successful delete; any other message just hides the
        // dialog and leaves the screen open.
        if ("删除成功!".equals(msg))
        {
            toast(msg);
            deleteSuccess = true;
            iEvent.onEvent("3001225_7_11_18");
            if (isEditTally) {
                tallyModifySuccess();
            } else {
                // List mode broadcasts the deletion with successTList and the delete type before
                // finishing, which returns RESULT_OK because deleteSuccess is now set.
                Intent intent = new Intent("com.lorvelia.localedetail");
                intent.putExtra("list_delete", successTList);
                intent.putExtra(LocaleDetailBroadCastReciver.EXTRA_TYPE, LocaleDetailBroadCastReciver.TYPE_DELETE);
                context.sendBroadcast(intent);
                finish();
            }

        }
    }

    public static void startModifyActivity(Activity activity, String listId, String liveId)
    {
        Intent intent = new Intent(activity, TListModifyActivity.class);
        intent.putExtra("listId", listId);
        intent.putExtra("liveId", liveId);
        // liveId is sent under both the "liveId" and the "master" keys.
        intent.putExtra("master", liveId);
        activity.startActivityForResult(intent, REQUEST_DELETE_CODE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_5_10009");
    }
}
