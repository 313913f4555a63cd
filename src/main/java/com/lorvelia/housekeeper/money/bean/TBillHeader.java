/*
 * A bill list header that represents one month, extending TBillItem with month, income and expense
 * values. Equality and hashing use only the yyyy-MM text formatted from createTime. As a result,
 * two headers in the same month are equal regardless of their other fields, and duplicate headers
 * for one month collapse in a hash set.
 */
package com.lorvelia.housekeeper.money.bean;

import com.lorvelia.housekeeper.base.util.AppUtils;

public class TBillHeader extends TBillItem {

    private long month;
    private String income;
    private String expenses;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TBillHeader) {
            TBillHeader header = (TBillHeader) obj;
            return getYearMonth().equals(header.getYearMonth());
        }
        // When the other object is not a header, comparison falls back to TBillItem's equals.
        return super.equals(obj);
    }

    public String getExpenses() {
        return expenses;
    }

    public String getIncome() {
        return income;
    }

    public long getMonth() {
        return month;
    }

    public String getYearMonth() {
        // createTime is treated as seconds. The 1000L literal makes the millisecond product a
        // long, so it cannot overflow int.
        return AppUtils.formatTime("yyyy-MM", 1000L * getCreateTime());
    }

    @Override
    public int hashCode() {
        return getYearMonth().hashCode();
    }

    public void setExpenses(String expenses) {
        this.expenses = expenses;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setMonth(long month) {
        this.month = month;
    }
}
