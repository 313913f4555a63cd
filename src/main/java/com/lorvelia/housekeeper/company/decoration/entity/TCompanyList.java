/*
 * Models one decoration company row that Gson fills from server JSON, with @SerializedName mapping
 * server keys onto differently named fields, and decides which row layout the list shows for it.
 * getItemType checks in order: a recommendation card chosen by bigCardType and backed by enough
 * card data, then ranking data, a middle image, the cooperation state, and last the page style
 * from the base class. The comprehensive flag changes that path, so the static setComprehensive
 * has to run over search results before the adapter asks for item types. Nested classes carry the
 * card, ranking, tip and keyword-search case data.
 */
package com.lorvelia.housekeeper.company.decoration.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.lorvelia.housekeeper.base.entity.BaseCompanyBean;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyGradeVO;
import com.lorvelia.housekeeper.homemanager.bean.HomeManagerMultiBean;
import com.lorvelia.housekeeper.search.model.TSearchResultAllModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import common.ObjectUtils;

public class TCompanyList extends BaseCompanyBean implements HomeManagerMultiBean {

    /**
     * Layout codes returned by getItemType and getItemPageStyle through the MultiItemEntity
     * contract that the list adapter reads.
     */
    public static final int COMMON_ITEM = 1;
    public static final int RECOMMEND_ITEM = 2;
    public static final int RECOMMEND_CARD_A = 3;
    public static final int RECOMMEND_CARD_B = 4;
    public static final int COMMON_PK_ITEM = 5;
    public static final int COMMON_ITEM_BY_NOT_COOPERATING = 6;
    public static final int COMMON_ITEM_PAGE_B = 7;
    public static final int COMMON_ITEM_DEF = 9;
    public static final int COMMON_ITEM_DEF_HOME = 10;

    /**
     * Gson reads "companyId" into this field; a value of 0 makes isUnregisterCompany true, and
     * getCmpId turns the value into text.
     */
    @SerializedName(value = "companyId")
    public int id;
    @SerializedName(value = "companySettingName")
    public String cname;
    @SerializedName(value = "shortname")
    public String shortName;
    @SerializedName(value = "companySettingPic")
    public String headPhoto;
    public int isAd;//是否广告
    public String destUrl;//企业主页url
    public String address;

    public String townName;//地区
    public int signNumTwoYear;//成单数
    public float halfAvgGmv;//装修保障金

    public int checkInsurance;//是否投保 0：否 1：是

    public int evaluationNum;//评价数量
    public float evaluationLevel;
    public boolean evaluationElement;

    @SerializedName(value = "variousData")
    public List<String> secondLine;//特色字段
    public String decorateProtectLabelStr;//品质保障开箱率

    public String companyGrade;
    public String middleImage;

    //20、30 合作中，0 未注册，其它为注册未合作
    public int cooperateType;

    public double latitude;//纬度
    public double longitude;//经度

    /**
     * The static setComprehensive sets this to true for search results; when it is true,
     * getItemType gives companies that are not cooperating the COMMON_ITEM_BY_NOT_COOPERATING
     * layout.
     */
    public boolean isComprehensive;//是否为综合排序

    @SerializedName(value = "expenseNo")
    public String creativeId;//广告创意ID

    /**
     * Private, so exposure state is read and changed only through isHasShown and setHasShown.
     */
    private boolean hasShown;//广告是否已曝光

    public int commentNum;//评论数量

    /**
     * 0 means withoutCooperation, 1 means isBaseCooperation and 2 means shopTreasure; any other
     * value makes all three checks false.
     */
    private int subBusinessCooperationStatus;//子业务合作状态

    public String tagText;//家装家居显示的关键词，服务保障点，口碑和传播点

    public TCompanyGradeVO companyCharacterVO;

    /**
     * hasRankData needs only a non-null companies list, so an empty list still selects
     * RECOMMEND_ITEM.
     */
    public RankData rankDataVO;

    @SerializedName(value = "diaryOrService")
    public String firstLine;

    public Label activityVO;

    public int customerId;


    //服务保障标签
    public List<String> serviceLabelList;

    public Label activityLabel;

    public String recentServiceNumStr;

    public List<Label> brandLabel;

    public String signOwnerLowerMsg;  //老业主

    public List<Label> label; //品质服务

