/*
 * Holds one locale record parsed from JSON: the @SerializedName keys map response fields onto
 * public and private members, and nested CompanyInfo and UserInfo objects carry company and author
 * data. Several count getters turn a null field into "0", so display code gets a number string
 * even when the key was absent. The company id and name live twice, in plain fields and in
 * companyInfo. Their getters prefer companyInfo once it is set, and their setters write both
 * places. clone() gives a shallow copy.
 */
package com.lorvelia.api.entity.locale;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvelia.api.entity.base.TIdentifyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Cloneable is declared so that super.clone() in clone() copies the fields instead of throwing
 * CloneNotSupportedException.
 */
public class TLocaleDetail implements Serializable,Cloneable {

    /**
     * Public, so code that reads the field directly sees null where getCommentNumber() would
     * return "0".
     */
    @Expose
    @SerializedName("comment_number")
    public String commentNumber;
    /**
     * Read through getCollectNum(), which turns null into "0"; the field itself stays null when
     * the key is missing.
     */
    @Expose
    @SerializedName("collect_number")
    private String collectNum;
    @SerializedName("title")
    public String name;
    @Expose
    @SerializedName("type_name")
    public String type_name;
    public String ownerId;
    public String auditFailedUrl;
    @Expose
    @SerializedName("id")
    public String id;
    @SerializedName("isSigningOwner")
    public boolean sign;
    @SerializedName("auditReason")
    public String remark;
    @SerializedName("auditStatus")
    public int status;
    /**
     * cityId and city_id are separate fields with no accessors in this class; writing one leaves
     * the other unchanged.
     */
    public int cityId;
    public int city_id;
    @Expose
    @SerializedName("longitude")
    public String longitude;
    /**
     * 纬度
     */
    @Expose
    @SerializedName("latitude")
    public String latitude;

    @Expose
    @SerializedName("image_number")
    public String imageCount;
    @Expose
    @SerializedName("diaryNum")
    public int diaryNumber;
    @Expose
    @SerializedName("coverUrl")
    public String coverImage;
    @Expose
    @SerializedName("budget")
    public String budget;
    @Expose
    @SerializedName("area")
    public String area;
    @Expose
    @SerializedName("ftime")
    private long good;
    @Expose
    @SerializedName("view_num")
    private String viewNumber;
    @Expose
    @SerializedName("diary_image")
    private String[] newDiaryimg;
    @Expose
    @SerializedName("like_num")
    public String likeNum;
    /**
     * Has no default, so when the key is absent getDiaryList() returns null and toString() prints
     * "null" for it.
     */
    @Expose
    @SerializedName("diaryVOList")
    private List<TDiaryDetail> diaryList;
    @Expose
    @SerializedName("isCollect")
    private boolean isCollection;
    @Expose
    @SerializedName("signed")
    public String signed;
    @Expose
    @SerializedName("community_id")
    public String communityId;
    @Expose
    @SerializedName("community_name")
    public String communityName;
    /**
     * The initializer runs while companyInfo is still null, so getCompanyInfo() returns a fresh
     * CompanyInfo whose cname is null, and the field starts as null.
     */
    @Expose
    @SerializedName("companyName")
    public String companyName=getCompanyInfo().cname;
    /**
     * Same trace as companyName: a fresh CompanyInfo is read, so this starts as null until parsing
     * or setCompanyId() fills it.
     */
    @Expose
    @SerializedName("company_id")
    public String companyId=getCompanyInfo().companyId;
    @Expose
    @SerializedName("latest_diary_title")
    public String latestDiaryTitle;
    @Expose
    @SerializedName("latest_diary_id")
    public String latestDiaryId;
    /**
     * Read by both getIsZxb() and isZxb() and written by both setIsZxb() and setZxb(); each pair
     * acts on this one int.
     */
    @Expose
    @SerializedName("zxb")
    public int isZxb;
    @SerializedName("like_number")
    private String praiseNum;
    @Expose
    @SerializedName("houseTypeName")
    public String houseName;
    /**
     * Unlike commentNumber, the "0" default lives in the field, not the getter, so
     * setProductNumber(null) makes getProductNumber() return null.
     */
    @Expose
    @SerializedName("product_num")
    public String productNumber= "0";
    /**
     * Same as productNumber: starts as "0", and getCompanyCommentNum() returns the field
     * unchanged, null included.
     */
    @Expose
    @SerializedName("company_comment_num")
    public String companyCommentNum= "0";
    @Expose
    @SerializedName("product_price")
    public String productPrice;
    @Expose
    @SerializedName("progress_id")
    public String progressId;

