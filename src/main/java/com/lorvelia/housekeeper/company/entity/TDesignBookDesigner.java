/*
 * Gson model of a designer in a design-booking list. It maps terse JSON keys such as uid, nick and
 * shen onto more readable field names.
 */
package com.lorvelia.housekeeper.company.entity;

import com.google.gson.annotations.SerializedName;

public class TDesignBookDesigner {

    @SerializedName("uid")
    public int id;
    @SerializedName("nick")
    public String nickname;
    @SerializedName("goodlevel")
    public int goodLevel;
    @SerializedName("goodlevelCN")
    public String goodLevelCN;
    public String priceRange;
    @SerializedName("facePic")
    public String avatarUrl;
    /**
     * Signing and reserve counts come from qiandanNum and yuyueNum.
     */
    @SerializedName("qiandanNum")
    public int signingNum;
    @SerializedName("yuyueNum")
    public int reserveNum;
    public int rz;
    public String rzCN;
    /**
     * rz, rzCN, appraiseNum, priceRange and city keep their JSON key names unchanged.
     */
    public int appraiseNum;

    public String city;
    @SerializedName("shen")
    public String province;
}