    public Label qualityInspectLabel; // 上门质量巡检

    public List<Label> newServiceLabelList;

    //案例数量
    public int caseNum;

    //近期好评率
    public String recentGoodCommentRate;

    //签单次数
    public float recentSignedNum;

    //关键字搜索的案例列表
    public List<companyCaseBean> companyCaseList;


    //关键字搜索的平均报价
    public String avgPriceDetail;
    public String avgPrice;


    public CaseCardDataVO caseCardDataVO;    // 案例推荐
    public List<TipsBean> tips;  // 品牌说明标签
    public Label diaryLabel;

    public int sceneNum;

    public boolean isEyeReport;//是否有眼看报告
    public String cityHighRanking;//成交量城市优高排名字符串
    public String distanceStr;//距离文字
    public double distance;//距离
    public float wholeAvgGmv;//整体装修保障金
    public float qualityRate;//质量投诉
    public float discount;//折扣
    /**
     * In getItemType, 1 picks the case card and 2 picks the activity card, each only when its data
     * check passes; any other value skips both cards.
     */
    public int bigCardType;//推荐卡片类型
    public ActivityCardDataVO activityCardDataVO;//活动卡片
    /**
     * getADType maps 1 to "CPT" and 2 to "CPC"; any other value, including the default 0, gives an
     * empty string.
     */
    public int adType;  //广告类型,1CPT,2:CPC

    /**
     * True only when the card has a picture, reason text, at least three comments whose first one
     * has content, a non-empty first recommend word and at least three activity entries. The &&
     * chain stops at the first false, so get(0) on a list is reached only after that list has
     * passed the earlier checks in the chain.
     */
    public boolean hasActivityCardData() {
        return activityCardDataVO != null &&
                ObjectUtil.isNotEmpty(activityCardDataVO.activityDataVOS) &&
                ObjectUtil.isNotEmpty(activityCardDataVO.recommendPic) &&
                ObjectUtil.isNotEmpty(activityCardDataVO.recommendTxt) &&
                ObjectUtil.isNotEmpty(activityCardDataVO.commentVO) &&
                activityCardDataVO.commentVO.size() >= 3 &&
                ObjectUtil.isNotEmpty(activityCardDataVO.commentVO.get(0)) &&
                ObjectUtil.isNotEmpty(activityCardDataVO.commentVO.get(0).commentContent) &&
                ObjectUtil.isNotEmpty(activityCardDataVO.recommendWordDataVOS) &&
                ObjectUtil.isNotEmpty(activityCardDataVO.recommendWordDataVOS.get(0)) &&
                ObjectUtil.isNotEmpty(activityCardDataVO.activityDataVOS) &&
                activityCardDataVO.activityDataVOS.size() >= 3;
    }

    public static class ActivityCardDataVO implements Serializable {
        public int currentPosition = 0;

        public String recommendPic;//左边推荐图
        public String recommendTxt;//右边推荐理由
        public List<CommentVO> commentVO;
        public List<String> recommendWordDataVOS;
        public List<ActivityDataVOList> activityDataVOS;

    }

    public static class CommentVO implements Serializable {

        public String ownerAvatar;
        public String commentContent;

    }

    public static class ActivityDataVOList implements Serializable {

        public String activityTxt;//标题
        public String activityPic;//图片
        public int picType;//图片类型 	0：正常图 1：标签图
    }

    public static class RecommendWordDataVO implements Serializable {
        public String recommendTxtLine1;
        public String recommendTxtLine2;
        public String recommendPic;

    }

    public static class CaseDataVOList implements Serializable {

        public String caseCover;//案例主图
        public String caseTitle;//案例标题
        public boolean ifRecommend;//是否有推荐
        public String[] caseTabList;//案例标签
    }


    /**
     * 案例推荐
     */
    public static class CaseCardDataVO {


        public List<CaseDataVOList> caseDataVOList;//案例列表
        public RecommendWordDataVO recommendWordDataVO;//推荐文案
    }

    /**
     * 是否有案例推荐卡片数据
     */
    private boolean hasCaseCardData() {
        // Needs only a non-null card and a case list that isEmpty2 does not treat as empty;
        // recommendWordDataVO is not checked, so a case card can be chosen while it is null.
        return caseCardDataVO != null && !ObjectUtil.isEmpty2(caseCardDataVO.caseDataVOList);
    }


