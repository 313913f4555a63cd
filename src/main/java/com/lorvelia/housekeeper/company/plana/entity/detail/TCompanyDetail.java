/*
 * Serializable container, filled by Gson, for the sections of a company detail page: header,
 * scenes, techs, cases, activities, comments, diaries, teams, measures and dynamics. Most fields
 * take the JSON key of their own name. Two fields are renamed through SerializedName, so renaming
 * those fields is harmless, but changing their annotations breaks parsing.
 */
package com.lorvelia.housekeeper.company.plana.entity.detail;

import com.google.gson.annotations.SerializedName;
import com.lorvelia.housekeeper.company.discover.bean.TCommentFilter;
import com.lorvelia.housekeeper.company.entity.detail.TCaseStyleTag;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.entity.detail.TDetailCase;
import com.lorvelia.housekeeper.company.entity.detail.TDetailDiscount;
import com.lorvelia.housekeeper.company.entity.detail.TDetailMeasures;
import com.lorvelia.housekeeper.company.entity.detail.TDetailSite;
import com.lorvelia.housekeeper.company.entity.detail.TDetailTechnology;

import java.io.Serializable;
import java.util.List;

public class TCompanyDetail implements Serializable {

    public TCompanyDetailHead header;//公司信息

    /**
     * Read from the JSON key "sites", not "scenes".
     */
    @SerializedName("sites")
    public TDetailSite scenes;//公司场景

    public List<TDetailSite.SiteInfo> newSites;//场景列表
    public int isTrainWorker;
    public TDetailTechnology techs;//公司技术

    public TDetailCase cases;//公司案例

    public List<TDetailDiscount.Discount> activities;//公司优惠活动列表

    public List<TCommentFilter.CommentFiltersBean> commentFilter;//评论筛选标签列表

    public TDetailComment comments;//公司评论

    public TDetailDiary diaries;//公司日志

    /**
     * Same type as diaries, but read from its own key newDiaries.
     */
    public TDetailDiary newDiaries;

    public TDetailComment signingComments;//签约后的评论

    public List<TCaseStyleTag> styleTagCountList;//案例风格标签

    public TDetailTeam designers;//设计师团队

    public TDetailTeam workers;//施工团队

    /**
     * Read from the JSON key "companyMeasures", not "measures".
     */
    @SerializedName("companyMeasures")
    public List<TDetailMeasures.TMeasureInfo> measures;//公司措施

    public TDetailPersonalAct companyDynamics;//公司动态 帖子列表


}
