/*
 * Binds balance bill records into the same row layout used for unused funds: the type name, a date
 * and a signed amount. Tapping a row opens the balance detail screen for that item. The sign comes
 * from the record type, not from the amount: type 1 is shown with a plus and an orange color, and
 * every other type with a minus and a dark color.
 */
package com.lorvelia.housekeeper.money.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.money.bean.TMoneyBalanceBillbean;
import com.lorvelia.housekeeper.money.treasure.TMoneyBalanceDetailActivity;

public class TMoneyBalanceAdapter extends BaseQuickAdapter<TMoneyBalanceBillbean, BaseViewHolder> {

    public TMoneyBalanceAdapter( ) {
        super(R.layout.item_money_unused_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TMoneyBalanceBillbean item) {
        // Visibility is set both ways because recycled holders keep their last state; only
        // position 0 shows the divider.
        if(helper.getAdapterPosition()==0){
            helper.getView(R.id.item_own_divider).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.item_own_divider).setVisibility(View.GONE);
        }



        // The creation time is multiplied by 1000 to turn seconds into the milliseconds the date
        // formatter takes.
        helper.setText(R.id.item_own_unused_title,item.getRecordChildTypeName())
                .setText(R.id.item_own_unused_date, AppUtils.formatDateTime(item.getCreateTime() * 1000L));
        TextView itemOwnUnusedFee = helper.getView(R.id.item_own_unused_fee);
        String amount = "";
        // For example, an amount of 200 with type 1 shows a plus sign before the formatted 200,
        // and with type 2 it shows a minus sign.
        if (item.getRecordType() == 1) {
            amount = "+" + AppUtils.formatThousands(item.getAmount());
            itemOwnUnusedFee.setTextColor(0xFFFF8A00);
        } else {
            amount = "-" + AppUtils.formatThousands(item.getAmount());
            itemOwnUnusedFee.setTextColor(0xFF222222);
        }
        itemOwnUnusedFee.setText(amount);


        //跳转到详情页面
        helper.getView(R.id.item_own_unused_containt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TMoneyBalanceDetailActivity.start(mContext,item);
            }
        });
    }

}
