/*
 * Assembles the request body for creating a recharge order. Callers set flat values on Builder,
 * and build() arranges them into an OrderBean holding exactly one OrderItemsBean. The customer,
 * receipt, city, town, source and business-type values go on OrderBean, while the money and fund
 * values go on the single item. The outer class and OrderBean have private constructors, so
 * instances come only from build(). Setter order does not matter, since nothing is copied until
 * build() runs.
 */
package com.lorvelia.housekeeper.money.bean.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建一个充值订单请求参数
 */

public class TCreateOrderDto {

    /**
     * Set by build(). setOrder lets a caller swap in another OrderBean afterwards, and getOrder
     * returns that same instance.
     */
    private OrderBean order;
    public OrderBean getOrder() { return order; }
    public void setOrder(OrderBean orderBean) { this.order = orderBean; }
    private TCreateOrderDto() { }

    /**
     * 构造类Builder
     */
    public static class Builder {
        /**
         * Values are held here until build(). Fields that are never set keep Java defaults: null
         * for strings, 0 for ints and 0.0 for doubles.
         */
        private String bizTypeCode;
        private int cityId;
        private String createName;
        private String createUser;
        private String customerId;
        private String customerName;
        private String customerTypeCode;
        private String orderSourceCode;
        private String receiptId;
        private String receiptName;
        private String receiptTypeCode;
        private int townId;

        private String relateCode;
        /**
         * amount, totalMoney and platformPreferentialAmount are copied to the item exactly as
         * given; build() neither checks them nor relates them to each other.
         */
        private double amount;
        private double totalMoney;
        private double platformPreferentialAmount;
        private String fundCode;
        private String projectId;
        /**
         * isAdd and isGive start at 0 explicitly, which matches the int default, so an untouched
         * builder sends 0 for both.
         */
        private int isAdd = 0;
        private int isGive = 0;


        public Builder setAmount(double amount) {
            this.amount = amount;
            return this;
        }

        public Builder setBizTypeCode(String bizTypeCode) {
            this.bizTypeCode = bizTypeCode;
            return this;
        }

        // 0 falls back to the default city id 2013
        public Builder setCityId(int cityId) {
            // The fallback lives only in this setter. A builder that never calls setCityId leaves
            // cityId at 0, not 2013, in the built order.
            this.cityId = cityId == 0 ? 2013 : cityId;
            return this;
        }

        public Builder setCreateName(String createName) {
            this.createName = createName;
            return this;
        }

        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }

        public Builder setCustomerId(String customerId) {
            this.customerId = customerId;
            return this;
        }

        public Builder setCustomerName(String customerName) {
            this.customerName = customerName;
            return this;
        }

        public Builder setCustomerTypeCode(String customerTypeCode) {
            this.customerTypeCode = customerTypeCode;
            return this;
        }

        public Builder setFundCode(String fundCode) {
            this.fundCode = fundCode;
            return this;
        }

        public Builder setIsAdd(int isAdd) {
            this.isAdd = isAdd;
            return this;
        }

        public Builder setIsGive(int isGive) {
            this.isGive = isGive;
            return this;
        }

        public Builder setOrderSourceCode(String orderSourceCode) {
            this.orderSourceCode = orderSourceCode;
            return this;
        }

        public Builder setPlatformPreferentialAmount(double platformPreferentialAmount) {
            this.platformPreferentialAmount = platformPreferentialAmount;
            return this;
        }

        public Builder setProjectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder setReceiptId(String receiptId) {
            this.receiptId = receiptId;
            return this;
        }

        public Builder setReceiptName(String receiptName) {
            this.receiptName = receiptName;
            return this;
        }

        public Builder setReceiptTypeCode(String receiptTypeCode) {
            this.receiptTypeCode = receiptTypeCode;
            return this;
        }

        public Builder setRelateCode(String relateCode) {
            this.relateCode = relateCode;
            return this;
        }

        public Builder setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
            return this;
        }

        public Builder setTownId(int townId) {
            this.townId = townId;
            return this;
        }

        /**
         * Each call makes new OrderBean, item and list objects, so one builder can produce several
         * independent orders; the string values are shared references.
         */
        public TCreateOrderDto build() {
            TCreateOrderDto mTCreateOrderDto = new TCreateOrderDto();

            //1. OrderBean Class start
            OrderBean mOrderBean = new OrderBean();
            mOrderBean.bizTypeCode = this.bizTypeCode;
            mOrderBean.createName = this.createName;
            mOrderBean.createUser = this.createUser;
            mOrderBean.customerId = this.customerId;
            mOrderBean.customerTypeCode = this.customerTypeCode;
            mOrderBean.orderSourceCode = this.orderSourceCode;
            mOrderBean.townId = this.townId;
            mOrderBean.cityId = this.cityId;
            mOrderBean.customerName = this.customerName;

            mOrderBean.receiptTypeCode = this.receiptTypeCode;
            mOrderBean.receiptId = this.receiptId;
            mOrderBean.receiptName = this.receiptName;

            //2. OrderItemsBean Class
            List<OrderBean.OrderItemsBean> mOrderItemsBeans = new ArrayList<>();
            // Only one item is ever created, so every order from this builder carries a
            // single-element orderItems list.
            OrderBean.OrderItemsBean mOrderItemsBean = new OrderBean.OrderItemsBean();
            mOrderItemsBean.relateCode = this.relateCode;
            mOrderItemsBean.amount = this.amount;
            mOrderItemsBean.totalMoney = this.totalMoney;
            mOrderItemsBean.platformPreferentialAmount = this.platformPreferentialAmount;
            mOrderItemsBean.fundCode = this.fundCode;
            mOrderItemsBean.projectId = this.projectId;
            mOrderItemsBean.isAdd = this.isAdd;
            mOrderItemsBean.isGive = this.isGive;
            mOrderItemsBeans.add(mOrderItemsBean);
            //---OrderItemsBeans Class end

            mOrderBean.orderItems = mOrderItemsBeans;
            //---OderBean Class end

            mTCreateOrderDto.order = mOrderBean;

            return mTCreateOrderDto;
        }
    }

    /**
     * Order-level part of the request. Its fields have no accessors here and are filled only by
     * Builder.build().
     */
    public static class OrderBean {


        private String bizTypeCode;
        private int cityId;
        private String createName;
        private String createUser;
        private String customerId;
        private String customerName;
        private String customerTypeCode;
        private String orderSourceCode;
        private int townId;

        private String receiptId;
        private String receiptName;
        private String receiptTypeCode;

        private List<OrderItemsBean> orderItems;

        private OrderBean() { }
        /**
         * Line item carrying the amounts and fund details. Like OrderBean's fields, its fields are
         * written only from build().
         */
        public static class OrderItemsBean {
            private double amount;
            private String fundCode;
            private int isAdd;
            private int isGive;
            private double platformPreferentialAmount;
            private String projectId;
            private String relateCode;
            private double totalMoney;
        }
    }
}
