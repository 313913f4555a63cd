/*
 * Batch lookup of account info for user id strings, with the reply parsed into a list of
 * TIMIdInfo.
 */
package com.lorvelia.contact.net;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.contact.entity.TIMIdInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GetBatch3rdpartyParams extends TReqParams {
    private List<String> userIds = new ArrayList<>();


    @Override
    public Type getBackType() {
        return new TypeToken<List<TIMIdInfo>>() {
        }.getType();
    }

    @Override
    public String getPath() {
        return "/imd/account/info/get/batch/3rdparty";
    }


    public GetBatch3rdpartyParams(String userId) {
        // Adds the one id to the list created by the field initializer.
        userIds.add(userId);
    }


    public GetBatch3rdpartyParams(List<String> userIds) {
        // Replaces the initializer's list with the caller's list without copying it, so later
        // changes the caller makes to that list show up in this request.
        this.userIds = userIds;
    }
}
