/*
 * Serializable community record for Gson, where SerializedName maps snake_case JSON keys such as
 * community_name and district_id onto these fields.
 */
package com.lorvelia.housekeeper.assign.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Community implements MultiItemEntity, Serializable {

    @SerializedName("community_name")
    public String name;
    @SerializedName("city_id")
    public long cityId;
    public long id;
    public String district;
    @SerializedName("district_id")
    public long districtId;
    @SerializedName("old_city_id")
    public long oldCityId;
    public String total;
    public boolean isFooterView;
    /**
     * Every community reports item type 0, so a multi-type adapter gives all of them the same view
     * type, whatever isFooterView holds.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
