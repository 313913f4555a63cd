package com.lorvelia.housekeeper.base.entity;

/**
 * The WeChat account that a WeChat sign-in gave back: its open id and union id.
 */
public class TWxData {

    private final String openId;
    private final String unionId;

    public TWxData(String openId, String unionId) {
        this.openId = openId;
        this.unionId = unionId;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }
}
