/*
 * Fills each payment record row with the labelled amount, order number, payment method and time,
 * and picks a status icon from the numeric cash status.
 */
package com.lorvelia.housekeeper.money.customhouse.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.money.customhouse.bean.TCustomHousePayRecordBean;

public class TCustomHousePayRecordAdapter extends BaseQuickAdapter<TCustomHousePayRecordBean, BaseViewHolder> {

    public TCustomHousePayRecordAdapter() {
        super(R.layout.layout_customhouse_payrecord_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TCustomHousePayRecordBean item) {
        // Values are appended to fixed labels, e.g. amount "12.50" shows as "实付: ¥12.50"; a null
        // value shows as "null".
        helper.setText(R.id.customhouse_payrecord_item_amount_tv, "实付: ¥" + item.getOrderAmount())
                .setText(R.id.customhouse_payrecord_item_ordernum_tv, "订单编号:" + item.getOrderNo())
                .setText(R.id.customhouse_payrecord_item_paystyle_tv, "支付方式:" + item.getTypeStr())
                .setText(R.id.customhouse_payrecord_item_paydate_tv, "支付时间:" + item.getCashTimeStr());
        //支付结果状态(1：支付成功，2：支付失败)
        if (item.getCashStatus() == 1) {
            helper.setImageResource(R.id.customhouse_payrecord_item_paystatus_iv, R.drawable.customhouse_payrecord_finished);
        } else if (item.getCashStatus() == 2) {
            helper.setImageResource(R.id.customhouse_payrecord_item_paystatus_iv, R.drawable.customhouse_payrecord_error);
        } else {
            // Resource id 0 clears the image, so a recycled row loses its old icon for any status
            // other than 1 or 2.
            helper.setImageResource(R.id.customhouse_payrecord_item_paystatus_iv, 0);
        }
    }
}
