/*
 * Fills each subsidy row with the labelled amount, the project name, the subsidy number and the
 * time from a TCustomHouseSubsidyBean; rows have no click handling.
 */
package com.lorvelia.housekeeper.money.customhouse.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.money.customhouse.bean.TCustomHouseSubsidyBean;

public class TCustomHouseSubsidyAdapter extends BaseQuickAdapter<TCustomHouseSubsidyBean, BaseViewHolder> {

    public TCustomHouseSubsidyAdapter() {
        super(R.layout.layout_customhouse_subsidy_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TCustomHouseSubsidyBean item) {
        // Labelled fields are built by concatenation, e.g. amount "5" shows as "补贴金额: ¥5", and a
        // null value there renders as "null" after its prefix.
        helper.setText(R.id.customhouse_subsidy_amount, "补贴金额: ¥" + item.getAmount())
                .setText(R.id.customhouse_subsidy_project_name, item.getProjectName())
                .setText(R.id.customhouse_subsidy_order_num, "补贴编号:" + item.getOrderNo())
                .setText(R.id.customhouse_subsidy_date, "支付时间:" + item.getSubsidyTimeStr());
    }
}
