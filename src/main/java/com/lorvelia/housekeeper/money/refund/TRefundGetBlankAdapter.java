package com.lorvelia.housekeeper.money.refund;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.money.bean.TBankName;

/** One row per bank of the refund bank list: its name, which is clicked to pick it. */
public class TRefundGetBlankAdapter extends BaseQuickAdapter<TBankName, BaseViewHolder> {

    public TRefundGetBlankAdapter() {
        super(R.layout.money_refund_blank_name_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TBankName item) {
        helper.setText(R.id.tv_blank_name, item.getPropertyName())
                .addOnClickListener(R.id.tv_blank_name);
    }
}
