/*
 * Edit screen for an existing list entry, built on TListBaseEditActivity and adding a delete
 * button. It runs in tally mode when the intent carries a "detail" extra; the form is then
 * prefilled from that bean and closing returns the category id through tallyModifySuccess. Saving
 * runs syncData, then updateProduct, then the base class's reponse. Deleting runs a confirmation
 * dialog, then deleteProducts, then handler. Outside tally mode, finish sets the result code:
 * RESULT_FIRST_USER after an update, RESULT_OK after a deletion, and RESULT_CANCELED otherwise.
 */
package com.lorvelia.tally.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tally.R;
import com.lorvelia.tally.TallyData2;
import com.lorvelia.tally.TallyProductApi;
import com.lorvelia.api.entity.list.TList;

import netcallback.ResponseCallback;
import app.toolkit.ToastUtils;

public class TListModifyActivity extends TListBaseEditActivity implements View.OnClickListener {

    /**
     * The request code startModifyActivity uses, so the caller can match this screen's result in
     * onActivityResult.
     */
    public static final int REQUEST_DELETE_CODE = 288;

    /**
     * Set only by handler when a delete succeeds; finish turns it into RESULT_OK.
     */
    private boolean deleteSuccess;


    public static void startModifyActivity(Activity activity, String listId, String liveId) {
        Intent intent = new Intent(activity, TListModifyActivity.class);
        intent.putExtra("listId", listId);
        intent.putExtra("liveId", liveId);
        // liveId is also stored under the "master" key.
        intent.putExtra("master", liveId);
        activity.startActivityForResult(intent, REQUEST_DELETE_CODE);
    }

    @Override
    public void finishActivity() {
        // In tally mode the categoryId result from tallyModifySuccess replaces the usual result
        // built in finish.
        if (isEditTally) {
            tallyModifySuccess();
            return;
        }
        finish();
    }


    public void handler(String result) {

        dismissTipDialog();
        // Only the string "1" counts as a successful delete; any other value, including the null
        // passed from onError, just closes the progress dialog.
        if ("1".equals(result)) {
            ToastUtils.show("删除成功!");
            deleteSuccess = true;
            if (isEditTally) {
                tallyModifySuccess();
                return;
            }
            // Outside tally mode the deleted entry is broadcast under "list_delete" before finish,
            // which then returns RESULT_OK.
            Intent intent = new Intent("com.lorvelia.localedetail");
            intent.putExtra("list_delete", successTList);
            mActivity.sendBroadcast(intent);
            finish();
        }
    }

    @Override
    public void initSubView() {

        customActionBar.setTitle("编辑购物清单");
        // The "detail" extra alone switches on tally mode, whether or not editTally can read a
        // bean from it.
        if (getIntent().hasExtra("detail")) {
            isEditTally = true;
            editTally();
        }

        LinearLayout deleteLinear = findViewById(R.id.list_edit_delete);
        deleteLinear.setVisibility(View.VISIBLE);
        deleteLinear.setOnClickListener(this);

    }

    /**
     * Stays -1 until a delete or save in tally mode parses the product id; tallyModifySuccess
     * sends whatever value it holds.
     */
    private int mCategoryId = -1;

