/*
 * Holds one fee order record (title, contract id, order number and amount) as a plain bean that
 * Gson fills from JSON, with only getters and setters.
 */
package com.lorvelia.housekeeper.money.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 费用订单信息实体类
 */
public class TMoneyBillOrderRecordBean {

    private String title;
    /**
     * Gson fills yid from either a "yid" or a "projectId" key; if both are present the last one
     * read wins, and on output it is written as "yid".
     */
    @SerializedName(value = "yid", alternate = {"projectId"})
    private int yid;
    /**
     * orderNo	string	订单号
     * orderMoney	number	订单金额
     */
    private String orderNo;
    private double orderMoney;

    public double getOrderMoney() {
        return orderMoney;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTitle() {
        return title;
    }

    public int getYid() {
        return yid;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYid(int yid) {
        this.yid = yid;
    }
}
