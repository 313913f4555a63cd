/*
 * Models the reply to a pay request: an int code, a title and content message, and a data block
 * with order numbers. The data block stores the signing fields as the same SigninfoBean type the
 * cashier-desk bean uses. That lets TMoneyOrderPayMethodWxBean take the object over directly
 * instead of copying its fields.
 */
package com.lorvelia.housekeeper.money.bean;

public class TMoneyOrderPayBizBean {

    private int code;
    private MsgBean msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Message part of this reply. It is a separate, non-Parcelable type from
     * TMoneyOrderPayCashierDeskBean.MsgBean, so one can't be passed where the other is expected.
     */
    public static class MsgBean {
        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Order data of the reply. Any field the JSON lacks stays null.
     */
    public static class DataBean {

        private String orderNo;
        private String payOrderCode;
        /**
         * Reuses the cashier desk's SigninfoBean, so TMoneyOrderPayMethodWxBean can keep this same
         * reference as its signinfo.
         */
        private TMoneyOrderPayCashierDeskBean.DataBeanX.WxResBean.SigninfoBean response;
        private String serverOrderNo;

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayOrderCode() {
            return payOrderCode;
        }

        public TMoneyOrderPayCashierDeskBean.DataBeanX.WxResBean.SigninfoBean getResponse() {
            return response;
        }

        public String getServerOrderNo() {
            return serverOrderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPayOrderCode(String payOrderCode) {
            this.payOrderCode = payOrderCode;
        }

        public void setResponse(TMoneyOrderPayCashierDeskBean.DataBeanX.WxResBean.SigninfoBean response) {
            this.response = response;
        }

        public void setServerOrderNo(String serverOrderNo) {
            this.serverOrderNo = serverOrderNo;
        }
    }
}
