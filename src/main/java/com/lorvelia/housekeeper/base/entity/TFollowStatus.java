/*
 * Gson fills status from the JSON key "followStatus"; every other field comes from TBaseEntity.
 */
package com.lorvelia.housekeeper.base.entity;

import com.google.gson.annotations.SerializedName;
import com.lorvelia.api.entity.base.TBaseEntity;

/**
 * 获取关注状态
 */
public class TFollowStatus extends TBaseEntity{
    @SerializedName("followStatus")
    public int status;

}
