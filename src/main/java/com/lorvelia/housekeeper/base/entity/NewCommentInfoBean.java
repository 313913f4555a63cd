/*
 * Comment and rating summary for a company, used as a list row that always reports
 * TYPE_TPF_PROGRESS. It holds per-dimension scores and their city-level counterparts as floats,
 * matching display strings, case counts, page-state codes and company details. Most fields are
 * public. The private ones sit behind getters and setters, and two getters derive a value: the
 * cover message falls back to a fixed sentence when empty, and the sub-comment int becomes a
 * boolean. NewCommentInfo packs one dimension's title, score, text and an int src for display.
 */
package com.lorvelia.housekeeper.base.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class NewCommentInfoBean extends ComMultiItemEntity implements Serializable{

    public String pageTitle;
    public String pageStyle;//001页面样式 (001年轻化，002 经典)
    public String pageCommentSub;
    public String qualityCountStr;
    public float pageComment;
    public List<String> qualityInfoList;//多条质量保障数据
    public String itemTitle;
    public String efficiencyStr;
    public float efficiency,efficiencyRate;
    public String efficiencyRateStr;
    public String serviceAbilityStr;
    public float  serviceAbilityRate;
    public String serviceAbilityRateStr;
    public String engineerQualityNewStr;
    public float engineerQualityNew,engineerQualityNewRate;
    public String engineerQualityNewRateStr;
    public String resolutionStr;
    public float  resolution,resolutionRate;
    public String resolutionRateStr;
    public String designAbilityStr;
    public String designAbilityRateStr;
    public float  designAbilityRate;

    public int evaluateValue;//评价档次 1~5 如果小于等于0则显示未评价
    public int pageState;//0 ：无数据 101：数据展开行 102:是数据收起行
    private int showSubComment;//是否显示二级评论 0不显示 1 显示
    /**
     * A nested instance of the same type; it stays null unless assigned, and nothing here limits
     * how deep the nesting goes.
     */
    public NewCommentInfoBean commentProgress2;//质量把控升级时的进度样式,二级list里面的

    /**
     * Private scores reached only through getters and setters; the fields with the city prefix
     * hold the city-level figures for the same dimensions.
     */
    private float materialQuality, serviceAbility, priceReal, engineerQuality, designAbility,
            cityMaterialQuality, cityServiceAbility, cityPriceReal, cityEngineerQuality, evaluationLevel;
    private float cityDesignAbility, cityEvaluationLevel;
    /**
     * These city-level rates are public and have no accessors, so callers read and write them
     * directly.
     */
    public float cityEfficiency, cityResolution, cityEngineerQualityNew, cityDesignAbilityRate,
            cityEfficiencyRate, cityResolutionRate, cityServiceAbilityRate, cityEngineerQualityNewRate, cityMeasureTimeRate,
            measureTimeRate;

    private String starSortContent;
    private String qmsCoverMsg;//封面数据

    private String allSortContent;
    /**
     * companyName, coverUrl and evaluationNum can also be set together through setCompanyInfo.
     */
    private int companyId;
    private String companyName;
    private String coverUrl;
    private int evaluationNum;

    /**
     * The same case-count and case-list fields that MultiTPFCaseNum carries.
     */
    public int caseNum;
    public int desNum;//tpf
    public List<BaseCompanyBean.Cases> cases;
    public int commentValue;


    // 展示服务、效率等数据
    public static class NewCommentInfo {
        /**
         * Only copies its four arguments; src is a plain int whose meaning is left to the caller.
         */
        public NewCommentInfo(String title, float ability, String abilityStr, int src) {
            this.title = title;
            this.ability = ability;
            this.abilityStr = abilityStr;
            this.src = src;
        }

        public String title;
        public float ability;
        public String abilityStr;
        public int src;
    }

    public String getAllSortContent() {
        return allSortContent;
    }

    public float getCityDesignAbility() {
        return cityDesignAbility;
    }

    public float getCityEngineerQuality() {
        return cityEngineerQuality;
    }

    public float getCityEvaluationLevel() {
        return cityEvaluationLevel;
    }

    public float getCityMaterialQuality() {
        return cityMaterialQuality;
    }

    public float getCityPriceReal() {
        return cityPriceReal;
    }

    public float getCityServiceAbility() {
        return cityServiceAbility;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public float getDesignAbility() {
        return designAbility;
    }

    public float getEngineerQuality() {
        return engineerQuality;
    }

    public float getEvaluationLevel() {
        return evaluationLevel;
    }

    public int getEvaluationNum() {
        return evaluationNum;
    }

    @Override
    public int getItemType() {
        // Every instance reports this type, including one held in commentProgress2.
        return TYPE_TPF_PROGRESS;
    }

    public float getMaterialQuality() {
        return materialQuality;
    }

    public float getPriceReal() {
        return priceReal;
    }

    public String getQmsCoverMsg() {
        // Both null and "" fall back to a built-in Chinese sentence saying the ratings come from
        // on-site checks by professional quality inspectors, so this getter never returns null or
        // an empty string.
        if (TextUtils.isEmpty(qmsCoverMsg)) {
            return "基于专业质检人员上门核验的真实评价";
        }
        return qmsCoverMsg;
    }

    public float getServiceAbility() {
        return serviceAbility;
    }

    public boolean getShowSubComment() {
        // Only the exact value 1 gives true; 0, 2 or any negative value gives false.
        return showSubComment == 1;
    }

    public String getStarSortContent() {
        return starSortContent;
    }

    public void setAllSortContent(String allSortContent) {
        this.allSortContent = allSortContent;
    }

    public void setCityDesignAbility(float cityDesignAbility) {
        this.cityDesignAbility = cityDesignAbility;
    }

    public void setCityEngineerQuality(float cityEngineerQuality) {
        this.cityEngineerQuality = cityEngineerQuality;
    }

    public void setCityEvaluationLevel(float cityEvaluationLevel) {
        this.cityEvaluationLevel = cityEvaluationLevel;
    }

    public void setCityMaterialQuality(float cityMaterialQuality) {
        this.cityMaterialQuality = cityMaterialQuality;
    }

    public void setCityPriceReal(float cityPriceReal) {
        this.cityPriceReal = cityPriceReal;
    }

    public void setCityServiceAbility(float cityServiceAbility) {
        this.cityServiceAbility = cityServiceAbility;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    /**
     * Sets three company fields in one call and leaves companyId unchanged.
     */
    public void setCompanyInfo(String companyName, String coverUrl, int evaluationNum) {
        this.companyName = companyName;
        this.coverUrl = coverUrl;
        this.evaluationNum = evaluationNum;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDesignAbility(float designAbility) {
        this.designAbility = designAbility;
    }

    public void setEngineerQuality(float engineerQuality) {
        this.engineerQuality = engineerQuality;
    }

    public void setEvaluationLevel(float evaluationLevel) {
        this.evaluationLevel = evaluationLevel;
    }

    public void setEvaluationNum(int evaluationNum) {
        this.evaluationNum = evaluationNum;
    }

    public void setMaterialQuality(float materialQuality) {
        this.materialQuality = materialQuality;
    }

    public void setPriceReal(float priceReal) {
        this.priceReal = priceReal;
    }

    public void setQmsCoverMsg(String qmsCoverMsg) {
        this.qmsCoverMsg = qmsCoverMsg;
    }

    public void setServiceAbility(float serviceAbility) {
        this.serviceAbility = serviceAbility;
    }

    public void setStarSortContent(String starSortContent) {
        this.starSortContent = starSortContent;
    }

}
