/*
 * Holds incoming and outgoing amounts and a month label as strings. Each getter turns a null field
 * into an empty string.
 */
package com.lorvelia.housekeeper.money.bean;

public class TBillAmountSumBean {
    private String inAmount;
    private String month;
    private String outAmount;

    public String getInAmount() {
        // The empty string is written back into the field, so after the first read the field is no
        // longer null, until a later setter passes null again.
        if (inAmount == null) {
            inAmount = "";
        }
        return inAmount;
    }

    public String getMonth() {
        if (month == null) {
            month = "";
        }
        return month;
    }

    public String getOutAmount() {
        if (outAmount == null) {
            outAmount = "";
        }
        return outAmount;
    }

    public void setInAmount(String inAmount) {
        this.inAmount = inAmount;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setOutAmount(String outAmount) {
        this.outAmount = outAmount;
    }
}
