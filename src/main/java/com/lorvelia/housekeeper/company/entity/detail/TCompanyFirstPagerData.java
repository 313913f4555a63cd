/*
 * Holds the data for the first page of a company's detail screen: company activities, a comment
 * block, a designer team, a safeguard block, two route strings, special services, comment filters,
 * platform activities and rankings. The nested Service and Ranking types describe list entries.
 * TCompanyHonor wraps a Ranking list as an adapter row, and TCompanyGuarantee does the same for
 * the TCompanySafeguard.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import com.lorvelia.housekeeper.company.discover.bean.TCommentFilter;
import com.lorvelia.housekeeper.company.planb.entity.TDetailTeam;

import java.io.Serializable;
import java.util.List;

/**
 * 第一页
 */
public class TCompanyFirstPagerData implements Serializable {

    public TCompanyAcEvent companyActivities;
    public TDetailComment comments;
    public TDetailTeam designers;
    public TCompanySafeguard safeguard;

    /**
     * These two route strings have no getter, unlike the section fields above, so callers read
     * them directly as public fields.
     */
    public String designerRoute;
    public String commentRoute;

    public List<Service> specialService;
    public List<TCommentFilter.CommentFiltersBean> commentFilter;// 评论筛选条件
    public List<PlatformAcEvent> platformActivities;// 平台活动列表
    public List<Ranking> rankingList;

    public List<TCommentFilter.CommentFiltersBean> getCommentFilter() {
        return commentFilter;
    }
    public TDetailComment getComments() {
        return comments;
    }
    public TCompanyAcEvent getCompanyActivities() {
        return companyActivities;
    }
    public TDetailTeam getDesigners() {
        return designers;
    }
    public List<PlatformAcEvent> getPlatformActivities() {
        return platformActivities;
    }
    public List<Ranking> getRankingList() {
        return rankingList;
    }
    public TCompanySafeguard getSafeguard() {
        return safeguard;
    }
    public List<Service> getSpecialService() {
        return specialService;
    }
    /**
     * Filter is an option code and name pair. Nothing in the class assigns its private fields, so
     * they stay null unless something fills them reflectively, such as a JSON mapper.
     */
    public static class Filter {
        private String option;// 选项编码
        private String optionName;// 选项名称

        public String getOption() {
            return option;
        }

        public String getOptionName() {
            return optionName;
        }
    }

    /**
     * Service is the entry type of specialService. Like Filter it is read-only, holding an icon, a
     * title, a remark and an int tab type.
     */
    public static class Service {
        private String remark;
        private String tabIcon;
        private String tabTitle;
        private int tabType;

        public String getRemark () {
            return remark;
        }

        public String getTabIcon () {
            return tabIcon;
        }

        public String getTabTitle () {
            return tabTitle;
        }

        public int getTabType () {
            return tabType;
        }
    }

    /**
     * Ranking is the entry type of rankingList, and TCompanyHonor also receives the whole list.
     * Unlike Service it has setters, so code can build or edit entries.
     */
    public static class Ranking{
        private int rankingId;
        private String rankingName;
        private String rankingUrl;


        public int getRankingId() {
            return rankingId;
        }

        public String getRankingName() {
            return rankingName;
        }

        public String getRankingUrl() {
            return rankingUrl;
        }

        public void setRankingId(int rankingId) {
            this.rankingId = rankingId;
        }

        public void setRankingName(String rankingName) {
            this.rankingName = rankingName;
        }

        public void setRankingUrl(String rankingUrl) {
            this.rankingUrl = rankingUrl;
        }
    }
}
