package com.lorvelia.housekeeper.money.bean.refund;

/**
 * The refund of one order ("app/frt/deposit/refund/getRefundDetail"): the same fields as its row in the refund list.
 */
public class TRefundDetailInfo {

    public static class DataBean extends TRefundListItemInfo.DataBean {
    }
}
