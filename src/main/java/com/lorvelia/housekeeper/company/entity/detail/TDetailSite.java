/*
 * Describes one construction-site block of a company detail page: a page of SiteInfo rows with
 * their total, reported to a multi-item list adapter as view type 8. Each SiteInfo builds its
 * display text from raw fields. Unit suffixes are appended to area and budget, and times in
 * seconds are formatted as dates unless the server sent ready-made text. Whether endTimeContent is
 * present decides which fields fill the two summary lines.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.lorvelia.housekeeper.base.util.AppUtils;

import java.util.List;

import app.diary2.TextFormatUtils;

/**
 * 施工现场实体类
 */
public class TDetailSite implements MultiItemEntity {


    /**
     * One page of sites; total is the overall count and can be larger than rows.size().
     */
    public List<SiteInfo> rows;
    public int total;

    @Override
    public int getItemType() {
        // Fixed view type that the multi-item adapter uses to choose this block's layout.
        return 8;
    }

    public static class SiteInfo extends TPointShow {

        public String area;
        public String budget;
        public String decorateWay;
        public String houseType;
        public String phaseName;
        public String style;
        public String picPath;
        public String contractPrice;
        public long contractStartTime;
        public long contractEndTime;
        public String startTimeContent;
        public String endTimeContent;
        /**
         * Accepts the key siteId or id from the JSON.
         */
        @SerializedName(value = "siteId", alternate = "id")
        public int id;

        /**
         * 施工现场名称
         */
        @SerializedName(value = "siteName", alternate = "name")
        public String siteName;

        /**
         * 封面图
         */
        public String coverPic;

        /**
         * Writes the suffixed value back into area, so the suffix is added only once: "120"
         * becomes "120m²", and later calls return "120m²" unchanged.
         */
        public String getArea() {//把面积转为带单位的。
            if (!area.endsWith("m²")) {
                area = area + "m²";
            }
            return area;
        }

        /**
         * When no budget was sent, builds one from contractPrice with the 万 unit and stores it:
         * contractPrice "15" gives "15万".
         */
        public String getBudget() {//把预算转成带单位的。
            if (TextUtils.isEmpty(budget)) {
                budget = contractPrice + "万";
            }
            return budget;
        }

        /**
         * Server text wins; otherwise contractEndTime is taken as seconds and multiplied by 1000
         * before formatting, so 1600000000 becomes milliseconds 1600000000000.
         */
        public String getContractEndTime() {//根据时间戳获取到时间
            return TextUtils.isEmpty(endTimeContent) ? AppUtils.formatTime("yyyy.MM.dd", contractEndTime * 1000L) : endTimeContent;
        }

        public String getContractStartTime() {//根据时间戳获取到时间
            return TextUtils.isEmpty(startTimeContent) ? AppUtils.formatTime("yyyy.MM.dd", contractStartTime * 1000L) : startTimeContent;
        }

        public String getFirstLine() {//无结束时间文案时 户型|面积，否则 风格|面积
            return TextFormatUtils.joinArray("    <font color='#EBECF5'>|</font>    ", TextUtils.isEmpty(endTimeContent) ? houseType : style, getArea());
        }

        /**
         * Same endTimeContent switch as getFirstLine; both lines use the same grey HTML bar as
         * separator.
         */
        public String getSecondLine() {//无结束时间文案时 预算，否则 预算|装修方式
            return TextUtils.isEmpty(endTimeContent) ? getBudget() : TextFormatUtils.joinArray("    <font color='#EBECF5'>|</font>    ", getBudget(), decorateWay);
        }
    }

}
