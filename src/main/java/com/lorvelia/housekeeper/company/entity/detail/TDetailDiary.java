/*
 * Owner diary section with item type 11: a total plus a list of DiaryInfo rows.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 业主日记
 */
public class TDetailDiary implements MultiItemEntity {

    /**
     * The reported total, held apart from rows; getTotal returns it without looking at the list
     * size.
     */
    public int total;
    public List<DiaryInfo> rows;

    @Override
    public int getItemType() {
        return 11;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One diary row built on TPointShow. The JSON key diaryBookId fills id, so code using id reads
     * the diary book id.
     */
    public static class DiaryInfo extends TPointShow {

        public boolean isSign;
        public String area;
        @SerializedName("diaryBookId")
        public int id;
        public String diaryContent;
        public List<String> diaryImage;
        public String houseType;
        public String progress;
        public String releaseDate;
        public String style;
        public String title;
        public String ownerAvatar;
        public String ownerName;
        public String viewNumStr;
        public String commentNumStr;
        public String collectionNumStr;
        public int companyId;
        public int boutique;
        public List<String> step;
        public String budget;
    }
}
