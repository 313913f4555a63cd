/*
 * Edits or deletes an existing list entry, reusing the editing screen of TListBaseEditActivity. It
 * runs in one of two modes. A normal list edit is the default. A tally edit is chosen when the
 * starting intent carries a "detail" extra, and editTally then fills the form from that record.
 * Saves go through syncData. Deletes go through the delete button, a confirmation dialog and
 * TListDeleteApi. In tally mode the result is RESULT_OK with the category id; the other paths
 * build their result in the overridden finish.
 */
package com.lorvelia.housekeeper.base.ui.list.response;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvelia.api.entity.index.TallyData2;
import com.lorvelia.api.entity.list.TList;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.api.ListAddApi;
import com.lorvelia.housekeeper.base.ui.list.DialogUtils;
import com.lorvelia.housekeeper.base.ui.list.TListBaseEditActivity;
import com.lorvelia.housekeeper.base.ui.list.TListDeleteApi;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;

/**
 * 数据修改
 */
public class TListModifyActivity extends TListBaseEditActivity implements View.OnClickListener {
    public final static int REQUEST_DELETE_CODE = 0x120;
    /**
     * Category id returned in tally mode. It stays -1 until syncData or a tally-mode delete parses
     * it from the product id.
     */
    private int mCategoryId = -1;
    /**
     * Set when handler sees a successful delete; it turns the result code in finish into
     * RESULT_OK.
     */
    private boolean deleteSuccess;
    private boolean isEditTally = false;

    /**
     * @param listId  外源id,把清单与之绑定
     */
    public static void startModifyActivity(Activity context, String listId, String liveId) {
        Intent intent = new Intent(context, TListModifyActivity.class);
        intent.putExtra("listId", listId);
        intent.putExtra("liveId", liveId);
        // The live id is stored under both "liveId" and "master".
        intent.putExtra("master", liveId);
        context.startActivityForResult(intent, REQUEST_DELETE_CODE);
    }

