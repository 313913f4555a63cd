/*
 * Binds each unpaid bill-order record to a list row that shows a fixed label, the record's title,
 * and its order money. The money is formatted with thousands separators and prefixed with a yen
 * sign. Tapping the row's commit view opens the order detail screen for that record's id, passing
 * false as the last argument.
 */
package com.lorvelia.housekeeper.money.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.money.bean.TMoneyBillOrderRecordBean;
import com.lorvelia.housekeeper.money.order.TMoneyOrderDetailActivity;

public class TMoneyBillUnPayAdapter extends BaseQuickAdapter<TMoneyBillOrderRecordBean, BaseViewHolder> {


    private final int textHeight;
    private final int textMarginL;

    public TMoneyBillUnPayAdapter(Activity activity) {
        super(R.layout.item_money_unpay_layout);
        textHeight = AppUtils.dpToPx(activity, 50.0F);
        textMarginL = AppUtils.dpToPx(activity, 20.0F);
    }


    @Override
    protected void convert(BaseViewHolder helper, final TMoneyBillOrderRecordBean items) {
        // The setters are chained because each returns the holder, so all three texts are set in
        // one statement.
        helper.setText(R.id.own_unpay_tip, "装修款").setText(R.id.own_unpay_remark, items.getTitle())
                .setText(R.id.own_unpay_amount, "¥" + AppUtils.formatThousands(items.getOrderMoney()));


        /**
         * 待支付按钮点击事件
         */
        helper.getView(R.id.item_unpay_tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric id is turned into a string by concatenation. Each bind attaches a
                // new listener that captures this row's item, so a recycled view never opens the
                // previous record.
                TMoneyOrderDetailActivity.start(mContext,items.getYid()+"",false);
            }
        });
    }
}
