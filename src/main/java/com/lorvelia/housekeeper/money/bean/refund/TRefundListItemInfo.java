package com.lorvelia.housekeeper.money.bean.refund;

/**
 * One order of the refund list ("app/frt/deposit/refund/applyList"); times are in seconds.
 */
public class TRefundListItemInfo {

    public static class DataBean {
        /** 0 refundable, 1 applied, 2 refunded, 3 rejected. */
        private int refundLable;
        /** 1 Alipay, 2 WeChat, 3 order money, 4 bank. */
        private int payMethod;
        private String methodText;
        private String orderNo;
        private String totalMoney;
        private String refundableMoney;
        private long payTime;
        private long refundSubmitTime;
        private long refundPassTime;
        private long rejectTime;
        private String rejectReason;

        public int getRefundLable() {
            return refundLable;
        }

        public int getPayMethod() {
            return payMethod;
        }

        public String getMethodText() {
            return methodText;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public String getRefundableMoney() {
            return refundableMoney;
        }

        public long getPayTime() {
            return payTime;
        }

        public long getRefundSubmitTime() {
            return refundSubmitTime;
        }

        public long getRefundPassTime() {
            return refundPassTime;
        }

        public long getRejectTime() {
            return rejectTime;
        }

        public String getRejectReason() {
            return rejectReason;
        }
    }
}
