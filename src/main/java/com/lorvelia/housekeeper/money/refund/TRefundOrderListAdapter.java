/*
 * Binds each refund order to one row, choosing the label, time, icon and action button from the
 * order's refund label. Labels 0 and 3 show an action button ("申请退款", apply for refund, or "重新申请",
 * apply again). Labels 1 and 2 hide it. Only label 3 shows the rejection reason. The amount,
 * refundable amount and order number are set for every row, and the status button is registered
 * for clicks so the activity's child-click listener receives them.
 */
package com.lorvelia.housekeeper.money.refund;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.money.bean.refund.TRefundListItemInfo;

public class TRefundOrderListAdapter extends BaseQuickAdapter<TRefundListItemInfo.DataBean, BaseViewHolder> {

    public TRefundOrderListAdapter() {
        super(R.layout.money_activity_apply_refund_list_item);
    }

    /**
     * Maps a pay method code to its string resource. For example, 2 gives the WeChat string, and
     * any code outside 1 to 4 gives an empty string, so the row shows just the prefix.
     */
    public String getPayMethodString(int payMethod) {
        String method = "";
        switch (payMethod) {
            case 1:
                method = mContext.getString(R.string.money_refund_aliPay);
                break;
            case 2:
                method = mContext.getString(R.string.money_refund_weChat);
                break;
            case 3:
                method = mContext.getString(R.string.money_refund_order_money);
                break;
            case 4:
                method = mContext.getString(R.string.money_refund_blank);
                break;
            default:
                break;
        }
        return method;
    }

    @Override
    protected void convert(BaseViewHolder helper, TRefundListItemInfo.DataBean dataBean) {
        int refundLable = dataBean.getRefundLable();
        int payMethod = dataBean.getPayMethod();
        // Rows are reused, so the rejection group is hidden first and only label 3 shows it again.
        // Without this, a reused row could keep an old reason.
        helper.setGone(R.id.group_refuse_reason, false);
        switch (refundLable) {
            // Label 0 shows the pay time, and its pay method comes from the bean's own text, not
            // from the code mapping below. A missing text appears as an empty suffix.
            case 0:
                helper.setVisible(R.id.tv_refund_status, true);
                helper.setText(R.id.tv_refund_status, "申请退款");
                helper.setBackgroundRes(R.id.tv_refund_status, R.drawable.money_refund_bt_green_bg);
                helper.setText(R.id.tv_time, mContext.getString(R.string.money_refund_pay_time) + AppUtils.formatDateTimeSeconds(dataBean.getPayTime()));
                helper.setImageResource(R.id.iv_refund_status, R.drawable.money_refund_can_refund);
                helper.setText(R.id.tv_pay_method, mContext.getString(R.string.money_refund_pay_method) + (TextUtils.isEmpty(dataBean.getMethodText()) ? "" : dataBean.getMethodText()));
                break;
            case 1:
                // Labels 1 and 2 take the status button out of the layout. They differ only in the
                // timestamp shown (submit or pass time) and the icon.
                helper.setGone(R.id.tv_refund_status, false);
                helper.setText(R.id.tv_time, mContext.getString(R.string.money_refund_apply_time) + AppUtils.formatDateTimeSeconds(dataBean.getRefundSubmitTime()));
                helper.setImageResource(R.id.iv_refund_status, R.drawable.money_refund_can_success);
                helper.setText(R.id.tv_pay_method, mContext.getString(R.string.money_refund_refund_method) + getPayMethodString(payMethod));
                break;
            case 2:
                helper.setGone(R.id.tv_refund_status, false);
                helper.setText(R.id.tv_time, mContext.getString(R.string.money_refund_pass_time) + AppUtils.formatDateTimeSeconds(dataBean.getRefundPassTime()));
                helper.setImageResource(R.id.iv_refund_status, R.drawable.money_refund_had_refund);
                helper.setText(R.id.tv_pay_method, mContext.getString(R.string.money_refund_refund_method) + getPayMethodString(payMethod));
                break;
            case 3:
                // Label 3 shows the reject time and the reason, and brings back the button with
                // the orange background.
                helper.setVisible(R.id.tv_refund_status, true);
                helper.setText(R.id.tv_refund_status, "重新申请");
                helper.setBackgroundRes(R.id.tv_refund_status, R.drawable.money_refund_bt_orange_bg);
                helper.setText(R.id.tv_time, mContext.getString(R.string.money_refund_reject_time) + AppUtils.formatDateTimeSeconds(dataBean.getRejectTime()));
                helper.setImageResource(R.id.iv_refund_status, R.drawable.money_refund_refuse);
                helper.setVisible(R.id.group_refuse_reason, true);
                helper.setText(R.id.tv_refuse_reason_content, dataBean.getRejectReason());
                helper.setText(R.id.tv_pay_method, mContext.getString(R.string.money_refund_refund_method) + getPayMethodString(payMethod));
                break;
        }
        // These three fields are filled after the switch, so they are set for any label, including
        // ones no case handles.
        helper.setText(R.id.tv_pay_amount, "充值金额：" + dataBean.getTotalMoney() + "元");
        helper.setText(R.id.tv_money_can_back, "可退金额：" + dataBean.getRefundableMoney() + "元");
        helper.setText(R.id.tv_order_num, "订单编号：" + dataBean.getOrderNo());
        // Registering the button is what makes onItemChildClick in the activity fire. A row whose
        // button is gone cannot be tapped.
        helper.addOnClickListener(R.id.tv_refund_status);
    }
}
