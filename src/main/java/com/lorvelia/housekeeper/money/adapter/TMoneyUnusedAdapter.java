/*
 * Binds each unused-fund record to a list row with its description, a date and a signed amount.
 * Tapping the row opens the detail screen for that record. Only the first row shows the divider.
 * Positive amounts get a plus sign and an orange color, while zero and negative amounts keep the
 * formatter's text and a dark color.
 */
package com.lorvelia.housekeeper.money.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.money.bean.TMoneyUnusedBean;
import com.lorvelia.housekeeper.money.treasure.TMoneyUnusedDetailActivity;

public class TMoneyUnusedAdapter extends BaseQuickAdapter<TMoneyUnusedBean, BaseViewHolder> {

    public TMoneyUnusedAdapter() {
        super(R.layout.item_money_unused_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TMoneyUnusedBean item) {
        // Visibility is set in both branches because recycled holders may still carry the divider
        // from an earlier position.
        if(helper.getAdapterPosition()==0){
            helper.getView(R.id.item_own_divider).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.item_own_divider).setVisibility(View.GONE);
        }
        // The time is multiplied by 1000L, reading it as seconds and producing milliseconds; the
        // long literal makes the product a long.
        helper.setText(R.id.item_own_unused_title, item.getDescription()).setText(R.id.item_own_unused_date, AppUtils.formatDateTime(item.getTime() * 1000L));
        TextView itemOwnUnusedFee = helper.getView(R.id.item_own_unused_fee);
        String amount1 = AppUtils.formatThousands(item.getAmount());
        // For example, 1500 shows as a plus sign followed by the formatted 1500. A value of 0
        // falls to the dark branch and gets no sign.
        if (item.getAmount() > 0) {
            amount1 = "+" + AppUtils.formatThousands(item.getAmount());
            itemOwnUnusedFee.setTextColor(0xFFFF8A00);
        } else {
            itemOwnUnusedFee.setTextColor(0xFF222222);
        }
        itemOwnUnusedFee.setText(amount1);
        //跳转到详情页面
        helper.getView(R.id.item_own_unused_containt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TMoneyUnusedDetailActivity.start(mContext,item);
            }
        });
    }

}