    @Expose
    @SerializedName("progress_name")
    public String progressName;
    public String houseType;
    public String styleId;
    public String styleName;
    public int followStatus;
    /**
     * Created on the first getUserInfo() call and kept, so later calls return that same instance.
     */
    private UserInfo userInfo;
    public String cityName="";
    public long projectId;
    /**
     * When set, getCompanyId() and getCompanyName() read through it. When null, getCompanyInfo()
     * builds a new object on each call without storing it.
     */
    public CompanyInfo companyInfo;
    private int ifVisit;

    /**
     * 面积
     *
     */
    public String getArea() { return area; }

    public void setArea(String area) { this.area = area; }

    public String getBudget() { return budget; }

    public void setBudget(String budget) { this.budget = budget; }

    public String getCityName() { return cityName; }

    public void setCityName(String cityName) { this.cityName = cityName; }

    /**
     * Example: with no "collect_number" key the field is null and this returns "0"; with "12" it
     * returns "12".
     */
    public String getCollectNum() { return collectNum != null ? collectNum : "0"; }

    public void setCollectNum(String collectNum) { this.collectNum = collectNum; }

    public boolean isCollection() { return isCollection; }

    public void setCollection(boolean collection) { isCollection = collection; }

    public String getCommentNumber() { return commentNumber != null ? commentNumber : "0"; }

    public void setCommentNumber(String commentNumber) { this.commentNumber = commentNumber; }

    public String getCommunityId() { return communityId; }

    public void setCommunityId(String communityId) { this.communityId = communityId; }

    public String getCommunityName() { return communityName; }

    public void setCommunityName(String communityName) { this.communityName = communityName; }

    public String getCompanyCommentNum() { return companyCommentNum; }

    public void setCompanyCommentNum(String companyCommentNum) { this.companyCommentNum = companyCommentNum; }

    /**
     * Reads through CompanyInfo when it is set, otherwise the companyId field declared above. The
     * two can differ after deserialization.
     */
    public String getCompanyId() { return companyInfo != null ? companyInfo.companyId : companyId; }

    /**
     * Writes the companyId field and the object getCompanyInfo() returns. When companyInfo is
     * null, that object is a new instance kept nowhere.
     */
    public void setCompanyId(String companyId) { this.companyId = companyId; getCompanyInfo().companyId = companyId; }

    /**
     * Two calls with companyInfo null return two different objects. Changes written through the
     * result are kept only when companyInfo was assigned first.
     */
    public CompanyInfo getCompanyInfo() { return companyInfo == null ? new CompanyInfo(): companyInfo; }

    /**
     * Like getCompanyId(), this goes through CompanyInfo when it is set, otherwise the companyName
     * field.
     */
    public String getCompanyName() { return companyInfo != null ? companyInfo.cname : companyName; }

    /**
     * With companyInfo null, getCompanyName() reads the field, so setCompanyName("A") followed by
     * getCompanyName() yields "A". With companyInfo set, both the field and companyInfo.cname
     * become "A".
     */
    public void setCompanyName(String cname) { this.companyName = cname; getCompanyInfo().cname = cname; }

    /**
     * 封面
     *
     */
    public String getCoverImage() { return coverImage; }

