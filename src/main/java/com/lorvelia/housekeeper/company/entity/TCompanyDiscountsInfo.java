/*
 * Wrapper for a discount list read from the JSON key preferentialVOS. Each Info holds the content,
 * an icon, start and end times as strings, an id and an activity type.
 */
package com.lorvelia.housekeeper.company.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TCompanyDiscountsInfo {



    @SerializedName("preferentialVOS")
    public List<Info> discount;

    public static class Info{

        public String discountsContent;
        public String icon;
        public String startTime;
        public String endTime;
        public int id;
        public int activityType;

    }
}
