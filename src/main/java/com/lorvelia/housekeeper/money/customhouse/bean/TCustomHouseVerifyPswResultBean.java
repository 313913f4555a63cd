/*
 * Carries the outcome of a password check: a success value, a fail reason and a certificate, all
 * strings with no checks or defaults.
 */
package com.lorvelia.housekeeper.money.customhouse.bean;

public class TCustomHouseVerifyPswResultBean {
    private String certificate;
    private String failReason;
    /**
     * Success is held as a string rather than a boolean and stays null until set.
     */
    private String success;

    public String getCertificate() {
        return certificate;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getSuccess() {
        return success;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
