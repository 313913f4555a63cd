/*
 * Describes one third-party service entry parsed from JSON whose keys differ from the field names,
 * which the Gson @SerializedName annotations bridge. There are no setters or constructor, so the
 * fields keep Java defaults (0 or null) unless reflection such as Gson's fills them.
 */
package com.lorvelia.api.entity.service;

import com.google.gson.annotations.SerializedName;

/**
 * 第三方服务
 */
public class TThirdPartyService {


    /**
     * The JSON key adid maps here, and a missing key leaves 0.
     */
    @SerializedName("adid")
    private int id;

    @SerializedName("adname")
    private String name;

    @SerializedName("subhead")
    private String secondTitle;

    @SerializedName("imgurl")
    private String picUrl;//服务的图标

    @SerializedName("linkurl")
    private String targetUrl;//点击某项服务后，会跳转到的页面的地址

    public String getPicUrl() {
        return picUrl;
    }

    public String getName() {
        return name;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public int getId() {
        return id;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    @Override
    public String toString() {
        // Fields print in a different order than they are declared, and null fields print as the
        // text null.
        return "TThirdPartyService{" +
                "id=" + id +
                ", picUrl='" + picUrl + '\'' +
                ", targetUrl='" + targetUrl + '\'' +
                ", name='" + name + '\'' +
                ", secondTitle='" + secondTitle + '\'' +
                '}';
    }
}
