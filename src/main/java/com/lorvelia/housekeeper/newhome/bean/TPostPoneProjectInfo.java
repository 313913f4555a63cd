/*
 * Holds a company's duty-day counts, compensation amount, statuses and end times. Three getters
 * turn the stored strings into display text by adding a unit. The other getters and all setters
 * pass values through unchanged, so the stored strings are expected to carry no unit.
 */
package com.lorvelia.housekeeper.newhome.bean;

import android.text.TextUtils;

public class TPostPoneProjectInfo {

    private String companyName;

    private int companyId;

    private String companyTrueDutyDay;

    private String companyUndutyDay;

    private String compensateMoney;

    private int onlineCompensateStatus;

    private String companyDutyDay;

    private long realEndTime;

    private long contractEndTime;

    private int endStatus;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyTrueDutyDay() {
        // Null and empty both give "0天". Otherwise the unit is appended, so "15" becomes "15天",
        // and a value that already ends in the unit gets it twice.
        if (TextUtils.isEmpty(companyTrueDutyDay)) {
            return "0天";
        }
        return companyTrueDutyDay + "天";
    }

    public void setCompanyTrueDutyDay(String companyTrueDutyDay) {
        this.companyTrueDutyDay = companyTrueDutyDay;
    }

    public String getCompanyUndutyDay() {
        // Same rule as getCompanyTrueDutyDay: null or empty gives "0天", and "3" gives "3天".
        if (TextUtils.isEmpty(companyUndutyDay)) {
            return "0天";
        }
        return companyUndutyDay + "天";
    }

    public void setCompanyUndutyDay(String companyUndutyDay) {
        this.companyUndutyDay = companyUndutyDay;
    }

    public String getCompensateMoney() {
        // Appends the currency unit "元": "200" gives "200元", and null or empty gives "0元".
        if (TextUtils.isEmpty(compensateMoney)) {
            return "0元";
        }
        return compensateMoney + "元";
    }

    public void setCompensateMoney(String compensateMoney) {
        this.compensateMoney = compensateMoney;
    }

    public int getOnlineCompensateStatus() {
        return onlineCompensateStatus;
    }

    public void setOnlineCompensateStatus(int onlineCompensateStatus) {
        this.onlineCompensateStatus = onlineCompensateStatus;
    }

    /**
     * Unlike the other day fields, this is returned as stored, with no unit and no default for
     * null.
     */
    public String getCompanyDutyDay() {
        return companyDutyDay;
    }

    public void setCompanyDutyDay(String companyDutyDay) {
        this.companyDutyDay = companyDutyDay;
    }

    public long getRealEndTime() {
        return realEndTime;
    }

    public void setRealEndTime(long realEndTime) {
        this.realEndTime = realEndTime;
    }

    public long getContractEndTime() {
        return contractEndTime;
    }

    public void setContractEndTime(long contractEndTime) {
        this.contractEndTime = contractEndTime;
    }

    public int getEndStatus() {
        return endStatus;
    }

    public void setEndStatus(int endStatus) {
        this.endStatus = endStatus;
    }
}
