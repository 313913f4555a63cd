/*
 * Models one recommended company entry as read from JSON: contact and location data, counters,
 * URLs, tab lists, discount activities, and ranking and ad markers. The private fields go through
 * getters and setters, while the location, tab, ranking and ad fields are public and used
 * directly. Static nested classes give the shape of two kinds of data. In the tab data, NewFwTab
 * holds TabPosition entries that each hold TabDetail entries; in the discount data,
 * DiscountsCollectionVOBean holds CompanyActivityVOSBean entries. No method checks or derives a
 * value; every accessor stores or returns its field unchanged.
 */
package com.lorvelia.housekeeper.company.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TRecommendation {


    private String address;
    /**
     * Counters are primitive ints, so a value the input leaves out reads as 0 and cannot be told
     * apart from a real zero.
     */
    private int adoptNumber;
    private int answerNumber;
    private String axnPhone;
    private int caseCount;
    private String destUrl;
    private String jumpURL;
    private String logoURL;
    private int sceneCount;
    private boolean shopTreasure;
    /**
     * List fields stay null until set or parsed, so check for null before iterating. The getters
     * return the stored list itself, not a copy, so changes made through it alter this entry.
     */
    private List<String> caseIndexUrl;
    private List<String> fwTab;
    /**
     * Declared with a wildcard element type, so readers get Object elements and must cast, and
     * setYxTab accepts a list of any element type.
     */
    private List<?> yxTab;
    private int id;
    private int distance;
    /**
     * Discount activities sit one level down, at
     * getDiscountsCollectionVO().getCompanyActivityVOS(), and either step may return null.
     */
    private DiscountsCollectionVOBean discountsCollectionVO;
    private String shortName;
    /**
     * Gson fills latitude from the key yaxis and longitude from the key xaxis. Both stay strings,
     * so numeric use needs parsing, and a malformed value fails at that point, not during reading.
     */
    @SerializedName(value = "yaxis")
    public String latitude;
    @SerializedName(value = "xaxis")
    public String longitude;

    /**
     * Public and without accessors, like the ranking and ad fields below; read and write them
     * directly.
     */
    public NewFwTab newFwTab;
    public String rankLabelColor;//排名标签字体颜色
    public String rankBackgroundColor;//排名标签背景颜色
    /**
     * Boxed Integer, unlike the other ids, so it is null when no ranking came with the entry;
     * unboxing it into an int without a null check throws NullPointerException.
     */
    public Integer rankingId;//当前企业的排名Id
    /**
     * Read from the key tabTitle, the same key TabDetail uses for its own tabTitle field.
     */
    @SerializedName("tabTitle")
    public String rankingTitle;//tab标题
    /**
     * Plain ints, so an entry without these values reads 0 for both.
     */
    public int creativeId;//广告Id
    public int adType;//是否为广告的标志

    /**
     * Empty no-argument constructor: a new instance starts with null references, 0 numbers and
     * shopTreasure false until setters or a parser fill it.
     */
    public TRecommendation() {
    }

    public String getAddress() {
        return address;
    }

    public int getAdoptNumber() {
        return adoptNumber;
    }

    public int getAnswerNumber() {
        return answerNumber;
    }

    public String getAxnPhone() {
        return axnPhone;
    }

    public int getCaseCount() {
        return caseCount;
    }

    public String getDestUrl() {
        return destUrl;
    }

    public String getJumpURL() {
        return jumpURL;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public int getSceneCount() {
        return sceneCount;
    }

    public boolean isShopTreasure() {
        return shopTreasure;
    }

    public List<?> getYxTab() {
        return yxTab;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdoptNumber(int adoptNumber) {
        this.adoptNumber = adoptNumber;
    }

    public void setAnswerNumber(int answerNumber) {
        this.answerNumber = answerNumber;
    }

    public void setAxnPhone(String axnPhone) {
        this.axnPhone = axnPhone;
    }

    public void setCaseCount(int caseCount) {
        this.caseCount = caseCount;
    }

    public void setShopTreasure(boolean shopTreasure) {
        this.shopTreasure = shopTreasure;
    }

    public int getDistance() {
        return distance;
    }

    /**
     * Returns the stored wrapper itself, so edits to its activity list show in this entry.
     */
    public DiscountsCollectionVOBean getDiscountsCollectionVO() {
        return discountsCollectionVO;
    }

    public void setDiscountsCollectionVO(DiscountsCollectionVOBean discountsCollectionVO) {
        this.discountsCollectionVO = discountsCollectionVO;
    }

    public List<String> getCaseIndexUrl() {
        return caseIndexUrl;
    }

    public void setCaseIndexUrl(List<String> caseIndexUrl) {
        this.caseIndexUrl = caseIndexUrl;
    }

    public void setDestUrl(String destUrl) {
        this.destUrl = destUrl;
    }

    public void setJumpURL(String jumpURL) {
        this.jumpURL = jumpURL;
    }

    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }

    public void setSceneCount(int sceneCount) {
        this.sceneCount = sceneCount;
    }

    public List<String> getFwTab() {
        return fwTab;
    }

    public void setFwTab(List<String> fwTab) {
        this.fwTab = fwTab;
    }

    public void setYxTab(List<?> yxTab) {
        this.yxTab = yxTab;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * Static nested, so it is built without a TRecommendation instance; position holds one
     * TabPosition per layout position, each with its own TabDetail list.
     */
    public static class NewFwTab {

        public int companyId;

        public List<TabPosition> position;//不同位置下不同的tab条目

    }

    //tab的位置
    public static class TabPosition {

        public int pType;//用来展示tab的布局数

        public String position;//用来展示tab的布局位置

        public String pName;//用来展示tab的标题

        public int total;//如果为tab的总条目数<=0，则就不展示tab了

        /**
         * Entries shown for this position. The total field is carried separately and nothing here
         * derives it from this list's size, so the two values can differ.
         */
        public List<TabDetail> tabDetail;

    }

    //tab的详情信息
    public static class TabDetail {
        /**
         * id : 15
         * bizId : 6
         * tabTitle : 自媒体达人进驻
         * tabColour : #5C8EA6
         * tabUrl :
         * startTime : 1566194533
         * endTime : 1566194533
         * indateType : 1
         * days : 0
         * enabledRule : 1
         * remark : 大发日大法萨菲发
         * tabStatus : 0
         * tabType : 2
         * groupType : 4
         * createTime : 1566194764
         * createUser : 0
         * updateTime : 1566194533
         * updateUser : 0
         */

        public int id;
        /**
         * The sample above shows numeric-looking values for bizId and enabledRule, yet both are
         * strings, so compare them as text.
         */
        public String bizId;
        public String tabTitle;
        public String tabColour;
        public String tabUrl;
        /**
         * Times and user ids here are 32-bit ints, so the input cannot carry a value beyond
         * Integer.MAX_VALUE for them.
         */
        public int startTime;
        public int endTime;
        public int indateType;
        public int days;
        public String enabledRule;
        public String remark;
        public int tabStatus;
        public int tabType;
        public int groupType;
        /**
         * Not listed in the sample above; like any field the input leaves out, it stays null.
         */
        public String tabImage;
        public int createTime;
        public int createUser;
        public int updateTime;
        public int updateUser;
    }

    /**
     * Wrapper whose only content is the activity list, null until set or parsed.
     */
    public static class DiscountsCollectionVOBean {
        private List<CompanyActivityVOSBean> companyActivityVOS;

        public List<CompanyActivityVOSBean> getCompanyActivityVOS() {
            return companyActivityVOS;
        }

        public void setCompanyActivityVOS(List<CompanyActivityVOSBean> companyActivityVOS) {
            this.companyActivityVOS = companyActivityVOS;
        }

        /**
         * One discount activity of a company; its private fields are reached through getters and
         * setters that store and return values unchanged.
         */
        public static class CompanyActivityVOSBean {
            /**
             * activityContent : 梵蒂冈的
             * activityPng :
             * activityType : 2
             * companyId : 108632
             * createTime : 1512978008
             * createUser : 4
             * endTime : 1513006800
             * id : 192
             * rootOrgId : 111
             * showSort : 0
             * startTime : 1512950400
             * ticketPng :
             * updateTime : 1512978833
             * updateUser : 4
             * verifyFailReason :
             * verifyRecordId : 11251
             * verifyStatus : 1
             */

            private String activityContent;
            private String activityPng;
            private int activityType;
            private int companyId;
            private int createTime;
            private int createUser;
            private int endTime;
            private int id;
            private int rootOrgId;
            private int showSort;
            private int startTime;
            private String ticketPng;
            private int updateTime;
            private int updateUser;
            private String verifyFailReason;
            private int verifyRecordId;
            private int verifyStatus;

            public String getActivityContent() {
                return activityContent;
            }

            public void setActivityContent(String activityContent) {
                this.activityContent = activityContent;
            }

            public String getActivityPng() {
                return activityPng;
            }

            public void setActivityPng(String activityPng) {
                this.activityPng = activityPng;
            }

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public int getCompanyId() {
                return companyId;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public int getCreateTime() {
                return createTime;
            }

            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }

            public int getCreateUser() {
                return createUser;
            }

            public void setCreateUser(int createUser) {
                this.createUser = createUser;
            }

            public int getEndTime() {
                return endTime;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getRootOrgId() {
                return rootOrgId;
            }

            public void setRootOrgId(int rootOrgId) {
                this.rootOrgId = rootOrgId;
            }

            public int getShowSort() {
                return showSort;
            }

            public void setShowSort(int showSort) {
                this.showSort = showSort;
            }

            public int getStartTime() {
                return startTime;
            }

            public void setStartTime(int startTime) {
                this.startTime = startTime;
            }

            public String getTicketPng() {
                return ticketPng;
            }

            public void setTicketPng(String ticketPng) {
                this.ticketPng = ticketPng;
            }

            public int getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(int updateTime) {
                this.updateTime = updateTime;
            }

            public int getUpdateUser() {
                return updateUser;
            }

            public void setUpdateUser(int updateUser) {
                this.updateUser = updateUser;
            }

            public String getVerifyFailReason() {
                return verifyFailReason;
            }

            public void setVerifyFailReason(String verifyFailReason) {
                this.verifyFailReason = verifyFailReason;
            }

            public int getVerifyRecordId() {
                return verifyRecordId;
            }

            public void setVerifyRecordId(int verifyRecordId) {
                this.verifyRecordId = verifyRecordId;
            }

            public int getVerifyStatus() {
                return verifyStatus;
            }

            public void setVerifyStatus(int verifyStatus) {
                this.verifyStatus = verifyStatus;
            }
        }
    }
}
