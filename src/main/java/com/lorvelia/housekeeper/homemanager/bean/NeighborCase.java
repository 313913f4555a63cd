/*
 * Carries one neighbour case record as a mutable bean: dozens of scalar fields, plus lists of five
 * nested record types for covers, detail pictures, videos, question-and-answer pairs and
 * recommendation entries. Each field is read and written only through plain getters and setters
 * that store and return the value as given, with no checks, copying or derived state. The only
 * method with logic, getDetailFullPicUrl, works on its argument alone and reads no field.
 * NeighborsLayoutCaseProviderBean holds these records in a list. Fields keep Java defaults (0,
 * 0.0, false, null) until a setter runs.
 */
package com.lorvelia.housekeeper.homemanager.bean;

import java.util.List;

import common.StringUtils;

/**
 * There is no explicit constructor, so instances start empty and are filled field by field through
 * setters; no setter depends on another having run first, so they can be called in any order.
 */
public class NeighborCase {
    /**
     * Area is kept twice, as free text here and as areaTag below; no code in this class derives
     * one from the other, so a caller changing one must update the other itself.
     */
    private String area;
    private String areaTag;
    private int artificialLevel;
    /**
     * authorAvatar, authorName and authorBucket are independent of designerName and designerId; no
     * field here is filled from another.
     */
    private String authorAvatar;
    private int authorBucket;
    private String authorName;
    /**
     * Budget comes in three forms, the string budget, the numeric budgetId and budgetTag, each set
     * independently with no cross-check.
     */
    private String budget;
    private int budgetId;
    private String budgetTag;
    /**
     * caseId and integerCaseId are distinct fields with no link between them; setting one leaves
     * the other at its previous value, 0 by default.
     */
    private int caseId;
    private int caseSource;
    private int caseType;
    /**
     * City is held as cityCode, cityId and cityName; all three are independent and may disagree.
     */
    private String cityCode;
    private int cityId;
    private String cityName;
    private int collectNum;
    private String communityName;
    private int companyId;
    private String companyName;
    private int contextLen;
    /**
     * The setter stores the caller's list itself, so later changes to that list show through
     * getCover; the value is null until set, so callers must check before iterating.
     */
    private List<CoverDTO> cover;
    /**
     * Time-like values in this class are plain int, so they cannot hold anything beyond the int
     * range and read 0 when never set.
     */
    private int createTime;
    private int customPicId;
    private String customTitle;
    private int customTitleTime;
    private int customType;
    /**
     * Decoration type is held as text, id and tag, with no code keeping the three in agreement.
     */
    private String decorateType;
    private int decorateTypeId;
    private String decorateTypeTag;
    private int deleteTime;
    private int designerId;
    private String designerName;
    /**
     * Detail picture entries keep their path strings exactly as given; nothing here runs them
     * through getDetailFullPicUrl, so callers that need a full address must call it per path.
     */
    private List<DetailPicDTO> detailPic;
    private String detailUrl;
    /**
     * distance, xaxis and yaxis are the only double fields; they default to 0.0, which cannot be
     * told apart from a real zero.
     */
    private double distance;
    private int duration;
    private int estateId;
    private int featuredTime;
    private int featuredType;
    private int firstpage;
    private int flowFeatureFlag;
    /**
     * forewordLen is not computed from foreword, and the same holds for wordLen and contextLen, so
     * any of these counts can differ from the text actually stored.
     */
    private String foreword;
    private int forewordLen;
    private int graphicStatus;
    /**
     * hasVideo, videoNum and the video list are three independent fields; nothing here keeps the
     * flag or the count in line with the list size, so a case can report hasVideo false while
     * holding videos.
     */
    private boolean hasVideo;
    private int heightQualityTitleTime;
    private String houseTag;
    private String houseType;
    /**
     * houseType, houseTag and houseTypeId are set independently of one another.
     */
    private int houseTypeId;
    private int integerCaseId;
    /**
     * isDeleted, isExported and isRepeat are int, not boolean, so their accessors are getIsDeleted
     * and so on, and any int value is accepted without range checks.
     */
    private int isDeleted;
    private int isExported;
    private int isRepeat;
    /**
     * The boolean isReport is read through isReport() but written through setIsReport(boolean), so
     * its accessor names do not follow the same pattern as hasVideo's isHasVideo and setHasVideo.
     */
    private boolean isReport;
    private String lastAuditor;
    private String lastRecommender;
    private int level;
    /**
     * mDetailUrl is separate from detailUrl; its accessors are spelled getMDetailUrl and
     * setMDetailUrl.
     */
    private String mDetailUrl;
    private int materialPriceCase;
    private String originCustomTitle;
    private int originSource;
    /**
     * picNum is stored as set and is not derived from the sizes of detailPic, cover or
     * showPicList.
     */
    private int picNum;
    private int projectId;
    private int publishTime;
    private List<QuestionAndAnswerSetDTO> questionAndAnswerSet;
    /**
     * Each recommendSet entry carries its own recommendTime, separate from the case-level
     * recommendTime below; neither is updated from the other.
     */
    private List<RecommendSetDTO> recommendSet;
    private int recommendSort;
    private int recommendTime;
    private String rejectReason;
    private String repeatExtra;
    private int reviewTime;
    private int roamId;
    private int roamStatus;
    private String router;
    private String shortName;
    /**
     * showPicList holds bare strings rather than picture records and is independent of cover and
     * detailPic.
     */
    private List<String> showPicList;
    private int siteId;
    private String spaceName;
    private String spaceOrder;
    private String spaceTag;
    private int status;
    /**
     * Style appears as the single string style, the parallel lists styleId and styleTag, and the
     * int styleId on each DetailPicDTO; nothing enforces that the two lists have the same length
     * or line up by index.
     */
    private String style;
    private List<Integer> styleId;
    private List<String> styleTag;
    /**
     * Held apart from featuredType; setting one never changes the other.
     */
    private int t8tSjsFeaturedType;
    private String threedSource;
    private String title;
    private String uniqueId;
    private int updateTime;
    /**
     * Null until setVideo runs; the setter keeps the passed reference, as for the other list
     * fields.
     */
    private List<VideoDTO> video;
    private int videoNum;
    private int videoRotation;
    private int videoStatus;
    private int wordLen;
    private double xaxis;
    private double yaxis;

