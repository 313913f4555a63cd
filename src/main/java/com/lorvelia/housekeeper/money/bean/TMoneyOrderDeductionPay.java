/*
 * Holds the result of an order deduction payment: a code, a title and content message, and a data
 * block with a deposit total and server order numbers, alongside public err_code and err_errMsg
 * fields. getMsg and getData never return null: a missing msg becomes a cached default notice, and
 * missing data or order lists become empty objects.
 */
package com.lorvelia.housekeeper.money.bean;

import java.util.ArrayList;
import java.util.List;

public class TMoneyOrderDeductionPay {
    /**
     * code : 430004
     * msg : {"title":"一次只能支付一个订单","content":""}
     */

    public int err_code;
    public String err_errMsg;
    private int code;
    private MsgBean msg;
    /**
     * data : {"allDeposit":273463,"serverOrderNos":["vd220p18e1","vd220p18e2"]}
     */

    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * The created DataBean is stored, so later calls return the same instance.
     */
    public DataBean getData() {
        if (data == null) {
            data = new DataBean();
        }
        return data;
    }

    public MsgBean getMsg() {
        if (msg == null) {
            msg = new MsgBean();
            msg.setTitle("温馨提示");
            msg.setContent("接口繁忙,请稍后再试");
        }
        return msg;
    }

    public static class DataBean {
        /**
         * allDeposit : 273463
         * serverOrderNos : ["vd220p18e1","vd220p18e2"]
         */

        private int allDeposit;
        private List<String> serverOrderNos;

        public int getAllDeposit() {
            return allDeposit;
        }

        /**
         * Returns a copy, so changing the result leaves the stored list unchanged; a null list is
         * first replaced by an empty one.
         */
        public ArrayList<String> getServerOrderNos() {
            if (serverOrderNos == null) {
                serverOrderNos = new ArrayList<>();
            }
            return new ArrayList<>(serverOrderNos);
        }

        /**
         * Stores the given list itself, unlike the getter, which copies.
         */
        public void setServerOrderNos(ArrayList<String> serverOrderNos) {
            this.serverOrderNos = serverOrderNos;
        }
    }

    public static class MsgBean {
        /**
         * title : 一次只能支付一个订单
         * content :
         */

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
}