    /**
     * 品牌说明标签
     */
    public static class TipsBean implements Serializable {
        public int type;
        public String icon;//图标
        public String tip;//文案
    }

    /**
     * 关键字搜索的案例
     */
    public static class companyCaseBean {
        /**
         * Every field except style has a getter; style is read only through getStyleInfo.
         */
        private String area;
        private String budget;
        private int caseId;
        private String caseName;
        private int caseSource;
        private String communityName;
        private int companyId;
        private String coverImage;
        private String decorateType;
        private int designerId;
        private int estateId;
        private int featuredType;
        private String houseType;
        private boolean sameEstateId;
        private String style;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getBudget() {
            return budget;
        }

        public void setBudget(String budget) {
            this.budget = budget;
        }

        public int getCaseId() {
            return caseId;
        }

        public void setCaseId(int caseId) {
            this.caseId = caseId;
        }

        public String getCaseName() {
            return caseName;
        }

        public void setCaseName(String caseName) {
            this.caseName = caseName;
        }

        public int getCaseSource() {
            return caseSource;
        }

        public void setCaseSource(int caseSource) {
            this.caseSource = caseSource;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public String getDecorateType() {
            return decorateType;
        }

        public void setDecorateType(String decorateType) {
            this.decorateType = decorateType;
        }

        public int getDesignerId() {
            return designerId;
        }

        public void setDesignerId(int designerId) {
            this.designerId = designerId;
        }

        public int getEstateId() {
            return estateId;
        }

        public void setEstateId(int estateId) {
            this.estateId = estateId;
        }

        public int getFeaturedType() {
            return featuredType;
        }

        public void setFeaturedType(int featuredType) {
            this.featuredType = featuredType;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public boolean isSameEstateId() {
            return sameEstateId;
        }

        public void setSameEstateId(boolean sameEstateId) {
            this.sameEstateId = sameEstateId;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        /**
         * 风格·小区名，缺一项时只显示另一项
         */
        public String getStyleInfo() {
            // With style "Modern" and communityName "Lakeside" this returns "Modern·Lakeside";
            // with an empty style it returns communityName as it is, which may itself be null or
            // empty.
            if (TextUtils.isEmpty(style)) {
                return communityName;
            }
            if (!TextUtils.isEmpty(communityName)) {
                return style + "\u00b7" + communityName;
            }
            return style;
        }
    }

    public static class RankData implements Serializable {

        public String seeMoreUrl;
        public int rankType;
        public String sectionTitle;
        public List<RankDataItem> companies;

        /**
         * Caps the list at 3 by replacing it with a copy of its first three items, so later calls
         * see the trimmed list. It also stamps each item's type with rankType % 2, so even values
         * give style A and odd ones style B. Empty or null gives a new empty list, not null.
         */
        public List<RankDataItem> getCompanies() {
            if (ObjectUtil.isEmpty2(companies)) {
                return new ArrayList<>();
            }
            if (companies.size() > 3) {
                // subList is only a view of the old list, so it is copied into a new ArrayList
                // before being stored back in the field.
                companies = new ArrayList<>(companies.subList(0, 3));
            }
            for (RankDataItem data : companies) {
                // rankType 3 gives 1 (TYPE_STYLE_B) and rankType 4 gives 0 (TYPE_STYLE_A); the
                // items are changed in place, so any other holder of the same objects sees the new
                // type.
                data.type = rankType % 2;
            }
            return companies;
        }

    }

    public static class RankDataItem implements MultiItemEntity, Serializable {

        public static final int TYPE_STYLE_A = 0;
        public static final int TYPE_STYLE_B = 1;

        public String name;
        public String decLogo;
        public String logo;
        public String companyId;
        public String recommendation;
        public String targetUrl;
        /**
         * Stays TYPE_STYLE_A until RankData.getCompanies stamps it, and getItemType hands it to
         * the adapter as the row layout.
         */
        public int type = TYPE_STYLE_A;//样式类型

        @Override
        public int getItemType() {
            return type;
        }
    }


    /**
     * 获取列表项样式
     */
    private int getItemPageStyle() {
        // On a company list page the result is COMMON_ITEM or COMMON_ITEM_PAGE_B, chosen by the
        // base class page style. On any other page a positive itemStyle is returned as it is, and
        // 0 or less falls back to COMMON_ITEM_DEF, so itemStyle 0 gives 9.
        if (isCompanyList()) {
            if (isPageStyleB()) {
                return COMMON_ITEM_PAGE_B;
            } else {
                return COMMON_ITEM;
            }

        }
        return itemStyle > 0 ? itemStyle : COMMON_ITEM_DEF;
    }

    @Override
    public int getItemType() {
        // Cards take priority over every other rule; bigCardType 1 without case data, or 2 without
        // complete activity data, falls through to the normal row checks.
        if (1 == bigCardType && hasCaseCardData()) {
            return RECOMMEND_CARD_A;//案例推荐
        }
        if (2 == bigCardType && hasActivityCardData()) {
            return RECOMMEND_CARD_B;//活动推荐
        }


        // Example: with no rank data, cooperateType 20 and a non-empty middleImage give
        // COMMON_PK_ITEM (5), while cooperateType 0 gives COMMON_ITEM_BY_NOT_COOPERATING (6) even
        // when a middle image is present.
        if (isComprehensive()) {
            if (hasRankData()) {
                return RECOMMEND_ITEM;
            }
            if (isCooperate()) {

                if (!TextUtils.isEmpty(middleImage)) {
                    return COMMON_PK_ITEM;
                }
                return getItemPageStyle();

            } else {
                return COMMON_ITEM_BY_NOT_COOPERATING;
            }
        } else {
            // Outside comprehensive sorting the cooperation state is not checked, so a company
            // that is not cooperating can still get the PK or page style layout.
            if (hasRankData()) {
                return RECOMMEND_ITEM;
            }
            if (!TextUtils.isEmpty(middleImage)) {
                return COMMON_PK_ITEM;
            }
            return getItemPageStyle();
        }
    }

    public boolean isComprehensive() {
        return isComprehensive;
    }


    public boolean hasRankData() {
        return rankDataVO != null && rankDataVO.companies != null;
    }


    public boolean isBaseCooperation() {
        return 1 == subBusinessCooperationStatus;
    }


    public boolean shopTreasure() {
        return 2 == subBusinessCooperationStatus;
    }

    public boolean withoutCooperation() {
        return 0 == subBusinessCooperationStatus;
    }

    public boolean isCpcAD() {
        return adType == 2;
    }

    public boolean isCptAD() {
        return adType == 1;
    }

    /**
     * Tests id rather than cooperateType, so it can disagree with isUnregistered: id 5 with
     * cooperateType 0 is false here but true there.
     */
    public boolean isUnregisterCompany() {
        return id == 0;
    }

    /**
     * 获取企业合作状态：合作中、未注册、未合作
     */
    public String getCmpStatus() {
        // cooperateType 20 or 30 gives 合作中, 0 gives 未注册, and any other value, such as 10, gives
        // 未合作.
        return isCooperate() ? "合作中" : isUnregistered() ? "未注册" : "未合作";
    }

    public boolean isCooperate() {
        return cooperateType == 20 || cooperateType == 30;
    }

    public boolean isUnregistered() {
        return cooperateType == 0;
    }

    public boolean isHasShown() {
        return hasShown;
    }

    public void setHasShown(boolean hasShown) {
        this.hasShown = hasShown;
    }

    public void setComprehensive(boolean comprehensive) {
        isComprehensive = comprehensive;
    }

    /**
     * Does nothing when the model is null or its company list is empty; otherwise it marks every
     * company in the list, and getItemType then reads that mark.
     */
    public static void setComprehensive(TSearchResultAllModel searchResult) {
        if (ObjectUtils.isNotNull(searchResult)) {
            if (ObjectUtils.isNotEmpty(searchResult.getSearchCompanyBean())) {
                for (TCompanyList cmp : searchResult.getSearchCompanyBean()) {
                    cmp.setComprehensive(true);
                }
            }

        }
    }

    public int getCooperateType() {
        return cooperateType;
    }

    /**
     * String concatenation turns id into text, so an unregistered company gives "0".
     */
    public String getCmpId() {
        return id + "";
    }

    /**
     * CPT is tested first, though adType can match only one of the two values.
     */
    public String getADType() {
        return isCptAD() ? "CPT" : isCpcAD() ? "CPC" : "";
    }

    public String getTagText() {
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }
}
