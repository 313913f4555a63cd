package com.lorvelia.housekeeper.money.bean.refund;

/**
 * The answer to a refund application ("app/frt/deposit/refund/appRefundApplication").
 */
public class TRefundSumitResult {

    public static class MsgBean {
    }
}
