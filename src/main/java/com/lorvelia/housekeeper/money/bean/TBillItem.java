package com.lorvelia.housekeeper.money.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.money.bill.TBillListAdapter;

import java.io.Serializable;

/**
 * One record of the bill list ("acc/record/order/queryAll"); a month header is a TBillHeader.
 * createTime is in seconds; recordType 1 is income, anything else an expense.
 */
public class TBillItem implements MultiItemEntity, Serializable {
    private long createTime;
    private int recordType;
    private double amount;
    private String recordChildTypeName;
    private String serialNumber;
    private transient boolean header;
    private transient TBillHeader billHeader;

    @Override
    public int getItemType() {
        return header ? TBillListAdapter.TYPE_BILL_HEADER : TBillListAdapter.TYPE_BILL_NORMAL;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getRecordType() {
        return recordType;
    }

    public double getAmount() {
        return amount;
    }

    public String getRecordChildTypeName() {
        return recordChildTypeName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public TBillHeader getBillHeader() {
        return billHeader;
    }

    public void setBillHeader(TBillHeader billHeader) {
        this.billHeader = billHeader;
    }
}
