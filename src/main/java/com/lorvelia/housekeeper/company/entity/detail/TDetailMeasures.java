/*
 * House-measurement section with item type 14. It wraps a list of TMeasureInfo entries passed to
 * the constructor.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 量房
 */
public class TDetailMeasures implements MultiItemEntity, Serializable {

    public List<TMeasureInfo> mMeasureInfo;


    public TDetailMeasures(List<TMeasureInfo> mMeasureInfos) {
        this.mMeasureInfo = mMeasureInfos;
    }

    public static class TMeasureInfo extends TPointShow{

        public String comment;
        public int designerId;
        public String designerName;
        public String headUrl;
        public int isPass;
        /**
         * The JSON key url fills measureUrl.
         */
        @SerializedName("url")
        public String measureUrl;
        /**
         * projectId is a long while sourceProjectId is an int, so they have different ranges:
         * values above 2147483647 fit only the first.
         */
        public long projectId;
        public int sourceProjectId;
        public String style;

    }

    @Override
    public int getItemType() {
        return 14;
    }
}
