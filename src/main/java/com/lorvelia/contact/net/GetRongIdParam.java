/*
 * Requests the IM id info for one account given its id and type, with the reply parsed into a
 * single TIMIdInfo. Both fields carry the FieldInfo parent "accountDTO", and accountId stays a
 * long here.
 */
package com.lorvelia.contact.net;

import app.annotation.FieldInfo;

import com.lorvelia.contact.entity.TIMIdInfo;

import java.lang.reflect.Type;

/**
 * @Desc 获取融云ID
 */
public class GetRongIdParam extends TReqParams {
    @FieldInfo(parent = "accountDTO")
    private long accountId;
    @FieldInfo(parent = "accountDTO")
    private String accountType;

    public GetRongIdParam(long accountId, String accountType) {
        this.accountId = accountId;
        this.accountType = accountType;
    }

    @Override
    public Type getBackType() {
        return TIMIdInfo.class;
    }

    @Override
    public String getPath() {
        return "/imd/account/info/get/to8to";
    }
}
