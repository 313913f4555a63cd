/*
 * Serializable data holder for one guidance step: title, subtitle, route, ad key, keys for tagging
 * and reporting, and its list of tag values. A tag value can hold a nested Guidance through
 * TagValueInfos.child, so instances can form a tree. Accessors only read and write fields, with no
 * validation.
 */
package com.lorvelia.housekeeper.guide.model;

import java.io.Serializable;
import java.util.List;

public class Guidance implements Serializable {
    private String tagKey;
    private String reportKey;
    private String title;
    private String subTitle;
    private String route;
    /**
     * The int fields read 0 when never set.
     */
    private int tagKeyId;
    private int tagSelectType;
    /**
     * Stored as an int, not a boolean, and exposed as is through getIsLocalData.
     */
    private int isLocalData;
    private String adKey;
    /**
     * Null until set, so callers must check before iterating.
     */
    private List<TagValueInfos> tagValueInfos;

    public String getAdKey() {
        return adKey;
    }

    public int getIsLocalData() {
        return isLocalData;
    }

    public String getReportKey() {
        return reportKey;
    }

    public String getRoute() {
        return route;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTagKey() {
        return tagKey;
    }

    public int getTagKeyId() {
        return tagKeyId;
    }

    public int getTagSelectType() {
        return tagSelectType;
    }

    public List<TagValueInfos> getTagValueInfos() {
        return tagValueInfos;
    }

    public String getTitle() {
        return title;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public void setIsLocalData(int isLocalData) {
        this.isLocalData = isLocalData;
    }

    public void setReportKey(String reportKey) {
        this.reportKey = reportKey;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTagKey(String tagKey) {
        this.tagKey = tagKey;
    }

    public void setTagKeyId(int tagKeyId) {
        this.tagKeyId = tagKeyId;
    }

    public void setTagSelectType(int tagSelectType) {
        this.tagSelectType = tagSelectType;
    }

    public void setTagValueInfos(List<TagValueInfos> tagValueInfos) {
        this.tagValueInfos = tagValueInfos;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
