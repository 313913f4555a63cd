/*
 * One recommended company card, view type 19. It has its rating, counts of reviews, cases and
 * designers, and distance data.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 列表的Item
 */
public class TDetailWithoutCooperationRecommendItem extends TPointShow implements MultiItemEntity{

    public int companyId;
    public String companySettingName;
    public String companySettingPic;
    public float evaluationLevel;//评价
    public int evaluationNum;
    public int caseNum;//案例数
    public int designerNum;//设计师数量
    public String areaName;//区名称。
    /**
     * Raw distance as a number; distanceStr holds the text form, and nothing here keeps the two in
     * step.
     */
    public double distance;
    public String distanceStr;

    @Override
    public int getItemType() {
        // Differs from the container's 18, so the adapter can show the group and its cards as
        // separate rows.
        return 19;
    }
}