    private void backExec() {
        if (hasChange) {
            DialogUtils.showExitConfirmDialog(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
        } else {
            // super.finish skips the overridden finish, so no result is set and the caller gets
            // RESULT_CANCELED with no data.
            super.finish();
        }
    }

    @Override
    public void onBackPressed() {
        backExec();
    }

    @Override
    public void finishActivity() {
        // After a save, tally mode answers with RESULT_OK and the category id; otherwise the
        // overridden finish builds the result.
        if (isEditTally) {
            tallyModifySuccess();
        } else {
            finish();
        }
    }

    /**
     * 记账清单编辑成功后返回结果
     */
    public void tallyModifySuccess() {
        Intent data = new Intent();
        Bundle bundel = new Bundle();
        bundel.putInt("categoryId", mCategoryId);
        bundel.putBoolean("mScrollFlag", true);
        data.putExtras(bundel);
        setResult(Activity.RESULT_OK, data);
        // super.finish is called so that the overridden finish does not replace this result.
        super.finish();
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra("listId", listId);
        // Worked cases: no delete and no update gives RESULT_CANCELED (0). A delete alone gives
        // RESULT_OK (-1). An update gives 1 whether or not a delete happened, with successTList
        // under "TList".
        int s = deleteSuccess ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        if (updateSuccess) {
            Bundle bundel = new Bundle();
            bundel.putSerializable("TList", successTList);
            data.putExtras(bundel);
            s = 1;
        }
        setResult(s, data);
        super.finish();
    }

    public void handler(String data) {
        hideProgressDialog();
        // Only the response string "1" counts as success. Any other value just closes the progress
        // dialog and keeps the screen open.
        if ("1".equals(data)) {
            toast("删除成功!");
            deleteSuccess = true;
            if (isEditTally) {
                tallyModifySuccess();
            } else {
                // Outside tally mode, other screens are told about the deletion through the
                // "com.lorvelia.localedetail" broadcast, which carries the deleted list.
                Intent intent = new Intent("com.lorvelia.localedetail");
                intent.putExtra("list_delete", successTList);
                mActivity.sendBroadcast(intent);
                finish();
            }
        }
    }


    @Override
    public void initSubView() {
        // The "detail" extra switches to tally mode before the common setup runs.
        if (getIntent().hasExtra("detail")) {
            isEditTally = true;
            editTally();
        }
        customActionBar.setTitleText("编辑购物清单");

        customActionBar.setBackOnclickListener(v -> {

            backExec();
        });
        LinearLayout deleteView = (LinearLayout) findView(R.id.list_edit_delete);
        deleteView.setVisibility(View.VISIBLE);
        deleteView.setOnClickListener(this);
    }

    @Override
    public void syncData(TList entity) {
        if (isEditTally) {
            // In tally mode the product id must be a decimal integer string, or parseInt throws
            // NumberFormatException before the request is sent.
            mCategoryId = Integer.parseInt(entity.getProductId());
        }
        ListAddApi api = new ListAddApi();
        api.editList(mActivity, entity, new ResponseCallback<String>() {
            @Override
            public void onError(ApiError error) {
                // The server's error code is passed on, with a default message when the server
                // sends none.
                reponse(error.getErrorCode(), TextUtils.isEmpty(error.getErrorMsg()) ? "清单编辑失败" : "" + error.getErrorMsg());
            }

            @Override
            public void onSuccess(String data) {
                reponse(0, data);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.list_edit_delete) {
            DialogUtils.showDeleteConfirmDialog(mActivity, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    showDialog("删除中...");
                    if (isEditTally) {
                        // Reads the product id of the stored successTList, so in tally mode that
                        // entry must be set and its product id numeric at this point.
                        mCategoryId = Integer.parseInt(successTList.getProductId());
                    }
                    TListDeleteApi deleteApi = new TListDeleteApi();
                    // The list id sent is the one from the intent or, in tally mode, the record id
                    // set by editTally.
                    deleteApi.deleteList(mActivity, new DeleteResultCallback(TListModifyActivity.this), listId);
                }
            });
        }
    }

    private void editTally() {
        customActionBar.setConfirmBtnText("保存");
        customActionBar.setTitleText("编辑记账清单");


        // Any other type under "detail" leaves the form unfilled, although tally mode stays on.
        if (getIntent().getSerializableExtra("detail") instanceof TallyData2.CategoryListBean.DataBean) {

            TallyData2.CategoryListBean.DataBean dataBean =
                    (TallyData2.CategoryListBean.DataBean) getIntent().getSerializableExtra("detail");

            // Replaces the id from the intent, so later saves, deletes and the returned listId use
            // the record's id.
            listId = dataBean.getId();

            TList entity = new TList();
            entity.setName(dataBean.getName());
            entity.setPrice(dataBean.getTotal_price());
            entity.setBrand(dataBean.getBrand());
            entity.setSpec(dataBean.getSpec());
            entity.setRemark(dataBean.getRemark());
            entity.setBuyFrom(dataBean.getBuy_from_name());
            entity.setBuyFromId(dataBean.getBuy_from_1());
            entity.setGetBuyFromSubId(dataBean.getBuy_from_2());
            entity.setSubProName(dataBean.getCategory_2_name());
            // Numeric fields of the record are turned into strings with String.valueOf.
            entity.setListNum(String.valueOf(dataBean.getNum()));
            entity.setcTime(String.valueOf(dataBean.getCtime()));
            entity.setuTime(dataBean.getUtime());
            entity.setListId(dataBean.getId());
            entity.setProductId(String.valueOf(dataBean.getCategory_1()));
            entity.setProductName(dataBean.getCategory_1_name());
            entity.setSubProId(String.valueOf(dataBean.getCategory_2()));
            entity.setSubProName(dataBean.getCategory_2_name());// 二级分类名称
            // Remark is set twice and this later call wins, so the entry's remark holds the
            // record's description.
            entity.setRemark(dataBean.getDescription());
            entity.setLiveId(dataBean.getScene_id());

            setContent(entity);
        }
    }
}
