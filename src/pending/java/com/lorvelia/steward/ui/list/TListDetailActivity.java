/*
 * Shows the fields of one shopping list entry in eight read-only text views. onCreate inflates the
 * layout, then initData requests the entry's detail for the listId and liveId extras and shows the
 * loading view. initView then binds the views, and setContent fills them from the first TList it
 * is given.
 */
package com.lorvelia.steward.ui.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.lorvelia.api.entity.list.TList;
import com.lorvelia.api.ListAddRequest;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;
import com.lorvelia.steward.ui.list.callback.ListDetailCallback;

import java.util.List;

/**
 * 清单详情
 */
public class TListDetailActivity extends BaseActivity2 {

    /**
     * Slots 0 to 7 hold name, price, brand, spec, buy-from, sub-category name, remark and
     * quantity, in the order setContent writes them.
     */
    private TextView[] txtValue = new TextView[8];
    //清单id
    private String listId;
    private TList mTList;
    private String liveId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_detail);
        initData();
        initView();
    }

    @Override
    public void initData() {
        listId = getIntent().getStringExtra("listId");
        liveId = getIntent().getStringExtra("liveId");
        // Without a listId no request is made and no loading view is shown, so the screen stays
        // empty.
        if (!TextUtils.isEmpty(listId)) {
            new ListAddRequest().requestDetail(listId, "0", liveId, new ListDetailCallback(this, true));
            showLoadView();
        }
    }



    @Override
    public void initView() {
        txtValue[0] = findView(R.id.listValue1);
        txtValue[1] = findView(R.id.listValue2);
        txtValue[2] = findView(R.id.listValue3);
        txtValue[3] = findView(R.id.listValue4);
        txtValue[4] = findView(R.id.listValue5);
        txtValue[5] = findView(R.id.listValue6);
        txtValue[6] = findView(R.id.listValue7);
        txtValue[7] = findView(R.id.listValue8);
    }

    public void setContent(List<TList> tLists) {
        // Null or empty input leaves the views and mTList unchanged, and elements after the first
        // are ignored. The views used here are bound in initView, so this must not run before
        // initView.
        if (tLists != null && tLists.size() > 0) {
            mTList = tLists.get(0);

            txtValue[0].setText(mTList.getName());
            // The price is followed by a space and the unit 元.
            txtValue[1].setText(mTList.getPrice() + " 元");
            txtValue[2].setText(mTList.getBrand());
            txtValue[3].setText(mTList.getSpec());
            txtValue[4].setText(mTList.getBuyFrom());
            txtValue[5].setText(mTList.getSubProName());
            txtValue[6].setText(mTList.getRemark());
            txtValue[7].setText(mTList.getListNum());

        }
    }

    public static void startListDetail(Context context, String listId, String liveId) {
        Intent intent = new Intent(context, TListDetailActivity.class);
        intent.putExtra("listId", listId);
        intent.putExtra("liveId", liveId);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_5_10009");
    }
}
