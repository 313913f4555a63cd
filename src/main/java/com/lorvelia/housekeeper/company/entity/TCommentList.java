/*
 * Gson model of a comment summary: score and count strings, a flag for older comments, and two
 * comment lists. It reports item type 0 so a multi-type list can pick its layout.
 */
package com.lorvelia.housekeeper.company.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.lorvelia.housekeeper.company.entity.detail.TCommentInfo;

import java.util.List;

public class TCommentList implements MultiItemEntity {

    public String constructScore;
    public String designScore;
    public String serviceScore;
    public String goodCount;
    public String baojiaScore;
    /**
     * Filled from the JSON key allCount.
     */
    @SerializedName("allCount")
    public String total;
    public String favorableRate;
    public String badCount;
    public String middleCount;
    public boolean hasCommentTwoYearAgo;

    public List<TCommentInfo> commentList;
    /**
     * Entries here are TCommentSelf, which report item type 2 rather than this item's 0.
     */
    public List<TCommentSelf> ownerCommentList;

    @Override
    public int getItemType() {
        return 0;
    }
}
