/*
 * Holds one payment record: a status code plus the time, amount, order number and payment method
 * as text, all mutable. TCustomHousePayRecordAdapter reads every field to fill a row.
 */
package com.lorvelia.housekeeper.money.customhouse.bean;

public class TCustomHousePayRecordBean {

    /**
     * The adapter maps 1 to a finished icon, 2 to an error icon, and any other value, including
     * the default 0, to no icon.
     */
    private int cashStatus;
    private String cashTimeStr;
    private String orderAmount;
    private String orderNo;
    private String typeStr;

    public int getCashStatus() {
        return cashStatus;
    }

    public String getCashTimeStr() {
        return cashTimeStr;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setCashStatus(int cashStatus) {
        this.cashStatus = cashStatus;
    }

    public void setCashTimeStr(String cashTimeStr) {
        this.cashTimeStr = cashTimeStr;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }
}
