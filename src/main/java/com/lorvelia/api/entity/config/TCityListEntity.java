/*
 * Gson target that reads the JSON array under key "city" into a list of TCity, offered through a
 * getter only.
 */
package com.lorvelia.api.entity.config;

import com.google.gson.annotations.SerializedName;
import com.lorvelia.api.entity.filter.TCity;

import java.util.List;

/**
 * 城市列表实体
 */
public class TCityListEntity {
    @SerializedName("city")
    private List<TCity> cityList;

    /**
     * Returns the parsed list itself, or null when the response had no "city" key.
     */
    public List<TCity> getCityList() {
        return cityList;
    }
}
