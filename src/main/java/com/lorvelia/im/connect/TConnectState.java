/*
 * Connection states kept apart from the SDK's own status type; each constant carries a numeric
 * code and a short English message in package-visible fields.
 */
package com.lorvelia.im.connect;

/**
 * 建立连接状态,不用 rong的，单独分开
 */
public enum TConnectState {

    IDLE(1, "init state"),
    LOADING_TOKEN(2, "Loading token"),
    LOADING_TOKEN_ERR(2, "Loading token error"),
    CONNECTING(2, "connecting"),
    CONNECTED(2, "connected"),
    DISCONNECTED(2, "disconnected"),
    KICKED_OFFLINE(2, "kicked out");

    int code;
    String message;

    TConnectState(int code, String message) {
        this.code = code;
        this.message = message;
    }

}
