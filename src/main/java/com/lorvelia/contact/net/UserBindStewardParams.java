/*
 * Asks whether an owner in a given city has a bound steward, with the reply parsed into
 * UserBindStewardInfo. setOwnerId lets the same instance be reused for another owner, while cityId
 * stays as set at construction.
 */
package com.lorvelia.contact.net;

import com.lorvelia.contact.entity.UserBindStewardInfo;

import java.lang.reflect.Type;

/**
 * @Desc 判断是否绑定管家
 */
public class UserBindStewardParams extends TReqParams {

    //业主ID
    private int ownerId;
    private long cityId;

    public UserBindStewardParams(int ownerId, long cityId) {
        this.ownerId = ownerId;
        this.cityId = cityId;
    }

    @Override
    public Type getBackType() {
        return UserBindStewardInfo.class;
    }

    @Override
    public String getPath() {
        return "/biz/app/imServiceApi/getUserBindSteward";
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }
}
