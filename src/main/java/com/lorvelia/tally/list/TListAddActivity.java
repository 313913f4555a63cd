/*
 * Hosts the create screen for a new shopping-list entry or, when started with the extra "type" set
 * to "tally", a new tally record. The base class validates the form and then calls syncData, which
 * picks the endpoint by mode. Each success callback shows a toast, reports a result to the caller
 * and finishes the screen. Each error callback dismisses the saving dialog and toasts the message.
 */
package com.lorvelia.tally.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tally.LocaleDetailBroadCastReciver;
import com.lorvelia.tally.TallyProductApi;
import com.lorvelia.api.entity.list.TList;

import netcallback.ResponseCallback;
import app.toolkit.ToastUtils;

public class TListAddActivity extends TListBaseEditActivity {

    /**
     * Set once in initSubView from the launch intent, and read by syncData to choose the endpoint.
     */
    private boolean isTally = false;
    /**
     * Stays -1 unless a tally save starts; it is then returned to the caller as "categoryId".
     */
    private int mCategoryId = -1;

    /**
     * Launches the screen in list mode with request code 276; the caller then receives result code
     * 275 from insertList.
     */
    public static void startListAdd(Activity activity, String liveId) {
        Intent intent = new Intent(activity, TListAddActivity.class);
        intent.putExtra("liveId", liveId);
        activity.startActivityForResult(intent, 276);
    }

    /**
     * 新建记账回调
     */
    public void createTallyResult(TList response) {
        // Closes the "保存中..." dialog opened by the base class before it called syncData.
        dismissTipDialog();
        int creditNum = response.getScore();
        // The toast appends the credit only when the server awards a positive score, e.g. 5 gives
        // "添加成功+5兔币".
        if (creditNum > 0) {
            ToastUtils.show("添加成功" + "+" + creditNum + "兔币");
        } else {
            ToastUtils.show("添加成功");
        }
        // Reuses the launch intent as the result, so the caller gets back its own extras plus the
        // category and a flag asking it to show a dialog.
        Intent intent = getIntent();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("categoryId", mCategoryId);
        bundle2.putBoolean("showDialog", true);
        intent.putExtras(bundle2);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finishActivity() {

    }

    @Override
    public void initSubView() {
        if (mConfirmTv != null) {
            mConfirmTv.setText("保存");
        }
        if (customActionBar != null) {
            customActionBar.setTitle("新建购物清单");
        }

        // Tally mode overrides the list title set just above.
        if (getIntent().hasExtra("type") && "tally".equals(getIntent().getStringExtra("type"))) {
            isTally = true;
            if (mConfirmTv != null) {
                mConfirmTv.setText("保存");
            }
            if (customActionBar != null) {
                customActionBar.setTitle("新建记账");
            }
        }
    }

    /**
     * 更新列表数据
     */
    public void insertList(TList addList) {
        dismissTipDialog();
        int creditNum = addList.getScore();
        if (creditNum > 0) {
            ToastUtils.show("添加成功" + "+" + creditNum + "兔币");
        } else {
            ToastUtils.show("添加成功");
        }
        // Copies the server-assigned id into the local entry so that receivers get a complete
        // record.
        getmTList().setListId(addList.getListId());
        Intent intent2 = new Intent();
        Bundle bundle = new Bundle();
        // The same entry goes under two keys for receivers that read either one.
        bundle.putSerializable("TList", getmTList());
        bundle.putSerializable("list_add", getmTList());
        intent2.putExtras(bundle);
        intent2.setAction("com.lorvelia.localedetail");
        intent2.putExtra(LocaleDetailBroadCastReciver.EXTRA_TYPE, LocaleDetailBroadCastReciver.TYPE_DETAIL);
        sendBroadcast(intent2);
        setResult(275, intent2);
        finish();
    }

    @Override
    public void syncData(TList mTList) {
        if (isTally) {
            // Requires the selected product id to be a decimal integer, since it is parsed before
            // the request is sent.
            mCategoryId = Integer.parseInt(mTList.getProductId());
            new TallyApi().createList(mActivity, mTList, new ResponseCallback<TList>() {
                @Override
                public void onSuccess(TList pro) {
                    createTallyResult(pro);
                }

                @Override
                public void onError(ApiError error) {
                    dismissTipDialog();
                    if (TextUtils.isEmpty(error.getMessage())) {
                        ToastUtils.show("添加失败");
                    } else {
                        ToastUtils.show(error.getMessage());
                    }
                }
            });
        } else {
            new TallyProductApi().createProduct(mActivity, mTList, new ResponseCallback<TList>() {
                @Override
                public void onSuccess(TList pro) {
                    insertList(pro);
                }

                @Override
                public void onError(ApiError error) {
                    dismissTipDialog();
                    if (TextUtils.isEmpty(error.getMessage())) {
                        ToastUtils.show("添加失败");
                    } else {
                        ToastUtils.show(error.getMessage());
                    }
                }
            });
        }
    }

}
