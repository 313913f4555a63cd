/*
 * Read-only screen for one list item. startListDetail opens it with listId and liveId extras,
 * initData loads the item through ListAddApi, and setContent writes its fields into eight text
 * views. The load view shows while the request runs and gives way to the content on success or to
 * the network error view on failure. An empty listId skips the load and leaves the fields blank.
 */
package com.lorvelia.housekeeper.base.ui.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.lorvelia.api.entity.list.TList;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TBaseActivity;
import com.lorvelia.housekeeper.base.api.ListAddApi;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;

public class TListDetailActivity extends TBaseActivity {

    public static void startListDetail(Context context,String listId,String liveId){
        Intent intent = new Intent(context,TListDetailActivity.class);
        intent.putExtra("listId",listId);
        intent.putExtra("liveId",liveId);
        context.startActivity(intent);
    }

    /**
     * Index i holds the view with id listValue(i+1), in the same field order as the edit form.
     */
    private TextView[] txtValue = new TextView[8];
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_detail);
        initData();
        initView();
    }

    @Override
    public void initView() {
        txtValue[0] = (TextView) findView(R.id.listValue1);
        txtValue[1] = (TextView) findView(R.id.listValue2);
        txtValue[2] = (TextView) findView(R.id.listValue3);
        txtValue[3] = (TextView) findView(R.id.listValue4);
        txtValue[4] = (TextView) findView(R.id.listValue5);
        txtValue[5] = (TextView) findView(R.id.listValue6);
        txtValue[6] = (TextView) findView(R.id.listValue7);
        txtValue[7] = (TextView) findView(R.id.listValue8);
    }

    @Override
    public void initData() {
        String listId = getIntent().getStringExtra("listId");
        if(TextUtils.isEmpty(listId)) return;

        new ListAddApi().load(mActivity,listId,
                new ResponseCallback<TList>() {
                    @Override
                    public void onSuccess(TList response) {
                        hideLoadView();
                        // setContent writes to the views bound in initView and ignores a null
                        // response.
                        setContent(response);
                    }
                    @Override
                    public void onError(ApiError error) {
                        showNetErrorView();
                    }
                });
        showLoadView();
    }

    public void setContent(TList tList){
        if(tList!=null){
            txtValue[0].setText(tList.getName());
            // The price gets a yuan suffix, so 12.5 becomes 12.5 元, and the product type below is
            // shown as name-subname.
            txtValue[1].setText(String.format("%s 元",tList.getPrice()));
            txtValue[2].setText(tList.getBrand());
            txtValue[3].setText(tList.getSpec());
            txtValue[4].setText(tList.getBuyFrom());
            txtValue[5].setText(String.format("%s-%s",tList.getProductName(),tList.getSubProName()));
            txtValue[6].setText(tList.getRemark());
            txtValue[7].setText(tList.getListNum());
        }
    }

}