    public void setCoverImage(String coverImage) { this.coverImage = coverImage; }

    public List<TDiaryDetail> getDiaryList() { return diaryList; }

    public void setDiaryList(List<TDiaryDetail> diaryList) { this.diaryList = diaryList; }

    public int getDiaryNumber() { return diaryNumber; }

    public void setDiaryNumber(int diaryNumber) { this.diaryNumber = diaryNumber; }

    public long getGood() { return good; }

    public void setGood(long good) { this.good = good; }

    public String getHouseName() { return houseName; }

    public void setHouseName(String houseName) { this.houseName = houseName; }

    public String getHouseType() { return houseType; }

    public void setHouseType(String houseType) { this.houseType = houseType; }

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public int getIfVisit() { return ifVisit; }

    public void setIfVisit(int ifVisit) { this.ifVisit = ifVisit; }

    public String getImageCount() { return imageCount; }

    public void setImageCount(String imageCount) { this.imageCount = imageCount; }

    public int getIsZxb() { return isZxb; }

    public void setIsZxb(int isZxb) { this.isZxb = isZxb; }

    public String getLatestDiaryId() { return latestDiaryId; }

    public void setLatestDiaryId(String latestDiaryId) { this.latestDiaryId = latestDiaryId; }

    public String getLatestDiaryTitle() { return latestDiaryTitle; }

    public void setLatestDiaryTitle(String latestDiaryTitle) { this.latestDiaryTitle = latestDiaryTitle; }

    public String getLatitude() { return latitude; }

    public void setLatitude(String latitude) { this.latitude = latitude; }

    /**
     * A null likeNum reads as "0"; toString() prints the raw field, so it shows null there.
     */
    public String getLikeNum() { return likeNum != null ? likeNum : "0"; }

    public void setLikeNum(String likeNum) { this.likeNum = likeNum; }

    public String getLongitude() { return longitude; }

