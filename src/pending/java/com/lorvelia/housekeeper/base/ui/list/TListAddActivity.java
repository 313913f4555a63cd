/*
 * Creates a new shopping list, or a tally entry when the "type" extra is "tally", through
 * ListAddApi and ends the screen with a result. initSubView sets the tally flag and the titles,
 * and syncData chooses a path by that flag. On success, the tally path returns the category id
 * with result -1, which is Activity.RESULT_OK. The list path sends the saved list in a broadcast
 * and also returns it with result 275. Both paths show the reward points in a toast when the score
 * is positive.
 */
package com.lorvelia.housekeeper.base.ui.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvelia.api.entity.list.TList;
import com.lorvelia.housekeeper.base.api.ListAddApi;
import com.lorvelia.housekeeper.base.util.LocaleDetailBroadCastReciver;
import com.lorvelia.housekeeper.commentsdk.view.ToastUtils;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;

/**
 * 新建清单.
 */
public class TListAddActivity extends TListBaseEditActivity {

    /**
     * Set only in initSubView, which must run before syncData for the tally path to be chosen.
     */
    private boolean isTally = false;
    private int mCategoryId = -1;


    /**
     * Starts this screen with request code 276, so the caller gets the result in onActivityResult
     * with that code.
     */
    public static void startListAdd(Activity ac, String liveId) {
        Intent intent = new Intent(ac, TListAddActivity.class);
        intent.putExtra("liveId", liveId);
        ac.startActivityForResult(intent, 276);
    }

    @Override
    public void syncData(TList tList) {
        if (isTally) {
            // Parsed before the request so createTallyResult can return it. A non-numeric or null
            // productId throws NumberFormatException here.
            mCategoryId = Integer.parseInt(tList.getProductId());
            new ListAddApi().request(mActivity, tList, new ResponseCallback<TList>() {
                @Override
                public void onSuccess(TList t) {
                    createTallyResult(t);

                }

                @Override
                public void onError(ApiError e) {
                    // Hides the progress dialog and shows the server's message, or "添加失败" when
                    // that message is empty.
                    hideProgressDialog();
                    if (TextUtils.isEmpty(e.getMessage())) {
                        toast("添加失败");
                    } else {
                        toast(e.getMessage());
                    }
                }
            });
        } else {
            new ListAddApi().request(mActivity, tList, new ResponseCallback<TList>() {
                @Override
                public void onSuccess(TList t) {
                    insertList(t);

                }

                @Override
                public void onError(ApiError e) {

                    hideProgressDialog();
                    if (TextUtils.isEmpty(e.getMessage())) {
                        toast("添加失败");
                    } else {
                        toast(e.getMessage());
                    }

                }
            });
        }
    }

    public void createTallyResult(TList t) {
        hideProgressDialog();

        // A positive score adds the points to the toast, for example 5 gives "添加成功+5兔币".
        int score = t.getScore();
        if (score > 0) {
            ToastUtils.show("添加成功+" + score + "兔币");
        } else {
            ToastUtils.show("添加成功");
        }

        // Reuses the launching intent, so its original extras go back together with categoryId and
        // showDialog.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", mCategoryId);
        bundle.putBoolean("showDialog", true);
        intent.putExtras(bundle);
        setResult(-1, intent);
        finish();
    }

    public void insertList(TList t) {
        hideProgressDialog();

        int score = t.getScore();
        if (score > 0) {
            ToastUtils.show("添加成功+" + score + "兔币");
        } else {
            ToastUtils.show("添加成功");
        }

        // Copies the server-assigned list id into the local list before it is serialized under
        // both the "TList" and "list_add" keys.
        getmTList().setListId(t.getListId());
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TList", getmTList());
        bundle.putSerializable("list_add", getmTList());
        intent.putExtras(bundle);
        // The same intent goes out as a broadcast with this action and extra, and is then also
        // used as the result for code 275.
        intent.setAction("com.lorvelia.localedetail");
        intent.putExtra(LocaleDetailBroadCastReciver.EXTRA_KEY, LocaleDetailBroadCastReciver.EXTRA_VALUE);
        sendBroadcast(intent);

        setResult(275, intent);
        finish();
    }

    @Override
    public void finishActivity() {

    }

    @Override
    public void initSubView() {
        customActionBar.setConfirmBtnText("保存");
        customActionBar.setTitleText("新建购物清单");

        // The generic titles set above are replaced only when the type extra equals "tally". A
        // missing or null type keeps the shopping-list titles.
        if (getIntent().hasExtra("type")) {
            if ("tally".equals(getIntent().getStringExtra("type"))) {
                isTally = true;
                customActionBar.setConfirmBtnText("保存");
                customActionBar.setTitleText("新建记账");
            }
        }
    }
}
