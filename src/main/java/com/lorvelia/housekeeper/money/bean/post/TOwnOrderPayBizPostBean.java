/*
 * Holds a pay request made of a pay method, a pay password, an order number, uid and yid. It can
 * be filled with setters after the no-argument constructor, or through the nested Builder. The
 * Builder's chainable methods collect the values, and its create method passes the builder to the
 * constructor. The constructor copies each field out through the static extract helpers.
 */
package com.lorvelia.housekeeper.money.bean.post;

/**
 * 个人请求支付
 *
 */
public class TOwnOrderPayBizPostBean {

    private String payMethod;
    private String payPassword;
    private String orderNo;
    private String uid;
    private String yid;

    public TOwnOrderPayBizPostBean() {
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public String getUid() {
        return uid;
    }

    public String getYid() {
        return yid;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setYid(String yid) {
        this.yid = yid;
    }

    /**
     * Copies the five values from the builder as they are at this moment, so later calls on the
     * same builder do not change this object. A null builder throws NullPointerException in the
     * first extract call.
     */
    public TOwnOrderPayBizPostBean(Builder builder) {
        uid = Builder.extractUid(builder);
        yid = Builder.extractYid(builder);
        payMethod = Builder.extractPayMethod(builder);
        payPassword = Builder.extractPayPassword(builder);
        orderNo = Builder.extractOrderNo(builder);
    }

    /**
     * One builder can call create more than once; each call returns a new object holding the
     * builder's current values.
     */
    public static class Builder {
        private String uid;
        private String yid;
        private String payMethod;//支付方式（见字典）
        private String payPassword;//支付密码
        private String orderNo;//订单id

        public TOwnOrderPayBizPostBean create() {
            return new TOwnOrderPayBizPostBean(this);

        }

        /**
         * Static readers of the builder's fields, called by the outer class's builder constructor.
         */
        static String extractOrderNo(Builder builder) {
            return builder.orderNo;
        }

        static String extractPayMethod(Builder builder) {
            return builder.payMethod;
        }

        static String extractPayPassword(Builder builder) {
            return builder.payPassword;
        }

        static String extractUid(Builder builder) {
            return builder.uid;
        }

        static String extractYid(Builder builder) {
            return builder.yid;
        }

        /**
         * Each setter returns the same builder so calls can be chained; any value left unset
         * reaches the request as null.
         */
        public Builder orderNo(String orderNo) {
            this.orderNo = orderNo;
            return this;
        }

        public Builder payMethod(String payMethod) {
            this.payMethod = payMethod;
            return this;
        }

        public Builder payPassword(String payPassword) {
            this.payPassword = payPassword;
            return this;
        }

        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder yid(String yid) {
            this.yid = yid;
            return this;
        }

    }
}