    public void tallyModifySuccess() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", mCategoryId);
        bundle.putBoolean("mScrollFlag", true);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        // Calls super.finish directly because this class's finish would call setResult again and
        // overwrite the categoryId result.
        super.finish();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.list_edit_delete) {

            // The lambda runs only when the user confirms the deletion.
            ConfirmDialogs.confirmDeleteList(mActivity, (dialog, which) -> {
                showTipDialog("删除中...");
                if (isEditTally) {
                    // Parses the category from the saved entry, e.g. "12" becomes 12; a
                    // non-numeric id throws NumberFormatException.
                    mCategoryId = Integer.parseInt(successTList.getProductId());
                }
                TallyApi tallyApi = new TallyApi();
                tallyApi.deleteProducts(mActivity, new ResponseCallback<String>() {
                    @Override
                    public void onError(ApiError error) {
                        // Passing null closes the progress dialog without treating the call as a
                        // success.
                        handler(null);
                        ToastUtils.show(TextUtils.isEmpty(error.getMessage()) ? "删除失败" : error.getMessage());

                    }

                    @Override
                    public void onSuccess(String result) {
                        handler(result);
                    }
                }, listId);
            });
        }
    }

    /**
     * In tally mode the category is recorded before the update so that tallyModifySuccess can
     * return it.
     */
    @Override
    public void syncData(final TList tList) {

        if (isEditTally) {
            mCategoryId = Integer.parseInt(tList.getProductId());
        }


        ResponseCallback<String> responseCallback = new ResponseCallback<String>() {
            @Override
            public void onError(ApiError error) {
                // Falls back to a fixed message when the server sends none; the server's error
                // code is passed on unchanged.
                String msg = TextUtils.isEmpty(error.getMessage()) ? "清单编辑失败" : error.getMessage();
                reponse(error.getCode(), msg);
            }

            @Override
            public void onSuccess(String result) {
                // Code 0 marks success for the base class's reponse.
                reponse(0, result);

            }
        };

        TallyProductApi tallyProductApi = new TallyProductApi();
        tallyProductApi.updateProduct(mActivity, tList, responseCallback);


    }

    @Override
    public void onBackPressed() {
        // Back goes through backExec so unsaved changes ask for confirmation.
        backExec();
    }

    @Override
    public void finish() {

        Intent intent = new Intent();
        intent.putExtra("listId", listId);
        // Example: after an update the code is RESULT_FIRST_USER with the saved TList under
        // "TList", even if a deletion also set deleteSuccess.
        int code = deleteSuccess ? RESULT_OK : RESULT_CANCELED;
        if (updateSuccess) {
            code = RESULT_FIRST_USER;
            Bundle bundle = new Bundle();
            bundle.putSerializable("TList", successTList);
            intent.putExtras(bundle);
        }
        setResult(code, intent);
        super.finish();
    }

    private void backExec() {
        if (hasChange) {
            // Confirming the discard calls this class's finish, which sets the result intent.
            ConfirmDialogs.confirmDiscardEdit(this, (dialog, which) -> finish());
            return;
        }
        // With no changes super.finish is used, so no result intent is set from this class.
        super.finish();
    }

    private boolean isEditTally = false;

    /*编辑记账详情的清单时需要进行的工作*/
    private void editTally() {

        // The confirm button and action bar may be null, so each is checked before it is
        // relabelled.
        if (mConfirmTv != null) {
            mConfirmTv.setText("保存");
        }

        if (customActionBar != null) {
            customActionBar.setTitle("编辑记账清单");
        }

        // If the extra is missing or of another type, no prefill happens, but tally mode stays on.
        if (getIntent().getSerializableExtra("detail") instanceof TallyData2.CategoryListBean.DataBean) {

            TallyData2.CategoryListBean.DataBean dataBean =
                    (TallyData2.CategoryListBean.DataBean) getIntent().getSerializableExtra("detail");

            // listId is replaced by the bean's id, so later delete and update calls target this
            // entry.
            listId = dataBean.getId();

            TList list = new TList();
            list.setName(dataBean.getName());
            list.setPrice(dataBean.getTotal_price());
            list.setBrand(dataBean.getBrand());
            list.setSpec(dataBean.getSpec());
            list.setRemark(dataBean.getRemark());
            list.setBuyFrom(dataBean.getBuy_from_name());
            list.setBuyFromId(dataBean.getBuy_from_1());
            list.setGetBuyFromSubId(dataBean.getBuy_from_2());
            list.setSubProName(dataBean.getCategory_2_name());
            // Numeric bean fields are turned into strings because TList stores them as text.
            list.setListNum(String.valueOf(dataBean.getNum()));
            list.setcTime(String.valueOf(dataBean.getCtime()));
            list.setuTime(dataBean.getUtime());
            list.setListId(dataBean.getId());
            list.setProductId(String.valueOf(dataBean.getCategory_1()));
            list.setProductName(dataBean.getCategory_1_name());
            list.setSubProId(String.valueOf(dataBean.getCategory_2()));
            list.setSubProName(dataBean.getCategory_2_name());
            // This second setRemark with the description replaces the remark set above.
            list.setRemark(dataBean.getDescription());
            list.setLiveId(dataBean.getScene_id());

            list.setAuditReasonPrompt(dataBean.getAuditReasonPrompt());
            list.setAuditResultUrl(dataBean.getAuditResultUrl());

            // Hands the built entry to the base class, which fills the form.
            setContent(list);
        }


    }

}
