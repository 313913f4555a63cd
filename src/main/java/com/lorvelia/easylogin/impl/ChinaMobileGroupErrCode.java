package com.lorvelia.easylogin.impl;

/**
 * The result codes of the carrier's one-key login that the login flow tells apart.
 */
public enum ChinaMobileGroupErrCode {
    SUCCESS(100000),
    SWITCH_NET_FAILURE(200001),
    AUTH_LOGIN_PAGE_CLOSED(200002);

    public final int code;

    ChinaMobileGroupErrCode(int code) {
        this.code = code;
    }
}
