/*
 * Reuses BaseListActivity's editing screen to create either a shopping list or, when the "type"
 * extra equals "tally", a tally entry. syncData sends the built TList to ListAddRequest or
 * TallyCreateRequest with a callback. The outcome comes back through insertList or
 * createTallyResult, where tag 0 takes the success branch. On success, a list broadcasts the add
 * and returns code 275, while a tally returns RESULT_OK with its category id.
 */
package com.lorvelia.steward.ui.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvelia.api.ListAddRequest;
import com.lorvelia.api.TallyCreateRequest;
import com.lorvelia.api.entity.list.TList;
import com.lorvelia.steward.ui.index.tally.callback.TallyAddCallback;
import com.lorvelia.steward.ui.list.callback.ListAddCallback;
import com.lorvelia.housekeeper.base.util.LocaleDetailBroadCastReciver;

public class TListAddActivity extends BaseListActivity {

    private boolean isTally = false;
    /**
     * Stays -1 until syncData parses the product id in tally mode.
     */
    private int mCategoryId = -1;

    @Override
    public void initSubView() {

        onStatisticserEventValue("list_create_inter");
        customActionBar.setConfirmBtnText("保存");
        customActionBar.setTitleText("新建购物清单");

        if (getIntent().hasExtra("type") && "tally".equals(getIntent().getStringExtra("type"))) {
            isTally = true;
            customActionBar.setConfirmBtnText("保存");
            customActionBar.setTitleText("新建记账");
        }

    }

    @Override
    public void syncData(TList tList) {
        onStatisticserEventValue("create_list");
        if (isTally) {
            // This throws NumberFormatException if the product id is not a decimal integer, and no
            // request is then sent.
            mCategoryId = Integer.parseInt(tList.getProductId());
            TallyCreateRequest tallyCreateRequest = new TallyCreateRequest();
            tallyCreateRequest.create(tList, new TallyAddCallback(this, false));
        } else {
            ListAddRequest listAddCreator = new ListAddRequest();
            listAddCreator.create(tList, new ListAddCallback(this, false));
        }
    }

    /**
     * Left empty; this activity closes only from insertList or createTallyResult after a
     * successful add.
     */
    @Override
    public void finishActivity() {
        // 不做处理
    }

    public void insertList(int tag, TList list) {
        hideProgressDialog();
        if (tag == 0) {
            iEvent.onEvent("3001225_4_10_2");
            onStatisticserEventValue("list_create_success");
            toast("添加成功");
            // Copies the id assigned in the reply into the held list before it is broadcast and
            // returned.
            getmTList().setListId(list.getListId());
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The same list goes under two keys, and one intent serves both as the
            // "com.lorvelia.localedetail" broadcast with TYPE_ADD and as the 275 result.
            bundle.putSerializable("TList", getmTList());
            bundle.putSerializable("list_add", getmTList());
            intent.putExtras(bundle);
            intent.setAction("com.lorvelia.localedetail");
            intent.putExtra(LocaleDetailBroadCastReciver.EXTRA_TYPE, LocaleDetailBroadCastReciver.TYPE_ADD);
            sendBroadcast(intent);
            setResult(275, intent);
            finish();
        } else {
            // On failure the screen stays open so the entry can be retried.
            toast("添加失败");
        }
    }

    public void createTallyResult(int tag, TList list) {
        hideProgressDialog();
        if (tag == 0) {
            toast("添加成功");
            // Reuses the incoming intent, so its original extras travel back together with
            // categoryId and showDialog.
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putInt("categoryId", mCategoryId);
            bundle.putBoolean("showDialog", true);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            toast("添加失败");
        }
    }

    @Override
    public void finish() {
        super.finish();

    }

    /**
     * Opens the add screen for result with request code 276, passing liveId as an extra.
     */
    public static void startListAdd(Activity context, String liveId) {
        Intent intent = new Intent(context, TListAddActivity.class);
        intent.putExtra("liveId", liveId);
        context.startActivityForResult(intent, 276);
    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_7_10001");
    }
}
