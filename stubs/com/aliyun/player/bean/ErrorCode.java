// Stand-in for the Aliyun player SDK's error codes (see IPlayer).
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN(0x20000000), ERROR_LOADING_TIMEOUT(0x20010001);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
