/*
 * Maps a JSON object to an id, a picture string and an integer banner-URL flag, which are
 * read-only once parsed.
 */
package com.lorvelia.api.entity.company;

import com.google.gson.annotations.SerializedName;

public class TKACompany {

    private String id;

    /**
     * Gson fills pic from the key kaPic and isBannerUrl from isbannerurl; with no setters, only
     * reflection sets these fields.
     */
    @SerializedName("kaPic")
    private String pic;

    @SerializedName("isbannerurl")
    private int isBannerUrl;

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public int getIsBannerUrl() {
        return isBannerUrl;
    }

    @Override
    public String toString() {
        return "TKACompany{" +
                "id='" + id + '\'' +
                ", pic='" + pic + '\'' +
                ", isBannerUrl=" + isBannerUrl +
                '}';
    }
}
