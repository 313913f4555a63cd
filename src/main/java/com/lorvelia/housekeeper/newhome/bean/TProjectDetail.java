/*
 * Holds a project's summary fields as strings plus an int status. Three getters convert on read:
 * two parse numeric strings into ints and one formats the amount with a currency sign. The rest
 * return what was stored.
 */
package com.lorvelia.housekeeper.newhome.bean;

import android.text.TextUtils;

public class TProjectDetail {

    private String code;

    private String url;

    private String name;

    private String money;

    private String isVirtual;

    private String gcjd;

    private String estimatedTime;

    private String disputeStatus;

    private int status;

    private String statusMemo;

    private String serverOrderCode;

    public String getCode() {
        return code;
    }

    public int getDisputeStatus() {
        // Null or empty gives -1. Otherwise the text is parsed, so "2" gives 2, and text that is
        // not a whole number throws NumberFormatException.
        if (!TextUtils.isEmpty(disputeStatus)) {
            return Integer.valueOf(disputeStatus);
        }
        return -1;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public String getGcjd() {
        return gcjd;
    }

    public int getIsVirtual() {
        // Same parse as getDisputeStatus: -1 for null or empty, and "1" gives 1.
        if (!TextUtils.isEmpty(isVirtual)) {
            return Integer.valueOf(isVirtual);
        }
        return -1;
    }

    public String getMoney() {
        // Prefixes the yuan sign: "1200" gives "¥1200", while null or empty gives an empty string
        // rather than a bare "¥".
        return TextUtils.isEmpty(money) ? "" : "¥" + money;
    }

    public String getName() {
        return name;
    }

    public String getServerOrderCode() {
        return serverOrderCode;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusMemo() {
        return statusMemo;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The raw text is stored as is. It is parsed only in getDisputeStatus, so a non-numeric value
     * fails when it is read, not when it is set.
     */
    public void setDisputeStatus(String disputeStatus) {
        this.disputeStatus = disputeStatus;
    }

    public void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public void setGcjd(String gcjd) {
        this.gcjd = gcjd;
    }

    public void setIsVirtual(String isVirtual) {
        this.isVirtual = isVirtual;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServerOrderCode(String serverOrderCode) {
        this.serverOrderCode = serverOrderCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusMemo(String statusMemo) {
        this.statusMemo = statusMemo;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