    public String getArea() {
        return area;
    }

    public String getAreaTag() {
        return areaTag;
    }

    public int getArtificialLevel() {
        return artificialLevel;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public int getAuthorBucket() {
        return authorBucket;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getBudget() {
        return budget;
    }

    public int getBudgetId() {
        return budgetId;
    }

    public String getBudgetTag() {
        return budgetTag;
    }

    public int getCaseId() {
        return caseId;
    }

    public int getCaseSource() {
        return caseSource;
    }

    public int getCaseType() {
        return caseType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public String getCommunityName() {
        return communityName;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getContextLen() {
        return contextLen;
    }

    /**
     * Returns the stored reference itself, not a copy, so callers that modify the list change this
     * record's covers.
     */
    public List<CoverDTO> getCover() {
        return cover;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getCustomPicId() {
        return customPicId;
    }

    public String getCustomTitle() {
        return customTitle;
    }

    public int getCustomTitleTime() {
        return customTitleTime;
    }

    public int getCustomType() {
        return customType;
    }

    public String getDecorateType() {
        return decorateType;
    }

    public int getDecorateTypeId() {
        return decorateTypeId;
    }

    public String getDecorateTypeTag() {
        return decorateTypeTag;
    }

    public int getDeleteTime() {
        return deleteTime;
    }

    public int getDesignerId() {
        return designerId;
    }

    public String getDesignerName() {
        return designerName;
    }

    // Prefixes a relative picture path with the picture host
    public String getDetailFullPicUrl(String keyUrl) {
        // The key passes through unchanged when StringUtils.isEmpty reports it empty, or when it
        // already begins with the picture host prefix, so calling this twice on the same path
        // never doubles the prefix. The match is an exact, case-sensitive startsWith, so any other
        // string gets the prefix; for example, a relative path img/a.jpg comes back as the host
        // prefix followed by img/a.jpg.
        if (!StringUtils.isEmpty(keyUrl) && !keyUrl.startsWith("https://pic.lorvelia.com/")) {
            // Reassigns only the local parameter; the caller's string and every field of this
            // object are left untouched.
            keyUrl = "https://pic.lorvelia.com/" + keyUrl;
        }
        // Returns either the original reference or a new concatenated string; nothing is cached.
        return keyUrl;
    }

    public List<DetailPicDTO> getDetailPic() {
        return detailPic;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public double getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public int getEstateId() {
        return estateId;
    }

    public int getFeaturedTime() {
        return featuredTime;
    }

    public int getFeaturedType() {
        return featuredType;
    }

    public int getFirstpage() {
        return firstpage;
    }

    public int getFlowFeatureFlag() {
        return flowFeatureFlag;
    }

    public String getForeword() {
        return foreword;
    }

    public int getForewordLen() {
        return forewordLen;
    }

    public int getGraphicStatus() {
        return graphicStatus;
    }

    public int getHeightQualityTitleTime() {
        return heightQualityTitleTime;
    }

    public String getHouseTag() {
        return houseTag;
    }

    public String getHouseType() {
        return houseType;
    }

    public int getHouseTypeId() {
        return houseTypeId;
    }

    public int getIntegerCaseId() {
        return integerCaseId;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getIsExported() {
        return isExported;
    }

    public int getIsRepeat() {
        return isRepeat;
    }

    public String getLastAuditor() {
        return lastAuditor;
    }

    public String getLastRecommender() {
        return lastRecommender;
    }

    public int getLevel() {
        return level;
    }

    public String getMDetailUrl() {
        return mDetailUrl;
    }

    public int getMaterialPriceCase() {
        return materialPriceCase;
    }

    public String getOriginCustomTitle() {
        return originCustomTitle;
    }

    public int getOriginSource() {
        return originSource;
    }

    public int getPicNum() {
        return picNum;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getPublishTime() {
        return publishTime;
    }

    public List<QuestionAndAnswerSetDTO> getQuestionAndAnswerSet() {
        return questionAndAnswerSet;
    }

    public List<RecommendSetDTO> getRecommendSet() {
        return recommendSet;
    }

    public int getRecommendSort() {
        return recommendSort;
    }

    public int getRecommendTime() {
        return recommendTime;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getRepeatExtra() {
        return repeatExtra;
    }

    public int getReviewTime() {
        return reviewTime;
    }

    public int getRoamId() {
        return roamId;
    }

    public int getRoamStatus() {
        return roamStatus;
    }

    public String getRouter() {
        return router;
    }

    public String getShortName() {
        return shortName;
    }

    public List<String> getShowPicList() {
        return showPicList;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public String getSpaceOrder() {
        return spaceOrder;
    }

    public String getSpaceTag() {
        return spaceTag;
    }

    public int getStatus() {
        return status;
    }

    public String getStyle() {
        return style;
    }

    public List<Integer> getStyleId() {
        return styleId;
    }

    public List<String> getStyleTag() {
        return styleTag;
    }

    public int getT8tSjsFeaturedType() {
        return t8tSjsFeaturedType;
    }

    public String getThreedSource() {
        return threedSource;
    }

    public String getTitle() {
        return title;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public List<VideoDTO> getVideo() {
        return video;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public int getVideoRotation() {
        return videoRotation;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public int getWordLen() {
        return wordLen;
    }

    public double getXaxis() {
        return xaxis;
    }

    public double getYaxis() {
        return yaxis;
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    /**
     * Reads the boolean field of the same name; Java lets a method and a field share a name, so
     * the method isReport and the field isReport do not clash.
     */
    public boolean isReport() {
        return isReport;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaTag(String areaTag) {
        this.areaTag = areaTag;
    }

    public void setArtificialLevel(int artificialLevel) {
        this.artificialLevel = artificialLevel;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public void setAuthorBucket(int authorBucket) {
        this.authorBucket = authorBucket;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public void setBudgetId(int budgetId) {
        this.budgetId = budgetId;
    }

    public void setBudgetTag(String budgetTag) {
        this.budgetTag = budgetTag;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public void setCaseSource(int caseSource) {
        this.caseSource = caseSource;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContextLen(int contextLen) {
        this.contextLen = contextLen;
    }

    public void setCover(List<CoverDTO> cover) {
        this.cover = cover;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setCustomPicId(int customPicId) {
        this.customPicId = customPicId;
    }

    public void setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
    }

    public void setCustomTitleTime(int customTitleTime) {
        this.customTitleTime = customTitleTime;
    }

    public void setCustomType(int customType) {
        this.customType = customType;
    }

    public void setDecorateType(String decorateType) {
        this.decorateType = decorateType;
    }

    public void setDecorateTypeId(int decorateTypeId) {
        this.decorateTypeId = decorateTypeId;
    }

    public void setDecorateTypeTag(String decorateTypeTag) {
        this.decorateTypeTag = decorateTypeTag;
    }

    public void setDeleteTime(int deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setDesignerId(int designerId) {
        this.designerId = designerId;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    /**
     * Replaces the whole detail picture list by reference; passing null clears it, and entries are
     * not checked or prefixed.
     */
    public void setDetailPic(List<DetailPicDTO> detailPic) {
        this.detailPic = detailPic;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEstateId(int estateId) {
        this.estateId = estateId;
    }

    public void setFeaturedTime(int featuredTime) {
        this.featuredTime = featuredTime;
    }

    public void setFeaturedType(int featuredType) {
        this.featuredType = featuredType;
    }

    public void setFirstpage(int firstpage) {
        this.firstpage = firstpage;
    }

    public void setFlowFeatureFlag(int flowFeatureFlag) {
        this.flowFeatureFlag = flowFeatureFlag;
    }

    public void setForeword(String foreword) {
        this.foreword = foreword;
    }

    public void setForewordLen(int forewordLen) {
        this.forewordLen = forewordLen;
    }

    public void setGraphicStatus(int graphicStatus) {
        this.graphicStatus = graphicStatus;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setHeightQualityTitleTime(int heightQualityTitleTime) {
        this.heightQualityTitleTime = heightQualityTitleTime;
    }

    public void setHouseTag(String houseTag) {
        this.houseTag = houseTag;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setHouseTypeId(int houseTypeId) {
        this.houseTypeId = houseTypeId;
    }

    public void setIntegerCaseId(int integerCaseId) {
        this.integerCaseId = integerCaseId;
    }

    /**
     * Accepts any int; nothing here limits the flag to 0 and 1.
     */
    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsExported(int isExported) {
        this.isExported = isExported;
    }

    public void setIsRepeat(int isRepeat) {
        this.isRepeat = isRepeat;
    }

    /**
     * The parameter is named aReport, so the assignment needs no this qualifier; it writes the
     * same field that isReport() returns.
     */
    public void setIsReport(boolean aReport) {
        isReport = aReport;
    }

    public void setLastAuditor(String lastAuditor) {
        this.lastAuditor = lastAuditor;
    }

    public void setLastRecommender(String lastRecommender) {
        this.lastRecommender = lastRecommender;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMDetailUrl(String mDetailUrl) {
        this.mDetailUrl = mDetailUrl;
    }

    public void setMaterialPriceCase(int materialPriceCase) {
        this.materialPriceCase = materialPriceCase;
    }

    public void setOriginCustomTitle(String originCustomTitle) {
        this.originCustomTitle = originCustomTitle;
    }

    public void setOriginSource(int originSource) {
        this.originSource = originSource;
    }

    public void setPicNum(int picNum) {
        this.picNum = picNum;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setPublishTime(int publishTime) {
        this.publishTime = publishTime;
    }

    public void setQuestionAndAnswerSet(List<QuestionAndAnswerSetDTO> questionAndAnswerSet) {
        this.questionAndAnswerSet = questionAndAnswerSet;
    }

    public void setRecommendSet(List<RecommendSetDTO> recommendSet) {
        this.recommendSet = recommendSet;
    }

    public void setRecommendSort(int recommendSort) {
        this.recommendSort = recommendSort;
    }

    public void setRecommendTime(int recommendTime) {
        this.recommendTime = recommendTime;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setRepeatExtra(String repeatExtra) {
        this.repeatExtra = repeatExtra;
    }

    public void setReviewTime(int reviewTime) {
        this.reviewTime = reviewTime;
    }

    public void setRoamId(int roamId) {
        this.roamId = roamId;
    }

    public void setRoamStatus(int roamStatus) {
        this.roamStatus = roamStatus;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    /**
     * Stores the list reference as given; duplicates and null entries are kept, since nothing
     * filters them.
     */
    public void setShowPicList(List<String> showPicList) {
        this.showPicList = showPicList;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public void setSpaceOrder(String spaceOrder) {
        this.spaceOrder = spaceOrder;
    }

    public void setSpaceTag(String spaceTag) {
        this.spaceTag = spaceTag;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    /**
     * Stored without comparing against styleTag, so the two lists can be set to different lengths.
     */
    public void setStyleId(List<Integer> styleId) {
        this.styleId = styleId;
    }

    public void setStyleTag(List<String> styleTag) {
        this.styleTag = styleTag;
    }

    public void setT8tSjsFeaturedType(int t8tSjsFeaturedType) {
        this.t8tSjsFeaturedType = t8tSjsFeaturedType;
    }

    public void setThreedSource(String threedSource) {
        this.threedSource = threedSource;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Setting a new video list leaves hasVideo and videoNum unchanged; callers must update them as
     * well if they should agree.
     */
    public void setVideo(List<VideoDTO> video) {
        this.video = video;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }

    public void setVideoRotation(int videoRotation) {
        this.videoRotation = videoRotation;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public void setWordLen(int wordLen) {
        this.wordLen = wordLen;
    }

    public void setXaxis(double xaxis) {
        this.xaxis = xaxis;
    }

    public void setYaxis(double yaxis) {
        this.yaxis = yaxis;
    }

    /**
     * Static nested, so it needs no enclosing NeighborCase instance; its caseId is its own field
     * and is not filled from the outer record's caseId.
     */
    public static class VideoDTO {
        private int caseId;
        /**
         * Here cover is a single string, unlike the outer cover field, which is a list of CoverDTO
         * records.
         */
        private String cover;
        /**
         * Cover dimensions are plain ints with no check that they are positive; both read 0 if
         * never set.
         */
        private int coverHeight;
        private int coverWidth;
        private int deleteTime;
        private String description;
        /**
         * isDeleted and status on each video are separate from the case-level fields of the same
         * names.
         */
        private int isDeleted;
        private int status;
        private int videoId;

        public int getCaseId() {
            return caseId;
        }

        public String getCover() {
            return cover;
        }

        public int getCoverHeight() {
            return coverHeight;
        }

        public int getCoverWidth() {
            return coverWidth;
        }

        public int getDeleteTime() {
            return deleteTime;
        }

        public String getDescription() {
            return description;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public int getStatus() {
            return status;
        }

        public int getVideoId() {
            return videoId;
        }

        public void setCaseId(int caseId) {
            this.caseId = caseId;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCoverHeight(int coverHeight) {
            this.coverHeight = coverHeight;
        }

        public void setCoverWidth(int coverWidth) {
            this.coverWidth = coverWidth;
        }

        public void setDeleteTime(int deleteTime) {
            this.deleteTime = deleteTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }
    }

    /**
     * Static nested record for one question and answer pair; id and questionId are distinct fields
     * with no link between them.
     */
    public static class QuestionAndAnswerSetDTO {
        /**
         * answer and answerTitle, like question and questionTitle, are separate strings set
         * independently.
         */
        private String answer;
        private String answerTitle;
        private int id;
        private String question;
        private int questionId;
        private String questionTitle;

        public String getAnswer() {
            return answer;
        }

        public String getAnswerTitle() {
            return answerTitle;
        }

        public int getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }

        public int getQuestionId() {
            return questionId;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setAnswerTitle(String answerTitle) {
            this.answerTitle = answerTitle;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setQuestionTitle(String questionTitle) {
            this.questionTitle = questionTitle;
        }
    }

    /**
     * Static nested record with three ints; a list of these is held in the outer recommendSet
     * field.
     */
    public static class RecommendSetDTO {
        private int recommendSource;
        private int recommendStatus;
        /**
         * Independent of NeighborCase.recommendTime and recommendSort; no code picks the latest
         * entry or copies it up.
         */
        private int recommendTime;

        public int getRecommendSource() {
            return recommendSource;
        }

        public int getRecommendStatus() {
            return recommendStatus;
        }

        public int getRecommendTime() {
            return recommendTime;
        }

        public void setRecommendSource(int recommendSource) {
            this.recommendSource = recommendSource;
        }

        public void setRecommendStatus(int recommendStatus) {
            this.recommendStatus = recommendStatus;
        }

        public void setRecommendTime(int recommendTime) {
            this.recommendTime = recommendTime;
        }
    }

    /**
     * Static nested picture record; its width and height are ints that read 0 when unset, and its
     * single styleId is separate from the outer styleId list.
     */
    public static class DetailPicDTO {
        private int caseId;
        private int createTime;
        private String description;
        private int height;
        /**
         * Stored as given; pass it to getDetailFullPicUrl on a NeighborCase to get the
         * host-prefixed form, since this class does no prefixing itself.
         */
        private String path;
        private int picType;
        /**
         * pid and zoneId are plain ints with no uniqueness enforced across entries in a list.
         */
        private int pid;
        private String spaceTag;
        private int status;
        private int styleId;
        private int width;
        private int zoneId;

        public int getCaseId() {
            return caseId;
        }

        public int getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public int getHeight() {
            return height;
        }

        public String getPath() {
            return path;
        }

        public int getPicType() {
            return picType;
        }

        public int getPid() {
            return pid;
        }

        public String getSpaceTag() {
            return spaceTag;
        }

        public int getStatus() {
            return status;
        }

        public int getStyleId() {
            return styleId;
        }

        public int getWidth() {
            return width;
        }

        public int getZoneId() {
            return zoneId;
        }

        public void setCaseId(int caseId) {
            this.caseId = caseId;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPicType(int picType) {
            this.picType = picType;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setSpaceTag(String spaceTag) {
            this.spaceTag = spaceTag;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStyleId(int styleId) {
            this.styleId = styleId;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setZoneId(int zoneId) {
            this.zoneId = zoneId;
        }
    }

    /**
     * Static nested cover record with three picture strings, path, thumb and webpThumb, each
     * stored exactly as set with no prefixing or fallback between them.
     */
    public static class CoverDTO {
        private int caseId;
        private int createTime;
        private int height;
        private String path;
        private int pid;
        private String thumb;
        /**
         * webpThumb is not derived from thumb; if only one is set, the other stays null.
         */
        private String webpThumb;
        /**
         * width and height default to 0 and are not checked against any picture.
         */
        private int width;

        public int getCaseId() {
            return caseId;
        }

        public int getCreateTime() {
            return createTime;
        }

        public int getHeight() {
            return height;
        }

        public String getPath() {
            return path;
        }

        public int getPid() {
            return pid;
        }

        public String getThumb() {
            return thumb;
        }

        public String getWebpThumb() {
            return webpThumb;
        }

        public int getWidth() {
            return width;
        }

        public void setCaseId(int caseId) {
            this.caseId = caseId;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        /**
         * setPath does not touch thumb or webpThumb, so changing the path leaves the thumbnails as
         * they were.
         */
        public void setPath(String path) {
            this.path = path;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setWebpThumb(String webpThumb) {
            this.webpThumb = webpThumb;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
