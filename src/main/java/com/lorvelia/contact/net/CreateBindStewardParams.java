/*
 * Request that binds an owner to a steward using the two ids fixed at construction. The reply is
 * parsed into a single UserBindStewardInfo.
 */
package com.lorvelia.contact.net;

import com.lorvelia.contact.entity.UserBindStewardInfo;

import java.lang.reflect.Type;

/**
 * 请求用户绑定管家
 */
public class CreateBindStewardParams extends TReqParams {

    private int ownerId;
    private int stewardId;

    public CreateBindStewardParams(int ownerId, int stewardId) {
        this.ownerId = ownerId;
        this.stewardId = stewardId;
    }

    @Override
    public Type getBackType() {
        return UserBindStewardInfo.class;
    }

    @Override
    public String getPath() {
        return "/biz/app/imServiceApi/createStewardGroup";
    }
}
