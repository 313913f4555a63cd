/*
 * Serializable holder for a nested group of tag values under one tag key, with its report key,
 * select type and key id. TagValueInfos holds a list of these in subTagList, one way the guidance
 * tree branches.
 */
package com.lorvelia.housekeeper.guide.model;

import java.io.Serializable;
import java.util.List;

public class SubTagList implements Serializable {
    private String tagKey;
    private String reportKey;
    private int tagSelectType;
    private int tagKeyId;
    /**
     * Null until set, so callers must check before iterating.
     */
    private List<TagValueInfos> tagValueInfos;

    public String getReportKey() {
        return reportKey;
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

    public void setReportKey(String reportKey) {
        this.reportKey = reportKey;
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
}
