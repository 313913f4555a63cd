/*
 * Holds one creator-center payload shaped for Gson: a StaticDataBean of paired counters, a course
 * list that reuses TCreatorInstituteModel's ListBean entries, and an event section made of a
 * count, a list of EventDataBean and a URL. When Gson reads it, fields are filled by reflection.
 * JSON keys match field names except where @SerializedName names the key, so the setters serve
 * only code that builds or edits a model by hand. No member checks or links another. Counts, lists
 * and nested beans are stored and returned exactly as given, and a key missing from the JSON
 * leaves its field at the Java default.
 */
package com.lorvelia.housekeeper.creator.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TCreatorCenterModel {

    /**
     * Null when the payload has no staticData key, so it needs a null check before any counter is
     * read from it.
     */
    private StaticDataBean staticData;
    /**
     * Read from the "total" key and 0 when that key is absent; nothing here ties it to
     * courses.size().
     */
    private int total;
    /**
     * Typed as TCreatorInstituteModel.CourseGroupBean.ListBean, so entries here share one class
     * with the grouped lists there, and changing that nested class changes how this key is parsed
     * as well. Null when the key is absent.
     */
    private List<TCreatorInstituteModel.CourseGroupBean.ListBean> courses;
    /**
     * The annotation string, not the field name, is the JSON key, so the field can be renamed but
     * the string must match the payload. The count is stored on its own and is never recomputed
     * from eventList.
     */
    @SerializedName("activitiesTotal")
    private int eventCount;
    /**
     * Read from the "activities" array: null when the key is missing and empty when the array is
     * empty, so code reading it needs both checks.
     */
    @SerializedName("activities")
    private List<EventDataBean> eventList;
    /**
     * Mapped from "activitiesUrl" and kept as a raw string, with no parsing or validation.
     */
    @SerializedName("activitiesUrl")
    private String eventListUrl;

    /**
     * Returns the stored list reference itself, so edits made through it change this model.
     */
    public List<TCreatorInstituteModel.CourseGroupBean.ListBean> getCourses() {
        return courses;
    }

    public int getEventCount() {
        return eventCount;
    }

    public List<EventDataBean> getEventList() {
        return eventList;
    }

    public String getEventListUrl() {
        return eventListUrl;
    }

    public StaticDataBean getStaticData() {
        return staticData;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list show through
     * getCourses.
     */
    public void setCourses(List<TCreatorInstituteModel.CourseGroupBean.ListBean> courses) {
        this.courses = courses;
    }

    /**
     * Nothing updates eventCount when setEventList runs, so code that builds a model by hand has
     * to set both if the two are meant to agree.
     */
    public void setEventCount(int eventCount) {
        this.eventCount = eventCount;
    }

    public void setEventList(List<EventDataBean> eventList) {
        this.eventList = eventList;
    }

    public void setEventListUrl(String eventListUrl) {
        this.eventListUrl = eventListUrl;
    }

    public void setStaticData(StaticDataBean staticData) {
        this.staticData = staticData;
    }

    /**
     * Plain assignment with no check against the size of courses.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Every field except statDate and authorId has a partner with the same stem ending in Change.
     * Gson creates this static nested class through its implicit no-arg constructor, so the "0"
     * initializers below are in place before any JSON value is applied.
     */
    public static class StaticDataBean {

        /**
         * Kept as the raw payload string; no date parsing happens here.
         */
        private String statDate;
        /**
         * Held as text, with no numeric conversion.
         */
        private String authorId;
        /**
         * These are int counters. A JSON number with a fraction or beyond int range cannot be read
         * into them, and an absent key leaves 0, which looks the same as a real zero.
         */
        private int articleCnt;
        /**
         * The Change partners are signed ints, so negative values pass through unchanged, and
         * nothing here derives them from the base counter.
         */
        private int articleCntChange;
        private int artNums;
        private int artNumsChange;
        private int videoCnt;
        private int videoCntChange;
        private int articleShowTimes;
        private int articleShowTimesChange;
        private int articleReadTimes;
        private int articleReadTimesChange;
        private int articleIneractTimes;
        private int articleIneractTimesChange;
        private int videoShowTimes;
        private int videoShowTimesChange;
        private int videoPlayTimes;
        private int videoPlayTimesChange;
        private int videoInteractTimes;
        private int videoInteractTimesChange;
        private int fansNum;
        private int fansNumChange;
        /**
         * A String defaulting to "0", while its partner carrotCntChange is an int. The default
         * remains only when the key is missing from the JSON, because an explicit JSON null is
         * assigned to this non-primitive field and replaces it with null.
         */
        private String carrotCnt = "0";
        private int carrotCntChange;
        private int viewNum;
        private int viewNumChange;
        /**
         * Same "0" string default as carrotCnt. Its partner withdrawableIncomeChange is a double,
         * the only fractional field in this class, so the two are read through different types.
         */
        private String withdrawableIncome = "0";
        private double withdrawableIncomeChange;
        private int liveNum;
        private int liveNumChange;
        private int livePerDuration;
        private int livePerDurationChange;
        private int liveWatchTimes;
        private int liveWatchTimesChange;
        private int liveGoodsClick;
        private int liveGoodsClickChange;
        /**
         * The four welnovik counters and their partners follow the article group name for name:
         * Cnt, ShowTimes, ReadTimes and IneractTimes, each with a Change partner.
         */
        private int welnovikCnt;
        private int welnovikCntChange;
        private int welnovikShowTimes;
        private int welnovikShowTimesChange;
        private int welnovikReadTimes;
        private int welnovikReadTimesChange;
        /**
         * Same spelling as articleIneractTimes, which is also its JSON key, so the name must stay
         * exactly as written for the value to be read.
         */
        private int welnovikIneractTimes;
        private int welnovikIneractTimesChange;

        public String getStatDate() {
            return statDate;
        }

        public String getAuthorId() {
            return authorId;
        }

        public int getArticleCnt() {
            return articleCnt;
        }

        public int getArticleCntChange() {
            return articleCntChange;
        }

        public int getArtNums() {
            return artNums;
        }

        public int getArtNumsChange() {
            return artNumsChange;
        }

        public int getVideoCnt() {
            return videoCnt;
        }

        public int getVideoCntChange() {
            return videoCntChange;
        }

        public int getArticleShowTimes() {
            return articleShowTimes;
        }

        public int getArticleShowTimesChange() {
            return articleShowTimesChange;
        }

        public int getArticleReadTimes() {
            return articleReadTimes;
        }

        public int getArticleReadTimesChange() {
            return articleReadTimesChange;
        }

        public int getArticleIneractTimes() {
            return articleIneractTimes;
        }

        public int getArticleIneractTimesChange() {
            return articleIneractTimesChange;
        }

        public int getVideoShowTimes() {
            return videoShowTimes;
        }

        public int getVideoShowTimesChange() {
            return videoShowTimesChange;
        }

        public int getVideoPlayTimes() {
            return videoPlayTimes;
        }

        public int getVideoPlayTimesChange() {
            return videoPlayTimesChange;
        }

        public int getVideoInteractTimes() {
            return videoInteractTimes;
        }

        public int getVideoInteractTimesChange() {
            return videoInteractTimesChange;
        }

        public int getFansNum() {
            return fansNum;
        }

        public int getFansNumChange() {
            return fansNumChange;
        }

        /**
         * Returns a String, so arithmetic needs parsing first. It is "0" rather than null only
         * until a JSON null or setCarrotCnt(null) replaces it.
         */
        public String getCarrotCnt() {
            return carrotCnt;
        }

        public int getCarrotCntChange() {
            return carrotCntChange;
        }

        public int getViewNum() {
            return viewNum;
        }

        public int getViewNumChange() {
            return viewNumChange;
        }

        /**
         * Returns text that needs parsing before it can be combined with the double from
         * getWithdrawableIncomeChange.
         */
        public String getWithdrawableIncome() {
            return withdrawableIncome;
        }

        /**
         * A double, so combining or comparing it with the parsed withdrawableIncome string is left
         * to the caller.
         */
        public double getWithdrawableIncomeChange() {
            return withdrawableIncomeChange;
        }

        public int getLiveNum() {
            return liveNum;
        }

        public int getLiveNumChange() {
            return liveNumChange;
        }

        public int getLivePerDuration() {
            return livePerDuration;
        }

        public int getLivePerDurationChange() {
            return livePerDurationChange;
        }

        public int getLiveWatchTimes() {
            return liveWatchTimes;
        }

        public int getLiveWatchTimesChange() {
            return liveWatchTimesChange;
        }

        public int getLiveGoodsClick() {
            return liveGoodsClick;
        }

        public int getLiveGoodsClickChange() {
            return liveGoodsClickChange;
        }

        public int getWelnovikCnt() {
            return welnovikCnt;
        }

        public int getWelnovikCntChange() {
            return welnovikCntChange;
        }

        public int getWelnovikShowTimes() {
            return welnovikShowTimes;
        }

        public int getWelnovikShowTimesChange() {
            return welnovikShowTimesChange;
        }

        public int getWelnovikReadTimes() {
            return welnovikReadTimes;
        }

        public int getWelnovikReadTimesChange() {
            return welnovikReadTimesChange;
        }

        public int getWelnovikIneractTimes() {
            return welnovikIneractTimes;
        }

        public int getWelnovikIneractTimesChange() {
            return welnovikIneractTimesChange;
        }

        public void setStatDate(String statDate) {
            this.statDate = statDate;
        }

        public void setAuthorId(String authorId) {
            this.authorId = authorId;
        }

        public void setArticleCnt(int articleCnt) {
            this.articleCnt = articleCnt;
        }

        public void setArticleCntChange(int articleCntChange) {
            this.articleCntChange = articleCntChange;
        }

        public void setArtNums(int artNums) {
            this.artNums = artNums;
        }

        public void setArtNumsChange(int artNumsChange) {
            this.artNumsChange = artNumsChange;
        }

        public void setVideoCnt(int videoCnt) {
            this.videoCnt = videoCnt;
        }

        public void setVideoCntChange(int videoCntChange) {
            this.videoCntChange = videoCntChange;
        }

        public void setArticleShowTimes(int articleShowTimes) {
            this.articleShowTimes = articleShowTimes;
        }

        public void setArticleShowTimesChange(int articleShowTimesChange) {
            this.articleShowTimesChange = articleShowTimesChange;
        }

        public void setArticleReadTimes(int articleReadTimes) {
            this.articleReadTimes = articleReadTimes;
        }

        public void setArticleReadTimesChange(int articleReadTimesChange) {
            this.articleReadTimesChange = articleReadTimesChange;
        }

        public void setArticleIneractTimes(int articleIneractTimes) {
            this.articleIneractTimes = articleIneractTimes;
        }

        public void setArticleIneractTimesChange(int articleIneractTimesChange) {
            this.articleIneractTimesChange = articleIneractTimesChange;
        }

        public void setVideoShowTimes(int videoShowTimes) {
            this.videoShowTimes = videoShowTimes;
        }

        public void setVideoShowTimesChange(int videoShowTimesChange) {
            this.videoShowTimesChange = videoShowTimesChange;
        }

        public void setVideoPlayTimes(int videoPlayTimes) {
            this.videoPlayTimes = videoPlayTimes;
        }

        public void setVideoPlayTimesChange(int videoPlayTimesChange) {
            this.videoPlayTimesChange = videoPlayTimesChange;
        }

        public void setVideoInteractTimes(int videoInteractTimes) {
            this.videoInteractTimes = videoInteractTimes;
        }

        public void setVideoInteractTimesChange(int videoInteractTimesChange) {
            this.videoInteractTimesChange = videoInteractTimesChange;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        public void setFansNumChange(int fansNumChange) {
            this.fansNumChange = fansNumChange;
        }

        /**
         * Accepts any string, including null or non-numeric text; nothing restores the "0"
         * default.
         */
        public void setCarrotCnt(String carrotCnt) {
            this.carrotCnt = carrotCnt;
        }

        public void setCarrotCntChange(int carrotCntChange) {
            this.carrotCntChange = carrotCntChange;
        }

        public void setViewNum(int viewNum) {
            this.viewNum = viewNum;
        }

        public void setViewNumChange(int viewNumChange) {
            this.viewNumChange = viewNumChange;
        }

        /**
         * Accepts any string, as setCarrotCnt does; the "0" default is not restored on null.
         */
        public void setWithdrawableIncome(String withdrawableIncome) {
            this.withdrawableIncome = withdrawableIncome;
        }

        public void setWithdrawableIncomeChange(double withdrawableIncomeChange) {
            this.withdrawableIncomeChange = withdrawableIncomeChange;
        }

        public void setLiveNum(int liveNum) {
            this.liveNum = liveNum;
        }

        public void setLiveNumChange(int liveNumChange) {
            this.liveNumChange = liveNumChange;
        }

        public void setLivePerDuration(int livePerDuration) {
            this.livePerDuration = livePerDuration;
        }

        public void setLivePerDurationChange(int livePerDurationChange) {
            this.livePerDurationChange = livePerDurationChange;
        }

        public void setLiveWatchTimes(int liveWatchTimes) {
            this.liveWatchTimes = liveWatchTimes;
        }

        public void setLiveWatchTimesChange(int liveWatchTimesChange) {
            this.liveWatchTimesChange = liveWatchTimesChange;
        }

        public void setLiveGoodsClick(int liveGoodsClick) {
            this.liveGoodsClick = liveGoodsClick;
        }

        public void setLiveGoodsClickChange(int liveGoodsClickChange) {
            this.liveGoodsClickChange = liveGoodsClickChange;
        }

        public void setWelnovikCnt(int welnovikCnt) {
            this.welnovikCnt = welnovikCnt;
        }

        public void setWelnovikCntChange(int welnovikCntChange) {
            this.welnovikCntChange = welnovikCntChange;
        }

        public void setWelnovikShowTimes(int welnovikShowTimes) {
            this.welnovikShowTimes = welnovikShowTimes;
        }

        public void setWelnovikShowTimesChange(int welnovikShowTimesChange) {
            this.welnovikShowTimesChange = welnovikShowTimesChange;
        }

        public void setWelnovikReadTimes(int welnovikReadTimes) {
            this.welnovikReadTimes = welnovikReadTimes;
        }

        public void setWelnovikReadTimesChange(int welnovikReadTimesChange) {
            this.welnovikReadTimesChange = welnovikReadTimesChange;
        }

        public void setWelnovikIneractTimes(int welnovikIneractTimes) {
            this.welnovikIneractTimes = welnovikIneractTimes;
        }

        public void setWelnovikIneractTimesChange(int welnovikIneractTimesChange) {
            this.welnovikIneractTimesChange = welnovikIneractTimesChange;
        }
    }

    public static class EventDataBean {
        /**
         * Read as an int, so an id beyond int range cannot be parsed into it.
         */
        private int id;
        private String name;
        private String summary;
        private String selectionRules;
        private String specialNote;
        private String participantWay;
        private String detailReward;
        private String outlineReward;
        private String outlineCoverUrl;
        private String detailCoverUrl;
        private String outlineSquareUrl;
        /**
         * JSON key "activityUrl": the Java name can change, but the string must stay as it is for
         * the mapping to work.
         */
        @SerializedName("activityUrl")
        private String eventUrl;
        /**
         * JSON key "activityH5Url", stored apart from eventUrl; nothing in this class picks
         * between the two.
         */
        @SerializedName("activityH5Url")
        private String eventH5Url;
        private int operatorId;
        private String operatorName;
        /**
         * participantNum and showNum are stored as sent, with no bounds and no check of one
         * against the other.
         */
        private int participantNum;
        private int showNum;
        /**
         * startTime and endTime are long, while createTime, updateTime and operatorTime are int,
         * so only the first two can hold values beyond int range. Nothing enforces that startTime
         * comes before endTime.
         */
        private long startTime;
        private long endTime;
        private String introduction;
        /**
         * A plain int; this class stores it but does not order anything by it.
         */
        private int sort;
        /**
         * status and its text form statusName arrive as separate fields, and nothing keeps them in
         * step.
         */
        private int status;
        private String statusName;
        /**
         * An int, not a boolean, so whatever number the payload sends is kept unchanged.
         */
        private int deleted;
        /**
         * The int time fields keep only values within int range; the payload form is not converted
         * here.
         */
        private int createTime;
        private int updateTime;
        private int operatorTime;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSummary() {
            return summary;
        }

        public String getSelectionRules() {
            return selectionRules;
        }

        public String getSpecialNote() {
            return specialNote;
        }

        public String getParticipantWay() {
            return participantWay;
        }

        public String getDetailReward() {
            return detailReward;
        }

        public String getOutlineReward() {
            return outlineReward;
        }

        public String getOutlineCoverUrl() {
            return outlineCoverUrl;
        }

        public String getDetailCoverUrl() {
            return detailCoverUrl;
        }

        public String getOutlineSquareUrl() {
            return outlineSquareUrl;
        }

        /**
         * Returns the value Gson read from the "activityUrl" key.
         */
        public String getEventUrl() {
            return eventUrl;
        }

        /**
         * Returns the value read from "activityH5Url"; it may be null when only activityUrl was
         * sent.
         */
        public String getEventH5Url() {
            return eventH5Url;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public int getParticipantNum() {
            return participantNum;
        }

        public int getShowNum() {
            return showNum;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public int getDeleted() {
            return deleted;
        }

        public int getCreateTime() {
            return createTime;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public int getOperatorTime() {
            return operatorTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setSelectionRules(String selectionRules) {
            this.selectionRules = selectionRules;
        }

        public void setSpecialNote(String specialNote) {
            this.specialNote = specialNote;
        }

        public void setParticipantWay(String participantWay) {
            this.participantWay = participantWay;
        }

        public void setDetailReward(String detailReward) {
            this.detailReward = detailReward;
        }

        public void setOutlineReward(String outlineReward) {
            this.outlineReward = outlineReward;
        }

        public void setOutlineCoverUrl(String outlineCoverUrl) {
            this.outlineCoverUrl = outlineCoverUrl;
        }

        public void setDetailCoverUrl(String detailCoverUrl) {
            this.detailCoverUrl = detailCoverUrl;
        }

        public void setOutlineSquareUrl(String outlineSquareUrl) {
            this.outlineSquareUrl = outlineSquareUrl;
        }

        public void setEventUrl(String eventUrl) {
            this.eventUrl = eventUrl;
        }

        public void setEventH5Url(String eventH5Url) {
            this.eventH5Url = eventH5Url;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public void setParticipantNum(int participantNum) {
            this.participantNum = participantNum;
        }

        public void setShowNum(int showNum) {
            this.showNum = showNum;
        }

        /**
         * Takes a long, unlike setCreateTime, setUpdateTime and setOperatorTime, so it accepts the
         * full long range.
         */
        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * Leaves statusName as it was, so the text form can differ from the new code.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public void setOperatorTime(int operatorTime) {
            this.operatorTime = operatorTime;
        }
    }

}
