/*
 * Gson model of a company case plan with renamed JSON keys and a lazily built display line.
 * getUIPlanInfo joins area, home type, style and decorate type with slashes. It caches the result
 * in mUIPlanInfo, so later calls return the stored text instead of rebuilding it.
 */
package com.lorvelia.housekeeper.company.entity;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Description 公司的方案信息
 */
public class TCompanyPlanInfo {

    public int caseSource;//工地云的ID

    /**
     * Many fields here take terse JSON keys such as cid, cname and oarea; the annotation value,
     * not the field name, decides which key fills each one.
     */
    @SerializedName("cid")
    public int planId;
    @SerializedName("cname")
    public String name;
    public String style;
    public String decorateType;
    @SerializedName("oarea")
    public String area;
    @SerializedName("oprice")
    public String price;
    public String budget;
    @SerializedName("hometype")
    public String homeType;
    public String threedPreview;
    @SerializedName("cover_image")
    public String coverImage;
    @SerializedName("cover_imageHttps")
    public String coverImageHttps;
    public String detailUrl;
    //H5详情地址
    public String mDetailUrl;
    public boolean isReport;
    public int sceneId;

    @SerializedName("cgateName")
    public int cgateName;
    @SerializedName("filename")
    public String filename;

    public int companyId;
    /**
     * 设计师Id
     */
    public int designerId;

    /**
     * 可以跳转到案例详情的URI
     */
    public String skipUrl;

    /**
     * 主要用于缓存经过加工后的UI中使用的数据，避免每次都得计算，减少性能消耗
     */
    @Expose
    private String mUIPlanInfo;

    /**
     * 案例点击数据使用
     */
    @SerializedName("caseindex")
    public int caseIndex;

    /**
     * 标记当前案例的来源是精选-1 还是全部 -0
     */
    public int featuredType;

    public String getUIPlanInfo() {
        //已经存在缓存的UI文案，则不需要重新生成
        if (!TextUtils.isEmpty(mUIPlanInfo)) {
            return mUIPlanInfo;
        }

        StringBuilder uiBuilder = new StringBuilder();

        boolean behind_area = !TextUtils.isEmpty(area);
        // An area of "0" is skipped, as is an empty one.
        if (behind_area && !"0".equals(area)) {
            // Each part is written with a leading slash; the first slash is cut off at the end.
            uiBuilder.append("/");
            uiBuilder.append(area);
        }

        boolean behind_houseType = !TextUtils.isEmpty(homeType);
        if (behind_houseType) {
            uiBuilder.append("/");
            uiBuilder.append(homeType);
        }

        boolean behind_style = !TextUtils.isEmpty(style);
        if (behind_style) {
            uiBuilder.append("/");
            uiBuilder.append(style);
        }

        boolean behind_buildType = !TextUtils.isEmpty(decorateType);
        if (behind_buildType) {
            uiBuilder.append("/");
            uiBuilder.append(decorateType);
        }

        // Example: area 90, homeType 3 rooms and style modern build /90/3 rooms/modern, trimmed to
        // 90/3 rooms/modern.
        if (uiBuilder.length() > 1) {
            mUIPlanInfo = uiBuilder.substring(1, uiBuilder.length());
        }
        else {
            // Reached only when nothing was appended, since every part adds at least two
            // characters; the cache becomes an empty string.
            mUIPlanInfo = uiBuilder.toString();
        }

        return mUIPlanInfo;
    }

}
