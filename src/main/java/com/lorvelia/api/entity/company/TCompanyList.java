/*
 * Holds one company row in a list and tells a multi-type adapter which layout to use: a row with
 * rank data is RECOMMEND_ITEM, any other COMMON_ITEM. Small predicates turn the int codes adType
 * and subBusinessCooperationStatus into booleans, and getADType turns adType into a label. Several
 * fields take their values from JSON keys named differently through SerializedName.
 */
package com.lorvelia.api.entity.company;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TCompanyList implements Serializable, MultiItemEntity {

    /**
     * Item type values returned by getItemType here; the subclass TDetailRecommendCompanyItem
     * returns its own value instead.
     */
    public final static int COMMON_ITEM = 1;
    public final static int RECOMMEND_ITEM = 2;

    /**
     * cname, headPhoto, id, firstLine, secondLine and creativeId are filled from JSON keys that
     * differ from their names, e.g. companySettingName fills cname and companyId fills id.
     */
    @SerializedName("companySettingName")
    public String cname;
    public int caseNum;
    public int commentNum;
    public float discount;
    public int sceneNum;

    @SerializedName("companySettingPic")
    public String headPhoto;
    @SerializedName("companyId")
    public int id;

    @SerializedName("diaryOrService")
    public String firstLine;
    @SerializedName("variousData")
    public List<String> secondLine;
    public boolean isEyeReport = false;

    public String companyGrade;

    public float evaluationLevel;
    public String avgPrice;

    //工长拼邻居
    public float recentSignedNum;
    public String recentServiceNumStr;

    public String recentGoodCommentRate; // 竞价默认排序算法影响因素，最近半年正评率
    public int evaluationNum; // 最近半年评价数量
    public String distanceStr; // 距离问题
    public String townName; // 城镇名称
    public boolean evaluationElement; // 是否是点评榜 (控制点评数机制图标是否显示)
    public String avgPriceDetail;   // 工长拼邻居均价透出
    // cpc
    public String destUrl;
    public int adType;
    /**
     * isAd is a separate int; getADType, isCpcAD and isCptAD read only adType.
     */
    public int isAd;
    @SerializedName("expenseNo")
    public String creativeId;

    public Label activityLabel;
    public Label diaryLabel;
    public List<Label> brandLabel;
    public Label qualityInspectLabel;
    public List<Label> label;

    /**
     * Private with no setter in this class; isBaseCooperation, shopTreasure and withoutCooperation
     * each compare it with one value.
     */
    private int subBusinessCooperationStatus;

    //存储相关字段
    public double latitude;
    public double longitude;
    public double distance;

    //公司特色vo
    public TCompanyGradeVO companyCharacterVO;

    public List<TipsBean> tips;

    //排行版相关数据，只有当item == RECOMMEND_ITEM 才有值
    public RankData rankDataVO;

    /**
     * CPT is checked first: adType 1 gives "CPT", 2 gives "CPC", and any other value an empty
     * string.
     */
    public String getADType() {
        return isCptAD() ? "CPT" : isCpcAD() ? "CPC" : "";
    }

    /**
     * Goes through hasRankData, so a rankDataVO whose companies list is null still gives
     * COMMON_ITEM (1).
     */
    @Override
    public int getItemType() {
        return hasRankData() ? RECOMMEND_ITEM : COMMON_ITEM;
    }

    /**
     * Both rankDataVO and its companies list must be non-null, so getCompanies reads a non-null
     * list right after this returns true.
     */
    public boolean hasRankData() {
        return null != rankDataVO && null != rankDataVO.companies;
    }

    public boolean isBaseCooperation() {
        return 1 == subBusinessCooperationStatus;
    }

    public boolean isCpcAD() {
        return adType == 2;
    }

    public boolean isCptAD() {
        return adType == 1;
    }

    public boolean shopTreasure() {
        return 2 == subBusinessCooperationStatus;
    }

    //0:未签约公司,1:城市公司, 2:店铺宝
    public boolean withoutCooperation() {
        return subBusinessCooperationStatus == 0;
    }

    public static class RankDataItem implements Serializable {
        public String companyId;
        public String logo;
        public String name;
        public String targetUrl;
    }

    public static class RankData implements Serializable {
        public String sectionTitle;
        public String seeMoreUrl;
        public List<RankDataItem> companies;

        /**
         * Trims the list in place to its first three items, for example 5 down to 3. The field
         * itself is replaced by a copy of the first three items. Throws if companies is null.
         */
        public List<RankDataItem> getCompanies() {
            // Three or fewer items return the original list object untouched; above three, the
            // field afterwards holds at most three entries.
            if (companies.size() > 3) {
                companies = new ArrayList<>(companies.subList(0, 3));
            }
            return companies;
        }
    }

    public static class TipsBean implements Serializable {
        // 1:广告 2:优选
        public int type;
        public String icon;
        public String tip;
    }
}
