/*
 * Serializable house plan detail: source, community and house names, tag, style, requirement text,
 * area, status, city, and lists of plan images, form columns and recordings.
 */
package com.lorvelia.housekeeper.assign.entity;

import java.io.Serializable;
import java.util.List;

public class HousePlanDetail implements Serializable {
    public long planSourceId;
    public int planSource;
    public String communityName;
    public String houseName;
    public String houseTag;
    public String styleName;
    public  String requirementDesc;
    public int area;
    public int planStatus;
    public String planCityName;
    /**
     * planCityId is a boxed Long, so unlike the primitive ids in this package it can hold null.
     */
    public Long planCityId;
    public List<PlanImgInfo> planImgList;
    public List<ColumnInfo> columnList;
    public List<RecordingInfo> recordingInfoList;

    /**
     * Column answer: columnType names the column and idList holds its string ids.
     */
    public static class ColumnInfo implements  Serializable{
        public String columnType;
        public List<String> idList;
    }
    public static class PlanImgInfo implements Serializable {
        public String imgUrl;
        public int imgWidth;
        public int imgHeight;
    }
    /**
     * One recording: a URL and an int duration.
     */
    public static class RecordingInfo implements Serializable {
        public String recordingUrl;
        public int duration;
    }
}
