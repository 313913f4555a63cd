/*
 * Case section of the detail list, with item type 5: a page of TCaseInfo rows, a total and a list
 * of style-tag counts.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 案例信息
 */
public class TDetailCase implements MultiItemEntity {

    public List<TCaseInfo> rows;
    public int total;
    public List<TCaseStyleTag> styleTagCountList;


    @Override
    public int getItemType() {
        return 5;
    }

    public static class TCaseInfo{
        public String area;
        public String budget;
        public int caseId;
        public String caseName;
        /**
         * SerializedName binds JSON keys to differently named fields: coverImage fills caseUrl,
         * and below, the two count strings and caseSource fill collectionNum, commentNum and
         * sourse. Renaming these Java fields keeps the binding, but changing the key strings
         * breaks it.
         */
        @SerializedName("coverImage")
        public String caseUrl;
        @SerializedName("collectionNumStr")
        public String collectionNum;
        @SerializedName("commentNumStr")
        public String commentNum;
        public int companyId;
        public int designerId;
        public String designerName;
        public String houseType;
        public boolean isReport;
        public List<String> picList;
        @SerializedName("caseSource")
        public int sourse;
        public String style;
    }
}
