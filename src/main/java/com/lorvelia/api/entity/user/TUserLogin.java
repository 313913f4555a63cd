package com.lorvelia.api.entity.user;

import java.io.Serializable;

/**
 * The answer to a sign-in or sign-up: the user's ids, the session token and, for a safe sign-in,
 * whether the phone must be verified ("1") and which one.
 */
public class TUserLogin implements Serializable {
    private String uid;
    private String userId;
    private String token;
    private int operationId;
    private String mobile;
    private String isVerify;
    private boolean bindPhone;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getOperationId() {
        return operationId;
    }

    public void setOperationId(int operationId) {
        this.operationId = operationId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIsVerify() {
        return isVerify;
    }

    public void setIsVerify(String isVerify) {
        this.isVerify = isVerify;
    }

    public boolean isBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(boolean bindPhone) {
        this.bindPhone = bindPhone;
    }
}
