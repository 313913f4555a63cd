package com.lorvelia.housekeeper.money.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the bill list: its records, the month sums and the record types to filter by.
 */
public class TBillItemBean {
    private List<TBillItem> recordOrderPageVOS;
    private List<TBillAmountSumBean> amountSumBeans;
    private List<TBillFilterBean> recordTypeMapVOS;

    public List<TBillItem> getRecordOrderPageVOS() {
        return recordOrderPageVOS;
    }

    public List<TBillAmountSumBean> getAmountSumBeans() {
        return amountSumBeans == null ? new ArrayList<>() : amountSumBeans;
    }

    public List<TBillFilterBean> getRecordTypeMapVOS() {
        return recordTypeMapVOS;
    }
}
