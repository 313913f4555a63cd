/*
 * Request for the current user's city details, with the reply parsed into a list of TCityInfo.
 * accountId is taken at construction from the static uid and narrowed to int, so setToken must run
 * before.
 */
package com.lorvelia.contact.net;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.contact.entity.TCityInfo;

import java.lang.reflect.Type;
import java.util.List;

/**
 * @Desc 获取用户所在城市
 */
public class GetCityListParams extends TReqParams {

    private int accountId;

    public GetCityListParams() {
        this.accountId = (int) getUid();
    }

    @Override
    public Type getBackType() {
        return new TypeToken<List<TCityInfo>>() {
        }.getType();
    }

    @Override
    public String getPath() {
        return "/views/employee/queryCityDetailById";
    }

}