    public void setLongitude(String longitude) { this.longitude = longitude; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String[] getNewDiaryimg() { return newDiaryimg; }

    public void setNewDiaryimg(String[] newDiaryimg) { this.newDiaryimg = newDiaryimg; }

    /**
     * Returns the same int as getIsZxb() despite the "is" prefix; it is not a boolean test.
     */
    public int isZxb() { return isZxb; }

    public void setZxb(int zxb) { isZxb = zxb; }

    public String getOwnerId() { return ownerId; }

    public void setOwnerId(String ownerId) { this.ownerId = ownerId; }

    public String getPraiseNum() { return praiseNum; }

    public void setPraiseNum(String praiseNum) { this.praiseNum = praiseNum; }

    public String getProductNumber() { return productNumber; }

    public void setProductNumber(String productNumber) { this.productNumber = productNumber; }

    public String getProductPrice() { return productPrice; }

    public void setProductPrice(String productPrice) { this.productPrice = productPrice; }

    public String getProgressId() { return progressId; }

    public void setProgressId(String progressId) { this.progressId = progressId; }

    public String getProgressName() { return progressName; }

    public void setProgressName(String progressName) { this.progressName = progressName; }

    public long getProjectId() { return projectId; }

    public void setProjectId(long projectId) { this.projectId = projectId; }

    public String getSigned() { return signed; }

    public void setSigned(String signed) { this.signed = signed; }

    /**
     * Returns styleName; there is no matching setter, so styleName changes only by direct field
     * access or parsing.
     */
    public String getStyleString() { return styleName; }

    public String getType_name() { return type_name; }

    public void setType_name(String type_name) { this.type_name = type_name; }

    /**
     * Unlike getCompanyInfo(), this stores the new object, so fields written on the result persist
     * on this record.
     */
    public UserInfo getUserInfo() {
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }

    /**
     * 查看数量
     *
     */
    public String getViewNumber() { return viewNumber; }

    public void setViewNumber(String viewNumber) { this.viewNumber = viewNumber; }

    /**
     * Prints the companyName and companyId fields directly, not the getters. With companyInfo set,
     * the text can differ from getCompanyName() and getCompanyId(). diaryList is printed through
     * each TDiaryDetail's own toString().
     */
    @Override public String toString() {
        return "TLocaleDetail{" +
                "name='" + name + '\'' +
                ", communityId='" + communityId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", companyId='" + companyId + '\'' +
                ", ownerId='" + ownerId + '\'' +
                ", latestDiaryTitle='" + latestDiaryTitle + '\'' +
                ", latestDiaryId='" + latestDiaryId + '\'' +
                ", isZxb=" + isZxb +
                ", likeNum='" + likeNum + '\'' +
                ", budget='" + budget + '\'' +
                ", area='" + area + '\'' +
                ", cityName='" + cityName + '\'' +
                ", coverImage='" + coverImage + '\'' +
                ", diaryNumber='" + diaryNumber + '\'' +
                ", type_name='" + type_name + '\'' +
                ", communityName='" + communityName + '\'' +
                ", id='" + id + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", imageCount='" + imageCount + '\'' +
                ", companyCommentNum='" + companyCommentNum + '\'' +
                ", progressId='" + progressId + '\'' +
                ", signed='" + signed + '\'' +
                ", progressName='" + progressName + '\'' +
                ", diaryList=" + diaryList +
                '}';
    }

    /**
     * Author data kept on the record; all fields are 0 or null until filled, including in the
     * instance getUserInfo() creates.
     */
    public static class UserInfo extends TIdentifyEntity {

        public int uid;
        public String authorName;
        public int authorIdentity;
        public String username;
        public String authorAvatar;

    }

    /**
     * When none is set on the record, getCompanyInfo() returns an empty instance whose fields are
     * all null or 0.
     */
    @SuppressWarnings("unused")
    public static class CompanyInfo implements Serializable {

        /**
         * 公司Id
         */
        public String companyId;
        /**
         * 案例数量
         */
        public String caseCount;
        /**
         * 公司Logo
         */
        public String logoURL;
        /**
         * 场景总计数
         */
        public int sceneCount;
        /**
         *公司短名称
         */
        public String shortName;
        /**
         * 设计师总计数
         */
        @SerializedName("designerCount")
        public int designerTotal;
        /**
         * 公司长名称
         */
        public String cname;
        /**
         * 跳转到APP中h5对应url
         */
        public String jumpURL;
        /**
         * 折扣信息数组
         */
        @SerializedName("discountsCollections")
        public List<DiscountsCollection> discountsCollection;

        /**
         * A null list yields a new empty ArrayList that is not stored, so items added to that
         * result are lost.
         */
        public List<DiscountsCollection> getDiscountsCollection() { return discountsCollection == null ? new ArrayList<>() : discountsCollection; }


        /**
         * 产品信息数组
         */
        public List<PlatformService> labelInfos; // 公司(人)旗下拥有的平台产品标签信息

        public static class PlatformService implements Serializable {
            public int tabType;
            public String remark;
            public String tabImage;
            public String tabTitle;
            public String tabColour;
            public String tabUrl;
        }

        public static class DiscountsCollection implements Serializable {
            /**
             * 活动照
             */
            public String activityPng;
            /**
             * 活动 类型
             */
            public int activityType;
            /**
             * 优惠券 图
             */
            public String ticketPng;
            /**
             * 活动说明
             */
            public String activityComment;
            /**
             * 活动内容
             */
            public String activityContent;
        }
    }

    /**
     * Object.clone() copies fields one by one, so the copy shares diaryList, newDiaryimg, userInfo
     * and companyInfo with the original; changing one of those objects affects both.
     */
    @Override
    public TLocaleDetail clone() throws CloneNotSupportedException {
       return  (TLocaleDetail)super.clone();
    }
}
