package com.lorvelia.housekeeper.money.bean;

/**
 * One record of the wallet balance's bill list: its kind, time (seconds), direction (1 income,
 * else expense) and amount.
 */
public class TMoneyBalanceBillbean {

    private String recordChildTypeName;
    private long createTime;
    private int recordType;
    private double amount;

    public String getRecordChildTypeName() {
        return recordChildTypeName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getRecordType() {
        return recordType;
    }

    public double getAmount() {
        return amount;
    }
}
