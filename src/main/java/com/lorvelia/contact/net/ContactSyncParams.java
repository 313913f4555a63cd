/*
 * Request that syncs all of the user's contact data, with the reply parsed into a list of
 * TGroupDataVo. appName is taken from the static app info when the instance is created, and
 * version is fixed at 1. Callers can pass their last known update times through the two setters;
 * fields left unset stay 0.
 */
package com.lorvelia.contact.net;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.contact.entity.TGroupDataVo;

import java.lang.reflect.Type;
import java.util.List;

/**
 * @Desc 提供用户所有联系人
 */
public class ContactSyncParams extends TReqParams {

    /**
     * Read once when the instance is created, so later setToken calls do not change this value.
     */
    private String appName = getTAppInfo().appName();
    private int version = 1;

    protected long contactUpdateTime;
    protected int orgUpdateTime;

    @Override
    public Type getBackType() {
        return new TypeToken<List<TGroupDataVo>>() {
        }.getType();
    }

    @Override
    public String getPath() {
        return "/biz/app/imServiceApi/syncUserData";
    }

    public void setContactUpdateTime(long contactUpdateTime) {
        this.contactUpdateTime = contactUpdateTime;
    }

    public void setOrgUpdateTime(int orgUpdateTime) {
        this.orgUpdateTime = orgUpdateTime;
    }
}
