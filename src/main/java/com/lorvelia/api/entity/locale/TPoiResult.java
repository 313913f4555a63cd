/*
 * Holds one place search result with id, title, city, city id, coordinates and distance, all kept
 * as strings.
 */
package com.lorvelia.api.entity.locale;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TPoiResult implements Serializable {
    public String id;

    /**
     * Gson takes the title from the key title, or from name when that key is used instead.
     */
    @SerializedName(alternate={"name"}, value = "title")
    public String title;


    public String city;

    public String cityId;

    public String longitude; //经度

    public String latitude;

    public String distance; //与当前定位点距离

    /**
     * Prints only id, title and city; coordinates and distance are left out.
     */
    @Override
    public String toString() {
        return "TPoiResult{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", city='" + city + '\'' +
                '}';
    }
}
