/*
 * Gathers the sections of one company detail response into a single Serializable object, each
 * section in its own public field of a section type. No logic runs here, so a section missing from
 * the input stays null.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import com.google.gson.annotations.SerializedName;
import com.lorvelia.housekeeper.company.discover.bean.TCommentFilter;
import com.lorvelia.housekeeper.company.planb.entity.TDetailTeam;

import java.io.Serializable;
import java.util.List;

public class TCompanyDetail implements Serializable {


    public TCompanyHeader header;//企业信息

    

    public List<TCommentFilter.CommentFiltersBean> commentFilter;//评论筛选数据源，可参考评论页的筛选数据源

    public TDetailTeam workers;//工地团队

    public TDetailTeam designers;//设计师团队

    public TDetailTechnology techs;//施工技术

    /**
     * Filled from the key sites, so renaming this field does not change what is read; measures
     * below likewise comes from companyMeasures.
     */
    @SerializedName(value = "sites")
    public TDetailSite scenes;//签约要见工地

    @SerializedName(value = "companyMeasures")
    public List<TDetailMeasures.TMeasureInfo> measures;//推荐措施

    public List<TDetailDiscount.Discount> activities;//优惠活动

    public TCompanyAcEvent companyActivities;

    public TDetailComment comments;

    public TDetailComment signingComments;

    public TDetailCase cases;

    public TDetailDiary diaries;

    public TCompanySafeguard safeguard;
    public List<PlatformAcEvent> platformActivities;

}
