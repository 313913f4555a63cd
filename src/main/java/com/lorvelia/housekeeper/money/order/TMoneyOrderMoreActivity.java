/*
 * Lists the server orders passed as a parcelable list under BUNDLE_ORDERS. Each order adds a 70 dp
 * row to the container showing its fund name, its order number and its amount followed by 元. A
 * missing or empty list finishes the page with a toast before any view is touched.
 */
package com.lorvelia.housekeeper.money.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.money.bean.TMoneyShouYinTaiBean;

import java.util.ArrayList;

import app.toolkit.ToastUtils;

import common.DensityUtil;

public class TMoneyOrderMoreActivity extends TBaseUiActivity {
    public static final String BUNDLE_ORDERS="orders";

    private ArrayList<TMoneyShouYinTaiBean.ServerOrderVOSBean> serverOrderList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tmoney_order_more_detail, true);
        // Callers must put the list under BUNDLE_ORDERS as parcelable ServerOrderVOSBean items.
        serverOrderList = getIntent().getParcelableArrayListExtra(BUNDLE_ORDERS);
        if (serverOrderList == null || serverOrderList.isEmpty()) {
            finish();
            ToastUtils.show("暂无订单");
            // The return keeps the loop below from running on a null or empty list after finish.
            return;
        }
        ViewGroup viewGroup = findViewById(R.id.order_lly);

        for (TMoneyShouYinTaiBean.ServerOrderVOSBean bean : serverOrderList) {
            // Inflated without a parent, so the row gets the fixed-height params set below instead
            // of params from its root layout.
            View layout = LayoutInflater.from(mActivity).inflate(R.layout.include_money_order_more, null);
            TextView name = layout.findViewById(R.id.money_include_order_name);
            name.setText(bean.fundName);
            TextView info = layout.findViewById(R.id.money_include_order_info);
            info.setText("订单号："+bean.orderCode);
            TextView price = layout.findViewById(R.id.money_include_order_price);
            price.setText(bean.orderAmount+"元");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(70));
            layout.setLayoutParams(layoutParams);
            viewGroup.addView(layout);
        }
    }

}
