/*
 * Request for the members of one company, picked by the decId given at construction. The reply is
 * parsed as a list of TBaseContactInfo. decId has no setter, so each company needs a new instance.
 */
package com.lorvelia.contact.net;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.contact.entity.TBaseContactInfo;

import java.lang.reflect.Type;
import java.util.List;

/**
 * @Desc 公司联系人获取接口
 */
public class CompanyContactParams extends TReqParams {

    private int decId;

    public CompanyContactParams(int decId) {
        this.decId = decId;
    }

    @Override
    public Type getBackType() {
        return new TypeToken<List<TBaseContactInfo>>() {
        }.getType();
    }

    public int getDecId() {
        return decId;
    }

    @Override
    public String getPath() {
        return "/oa/fls/imServiceApi/companyMember/queryPage";
    }
}
