/*
 * Read-only detail screen for one list entry. startListDetail opens it with listId and liveId
 * extras. onCreate calls initData, which asks TallyProductApi.getProductDetail for that entry, and
 * then calls initView. A successful reply hides the loading view and writes eight fields of the
 * TList into the text views held in txtValue. A failed reply shows the network error view.
 */
package com.lorvelia.tally.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.obtenor.tmui.common.base.TMUIBaseActivity;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tally.R;
import com.lorvelia.tally.R;
import com.lorvelia.tally.TallyProductApi;
import com.lorvelia.api.entity.list.TList;

import netcallback.ResponseCallback;

public class TListDetailActivity extends TMUIBaseActivity {


    /**
     * Puts listId and liveId in as string extras; initData reads only listId.
     */
    public static void startListDetail(Context context, String listId, String liveId) {
        Intent intent = new Intent(context, TListDetailActivity.class);
        intent.putExtra("listId", listId);
        intent.putExtra("liveId", liveId);
        context.startActivity(intent);
    }


    /**
     * Slots 0 to 7 hold listValue1 to listValue8; setContent fills them in this order: name,
     * price, brand, spec, source, category, remark, count.
     */
    private final TextView[] txtValue = new TextView[8];

    public void initData() {

        String listId = getIntent().getStringExtra("listId");
        // With an empty or missing listId no request is made and no loading view is shown, so the
        // fields keep their layout defaults.
        if (!TextUtils.isEmpty(listId)) {

            TallyProductApi tallyProductApi = new TallyProductApi();

            tallyProductApi.getProductDetail(mActivity, listId, new ResponseCallback<TList>() {
                @Override
                public void onSuccess(TList result) {
                    hideLoadView();
                    setContent(result);
                }

                @Override
                public void onError(ApiError error) {
                    showNetErrorView();
                }
            });


            // The loading view is shown after the request starts; onSuccess hides it and onError
            // replaces it with the error view.
            showLoadView();

        }

    }

    public void initView() {

        // The action bar may be absent, so styling is skipped when it is null.
        if (mBaseActionBar != null) {
            mBaseActionBar.setBackgroundResource(R.color.white);
            mBaseActionBar.setTitle(getString(R.string.list_detail));
        }

        txtValue[0] = findViewById(R.id.listValue1);
        txtValue[1] = findViewById(R.id.listValue2);
        txtValue[2] = findViewById(R.id.listValue3);
        txtValue[3] = findViewById(R.id.listValue4);
        txtValue[4] = findViewById(R.id.listValue5);
        txtValue[5] = findViewById(R.id.listValue6);
        txtValue[6] = findViewById(R.id.listValue7);
        txtValue[7] = findViewById(R.id.listValue8);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_detail, true);
        initData();
        initView();
    }

    public void setContent(TList data) {
        // A null result leaves every field unchanged.
        if (data != null) {
            txtValue[0].setText(data.getName());

            // Example: price "12.5" is shown as "12.5 元".
            txtValue[1].setText(String.format("%s 元", data.getPrice()));

            txtValue[2].setText(data.getBrand());
            txtValue[3].setText(data.getSpec());
            txtValue[4].setText(data.getBuyFrom());


            // Example: "Food" and "Fruit" give "Food-Fruit"; a null sub-category name is formatted
            // as "null".
            txtValue[5].setText(String.format("%s-%s", data.getProductName(),
                    data.getSubProName()));


            txtValue[6].setText(data.getRemark());
            txtValue[7].setText(data.getListNum());

        }

    }
}
