/*
 * Holds counts of cashed and waiting items, an image path and a subsidy amount kept as a string.
 * Only the subsidy amount has a setter, so the other fields change only through direct field
 * access.
 */
package com.lorvelia.housekeeper.money.customhouse.bean;

public class TCustomHouseInfo {

    private int cashedCount;
    private String picPath;
    private String subsidyAmount;
    private int waitCashCount;

    public int getCashedCount() {
        return cashedCount;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getSubsidyAmount() {
        return subsidyAmount;
    }

    public int getWaitCashCount() {
        return waitCashCount;
    }

    public void setSubsidyAmount(String subsidyAmount) {
        this.subsidyAmount = subsidyAmount;
    }
}
