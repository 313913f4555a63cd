/*
 * Holds one listing record read from JSON with Gson, along with nested company, author, book,
 * activity and report-pair types. Many getters return the value from bookInfo when bookInfo is set
 * and fall back to the flat fields otherwise. A record whose data sits in bookInfo and one with
 * only flat fields therefore read the same way through the getters. setStatus, setLike and
 * setCollection write both the flat field and bookInfo so later reads agree. The other setters
 * write only the flat field. The diary list, user info and report list are created empty the first
 * time their getters are called, and each getter keeps the list or object it creates.
 */
package com.lorvelia.housekeeper.base.entity;

import android.os.Bundle;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvelia.api.entity.base.TIdentifyEntity;
import com.lorvelia.module_share.bean.MSShareData;

import app.util.toast.TsdkLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TLocaleDetail extends TIdentifyEntity implements Serializable, Cloneable {
    @Expose
    @SerializedName("community_id")
    public String communityId;

    /**
     * Initialized through getCompanyInfo() while companyInfo, declared further down, is still
     * null. It therefore reads a fresh CompanyInfo whose companyId is null, so this field starts
     * as null. getCompanyId ignores this field whenever companyInfo is set.
     */
    @Expose
    @SerializedName("company_id")
    public String companyId = getCompanyInfo().companyId;

    @Expose
    @SerializedName("company_comment_num")
    public String companyCommentNum = "0";
    @SerializedName("title")
    public String name;
    public String ownerId;
    @Expose
    @SerializedName("latest_diary_title")
    public String latestDiaryTitle;
    @Expose
    @SerializedName("latest_diary_id")
    public String latestDiaryId;
    @Expose
    @SerializedName("zxb")
    public int isZxb;
    /**
     * Filled from the ftime key and reached only through getGood and setGood.
     */
    @Expose
    @SerializedName("ftime")
    private long good;
    @Expose
    @SerializedName("like_num")
    public String likeNum;
    @Expose
    @SerializedName("budget")
    public String budget;
    @Expose
    @SerializedName("area")
    public String area;
    @Expose
    @SerializedName("product_price")
    public String productPrice;//装修金额
    /**
     * Starts as "0", but getProductNumber returns the field unchecked, so setProductNumber(null)
     * reads back as null.
     */
    @Expose
    @SerializedName("product_num")
    public String productNumber = "0";

    /**
     * Starts empty rather than null. getCityName returns bookInfo's city name instead whenever
     * bookInfo is set.
     */
    public String cityName = "";

    /**
     * Read by getCityId and written by setCityId. The separate city_id field below is untouched by
     * both.
     */
    public int cityId;

    public String styleName;   //风格
    @Expose
    @SerializedName("coverUrl")
    public String coverImage;
    /**
     * Accepts either diaryVOList or diaryInfos from JSON. getDiaryList replaces a null value with
     * an empty list and keeps it.
     */
    @Expose
    @SerializedName(value = "diaryVOList", alternate = {"diaryInfos"})
    private List<TDiaryDetail> diaryList;

    @Expose
    @SerializedName("diaryNum")
    public int diaryNumber;
    @Expose
    @SerializedName("type_name")
    public String type_name;//真实发生类

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("diary_image")
    private String[] newDiaryimg;

    @Expose
    @SerializedName("longitude")
    public String longitude;
    @Expose
    @SerializedName("latitude")
    public String latitude;
    //图集数量
    @Expose
    @SerializedName("image_number")
    public String imageCount;
    //评论数量
    @Expose
    @SerializedName("comment_number")
    public String commentNumber;
    @Expose
    @SerializedName("progress_id")
    public String progressId;
    //是否签约
    @Expose
    @SerializedName("signed")
    public String signed;
    //进度名称
    @Expose
    @SerializedName("progress_name")
    public String progressName;
    @Expose
    @SerializedName("view_num")
    private String viewNumber;

    @Expose
    @SerializedName("companyName")
    public String companyName = getCompanyInfo().shortName;


    /**
     * Fallback audit state: getStatus and getRemark use this field and remark only when bookInfo
     * is null.
     */
    @SerializedName(value = "auditStatus")
    public int status;//审核状态
    @SerializedName(value = "auditReason")
    public String remark;

    @Expose
    @SerializedName(value = "houseTypeName")
    public String houseName; //房屋类型  二居室等

    public String houseType;//房屋类型

    public String auditFailedUrl;

    public long projectId;

    /**
     * An int count kept apart from the string praiseNum below; neither is derived from the other.
     */
    public int praiseSumNum;   //点赞数量

    @SerializedName("like_number")
    private String praiseNum;   //点赞数量

    @SerializedName("collect_number")
    private String collectNum;  //收藏数量

    /**
     * Local collect flag. isCollection() ORs it with bookInfo's flag, so true here reads as
     * collected even if bookInfo holds false.
     */
    @Expose
    @SerializedName("isCollect")
    private boolean isCollection;   //是否收藏

    private boolean isLike; //是否点赞


    @SerializedName(value = "isSoe")
    public boolean activeFlag = false;
    private ActiveInfo activityInfo;


    public String styleId;    //风格类型id

    public int city_id;   //城市id

    @Expose
    @SerializedName("community_name")
    public String communityName;  //社区名字

    public int followStatus;

    private int ifVisit;

    public CompanyInfo companyInfo;


    @SerializedName(value = "isSigningOwner")
    public boolean sign;   //是否签约


    /**
     * Created on demand by getUserInfo. Once that happens, getOwnerId returns the new object's
     * uid, "0", instead of ownerId.
     */
    private UserInfo userInfo;

    /**
     * When non-null, this takes over name, id, status, remark, city, area, budget, style, house,
     * cover, project id and like state in the getters below.
     */
    private BookInfoBean bookInfo;


    /**
     * A null count reads as "0"; getLikeNum and getCollectNum follow the same rule.
     */
    public String getCommentNumber() {
        return commentNumber == null ? "0" : commentNumber;
    }


    public String getStyleString() {
        return styleName;
    }


    public int getStatus() {
        return bookInfo != null ? bookInfo.getAuditStatus() : status;
    }


    /**
     * Returns companyInfo's id whenever companyInfo exists, even if that id is null. The companyId
     * field is read only when companyInfo is null.
     */
    public String getCompanyId() {
        return companyInfo != null ? companyInfo.companyId : companyId;
    }

    /**
     * Never returns null. The fallback is a new object on every call and is not stored, so writes
     * made to it are lost.
     */
    public CompanyInfo getCompanyInfo() {
        return companyInfo == null ? new CompanyInfo() : companyInfo;
    }

    /**
     * Reads shortName directly, not CompanyInfo.getShortName, so it never falls back to cname. It
     * yields null when companyInfo is absent and never reads the companyName field.
     */
    public String getCompanyName() {
        return getCompanyInfo().shortName;
    }


    public String getRemark() {
        return bookInfo != null ? bookInfo.getAuditReason() : remark;
    }


    public String getProductNumber() {
        return productNumber;
    }

    public String getProductPrice() {
        return productPrice;
    }


    public static class StageMenu implements Serializable {

        public StageMenu(int firstStageId, String firstStageName) {
            this.firstStageId = firstStageId;
            this.firstStageName = firstStageName;
        }

        public int firstStageId;
        public String firstStageName;
        public boolean isRealTime = false;


    }


    /**
     * uid is an int, so a UserInfo whose uid was never filled yields "0" rather than ownerId. For
     * example, uid 42 gives "42".
     */
    public String getOwnerId() {
        return userInfo != null ? String.valueOf(userInfo.uid) : ownerId;
    }


    /**
     * Stores the new empty list, so items added to the returned list stay on this object.
     */
    public List<TDiaryDetail> getDiaryList() {
        if (diaryList == null) {
            diaryList = new ArrayList<>();
        }
        return diaryList;
    }

    public BookInfoBean getBookInfo() {
        return bookInfo;
    }

    public UserInfo getUserInfo() {
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    /**
     * Unlike getUserInfo, this creates nothing and returns 0 when no UserInfo is set.
     */
    public int getAuthorType() {
        return userInfo != null ? userInfo.authorIdentity : 0;
    }

    public ActiveInfo getActivityInfo() {
        return activityInfo;
    }


    public String[] getNewDiaryimg() {
        return newDiaryimg;
    }

    /**
     * bookInfo's int style id becomes text by concatenation, so an unset id reads as "0", never
     * null. getHouseType works the same way.
     */
    public String getStyleId() {
        return bookInfo != null ? (bookInfo.getStyleId() + "") : styleId;
    }

    public String getName() {
        return bookInfo != null ? bookInfo.getTitle() : name;
    }


    public long getGood() {
        return good;
    }

    /**
     * bookInfo's id wins even when it is null, and the id field is then never returned.
     */
    public String getId() {
        return bookInfo != null ? bookInfo.getId() : id;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getCommunityId() {
        return communityId;
    }

    public int getCityId() {
        return bookInfo != null ? bookInfo.getCityId() : cityId;
    }

    public String getCityName() {
        return bookInfo != null ? bookInfo.getCityName() : cityName;
    }

    public String getArea() {
        return bookInfo != null ? bookInfo.getArea() : area;
    }

    public String getProgressId() {
        return progressId;
    }

    public String getProgressName() {
        return progressName;
    }

    /**
     * Widens bookInfo's int project id to long.
     */
    public long getProjectId() {
        return bookInfo != null ? bookInfo.getProjectId() : projectId;
    }

    public String getSigned() {
        return signed;
    }

    public String getLikeNum() {
        return likeNum == null ? "0" : likeNum;
    }

    public String getImageCount(){return imageCount;}

    public boolean isCollection() {
        // bookInfo counts only when present and true. Either source being true makes the result
        // true: local false and bookInfo true gives true.
        boolean isFromBook = bookInfo != null && bookInfo.isIsCollect();
        return isCollection || isFromBook;
    }

    /**
     * The result comes from bookInfo when it is present. Otherwise it is the flag setLike stored
     * locally.
     */
    public boolean isLike() {
        return bookInfo != null ? BookInfoBean.isPraisedOf(bookInfo) : isLike;
    }

    public String getCollectNum() {
        return collectNum == null ? "0" : collectNum;
    }

    public String getType_name() {
        return type_name;
    }

    public String getHouseName() {
        return bookInfo != null ? bookInfo.getHouseTypeName() : houseName;
    }

    public String getViewNumber() {
        return viewNumber;
    }

    public String getCompanyCommentNum(){return companyCommentNum;}

    public String getBudget() {
        return bookInfo != null ? bookInfo.getBudget() : budget;
    }


    public String getStyleName() {
        return bookInfo != null ? bookInfo.getStyleName() : styleName;
    }

    public String getCoverImage() {
        return bookInfo != null ? bookInfo.getCoverUrl() : coverImage;
    }

    public int getDiaryNumber() {
        return diaryNumber;
    }

    public int getIfVisit() {
        return ifVisit;
    }

    public String getHouseType() {
        return bookInfo != null ? (bookInfo.getHouseType() + "") : houseType;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }




    public String getLatestDiaryTitle() {
        return latestDiaryTitle;
    }

    public String getLatestDiaryId() {
        return latestDiaryId;
    }

    /**
     * getIsZxb and isZxb return the same int, and setZxb and setIsZxb both write it.
     */
    public int getIsZxb() {
        return isZxb;
    }


    public int isZxb() {
        return isZxb;
    }


    /**
     * Company summary; its companyId is read from JSON under companyId or, alternately, id.
     */
    public static class CompanyInfo implements Serializable {



        public String cname;   //公司名称

        @SerializedName(value = "companyId", alternate = {"id"})
        public String companyId;   //公司id

        public int authStatus;

        public String avgPrice;


        public float evaluationLevel;

        public int recentServiceNum; //近期服务


        public boolean hasShow;
        public String shortName;    //公司简称

        public int caseNum;     //案例数量

        public int commentNum;     //评价数量

        public int diaryNum;   //公司日记数量


        /**
         * Falls back to cname when shortName is null or empty. For example, shortName "" with
         * cname "X" gives "X".
         */
        public String getShortName() {
            return TextUtils.isEmpty(shortName) ? cname : shortName;
        }



        public String companySettingPic;


        //品牌标签
        public List<BrandInfo> brandLabel;


        public static class BrandInfo implements Serializable {
            public String tabUrl;
            public String tabImage;
            public String tabTitle;
            public String tabColour;
        }




    }


    /**
     * Author details: getOwnerId reads uid and getAuthorType reads authorIdentity.
     */
    public static class UserInfo extends TIdentifyEntity {

        public int uid;
        public String username;// 用户名字
        public String authorName;// 用户名字
        public int authorIdentity;    //身份
        public String authorAvatar; //用户头像
        public int followStatus;   // 关注状态

    }


    /**
     * Book data that, once attached as bookInfo, supplies most outer getters. As a MultiItemEntity
     * it reports TYPE_BOOK, so a multi-type list adapter can choose its layout for it.
     */
    public static class BookInfoBean implements Serializable, MultiItemEntity {

        public static final int TYPE_BOOK = 10;


        private String area; //房屋面积
        private String auditReason; //审核原因
        private String auditFailedUrl;
        private int auditStatus;  //审核状态
        private String budget;  //价格
        private int cityId;  //城市id
        public int collectNum;
        private String coverUrl;
        public int diarySum;   //日记数量
        private int houseType; //几居室
        private String houseTypeName;
        private String id;
        private boolean isCollect;
        private long lastUpdateTime;
        private String markedWords;
        public int praiseNum;
        private MSShareData shareData;
        private int styleId;   //风格类型 id
        private String styleName;  //风格名字
        private String title;
        private int projectId;  //项目id
        private int coverWidth;
        private int coverHeight;
        private String reportStage;
        /**
         * Inside this class ReportBean resolves to the nested BookInfoBean.ReportBean with String
         * key and value. ActiveInfo uses the outer TLocaleDetail.ReportBean instead.
         */
        private List<ReportBean> report ;
        private String cityName;
        private String productSum;
        public String communityName;
        public boolean isReported;
        private String shareUrl;
        private String thumbnailUrl;
        /**
         * Read by the outer isLike() through isPraisedOf and written by the outer setLike.
         */
        private boolean isPraise;



        public String getAuditReason() {
            return auditReason;
        }

        public void setAuditReason(String auditReason) {
            this.auditReason = auditReason;
        }

        public String getAuditFailedUrl() {
            return auditFailedUrl;
        }


        public String getId() {
            return id;
        }

        public int getStyleId() {
            return styleId;
        }

        public void setStyleId(int styleId) {
            this.styleId = styleId;
        }

        public String getStyleName() {
            return styleName;
        }

        public void setStyleName(String styleName) {
            this.styleName = styleName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        public int getHouseType() {
            return houseType;
        }

        public void setHouseType(int houseType) {
            this.houseType = houseType;
        }

        public String getHouseTypeName() {
            return houseTypeName;
        }

        public void setHouseTypeName(String houseTypeName) {
            this.houseTypeName = houseTypeName;
        }


        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }



        public int getProjectId() {
            return projectId;
        }

        public String getProductSum() {
            return productSum;
        }

        public String getMarkedWords() {
            return markedWords;
        }

        public void setMarkedWords(String markedWords) {
            this.markedWords = markedWords;
        }

        /**
         * Reads the same id field as getId.
         */
        public String getDiarybookId() {
            return id;
        }

        public String getReportStage() {
            return reportStage;
        }

        public void setReportStage(String reportStage) {
            this.reportStage = reportStage;
        }


        /**
         * Appends rather than replaces, and ignores null, so two calls leave two entries.
         */
        public void setReport(ReportBean reportBean) {
            if (reportBean != null) {
                getReport().add(reportBean);
            }
        }

        /**
         * Creates and keeps an empty list on first use, so setReport can always append.
         */
        public List<ReportBean> getReport() {
            if (report == null) {
                report = new ArrayList<>();
            }
            return report;
        }

        /**
         * Reads the field directly, so it never creates the list. Entries with a null or empty
         * value are skipped. A repeated key keeps the later value, because Bundle.putString
         * overwrites.
         */
        public Bundle getReportBundle(){
            Bundle bundle = new Bundle();
            if (report != null){
                for (ReportBean bean : report){
                    String value = bean.getValue();
                    if (!TextUtils.isEmpty(value)){
                        bundle.putString(ReportBean.keyOf(bean), value);
                    }
                }
            }
            return bundle;
        }


        public boolean isPraise() {
            return isPraise;
        }

        public boolean isCollect() {
            return isCollect;
        }

        /**
         * isCollect and isIsCollect read the same flag, and setIsCollect and setCollect both write
         * it.
         */
        public boolean isIsCollect() {
            return isCollect;
        }

        public void setIsCollect(boolean isCollect) {
            this.isCollect = isCollect;
        }

        public long getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        /**
         * Reads the praise flag of the given bean, which must be non-null; the outer isLike()
         * checks that before calling.
         */
        static boolean isPraisedOf(BookInfoBean bean) {
            return (bean.isPraise);
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }



        public int getCoverWidth() {
            return coverWidth;
        }

        public void setCoverWidth(int coverWidth) {
            this.coverWidth = coverWidth;
        }

        public int getCoverHeight() {
            return coverHeight;
        }

        public void setCoverHeight(int coverHeight) {
            this.coverHeight = coverHeight;
        }

        @Override
        public int getItemType() {
            // Constant 10 for every instance.
            return TYPE_BOOK;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getBudget() {
            return budget;
        }

        public void setBudget(String budget) {
            this.budget = budget;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public boolean isReported() {
            return isReported;
        }

        public void setReported(boolean reported) {
            isReported = reported;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public int getCollectNum() {
            return collectNum;
        }

        // 项目id
        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }


        public void setId(String id) {
            this.id = id;
        }

        public int getDiarySum() {
            return diarySum;
        }

        public void setDiarySum(int diarySum) {
            this.diarySum = diarySum;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getCoverImageUrl() {
            // Prefers a non-empty thumbnailUrl, else coverUrl. The outer getCoverImage reads
            // coverUrl only.
            return !TextUtils.isEmpty(thumbnailUrl) ? thumbnailUrl : getCoverUrl();
        }

        public void setCollect(boolean collect) {
            isCollect = collect;
        }


        /**
         * getShareDate and getShareData, like their setters, share one field.
         */
        public MSShareData getShareDate() {
            return shareData;
        }

        public void setShareDate(MSShareData shareData) {
            this.shareData = shareData;
        }



        public String getThumbnailUrl() {
            return thumbnailUrl;
        }


        public MSShareData getShareData() {
            return shareData;
        }

        public void setShareData(MSShareData shareData) {
            this.shareData = shareData;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setProductSum(String productSum) {
            this.productSum = productSum;
        }

        public void setAuditFailedUrl(String auditFailedUrl) {
            this.auditFailedUrl = auditFailedUrl;
        }

        public void setPraise(boolean praise) {
            isPraise = praise;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }





        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }



        /**
         * Immutable key and value pair; keyOf gives getReportBundle the key.
         */
        public static class ReportBean implements Serializable {

            private final String value;
            private final String key;

            public ReportBean(String key, String value) {
                this.value = value;
                this.key = key;
            }

            static String keyOf(ReportBean reportBean) {
                return reportBean.key;
            }

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }


    }

    /**
     * Activity link and picture data. Its report list holds TLocaleDetail.ReportBean entries,
     * whose values may be of any type.
     */
    public static class ActiveInfo implements Serializable {

        public String route;
        public String picUrl;
        public String routeType;

        public List<ReportBean> report;

        /**
         * Unlike BookInfoBean.getReportBundle, this filters on the key, not the value. Entries
         * with a null or empty key are dropped. An entry whose value is null is stored as "",
         * because getValue turns it into an empty string.
         */
        public Bundle gerReportBundle(){
            Bundle bundle = new Bundle();
            if (report != null){
                for (ReportBean bean : report){
                    if (!TextUtils.isEmpty(ReportBean.keyOf(bean))){
                        bundle.putString(ReportBean.keyOf(bean), bean.getValue());
                    }
                }
            }
            return bundle;
        }

    }

    /**
     * Key plus a value of any type, both private and filled only by deserialization.
     */
    public static class ReportBean implements Serializable {

        private String key;
        private Object value;


        static String keyOf(ReportBean reportBean) {
            return reportBean.key;
        }

        /**
         * Converts the value with toString, and a null value throws inside the try, yielding ""
         * and a log line. Under Gson's default mapping, a JSON number 3 arrives as a Double and
         * reads as "3.0".
         */
        public String getValue() {
            String value = "";
            try {
                value = this.value.toString();
            } catch (Exception e) {
                value = "";
                TsdkLogger.errorTagged("TLocaleDetail","parse Report Exception : "+e.getLocalizedMessage());
            }
            return value;
        }

    }

    public static class InteractionData implements Serializable {
        public int praiseNum;

    }


    @Override
    public String toString() {
        // Prints raw fields, not the bookInfo-aware getters. With bookInfo set, the name, id, area
        // and budget shown can differ from getName, getId, getArea and getBudget. diaryList prints
        // through each TDiaryDetail's own toString.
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

    @Override
    public TLocaleDetail clone() throws CloneNotSupportedException {
        // Implementing Cloneable lets Object.clone proceed without throwing. Object.clone copies
        // references, so bookInfo, companyInfo, userInfo and diaryList stay shared with the
        // original.
        return (TLocaleDetail) super.clone();
    }

    public boolean hasCompanyInfo() {
        // True only for a present, non-empty, positive integer id: "15" gives true, and "0" or ""
        // gives false. A non-numeric id such as "15a" makes Integer.parseInt throw
        // NumberFormatException instead of returning false.
        return companyInfo != null && !TextUtils.isEmpty(companyInfo.companyId) && Integer.parseInt(companyInfo.companyId) > 0;
    }


    /**
     * No-argument constructor, so Gson builds instances through it and defaults such as
     * productNumber "0" and cityName "" still apply.
     */
    public TLocaleDetail() {
    }

    public void setZxb(int zxb) {
        isZxb = zxb;
    }

    public void setIsZxb(int isZxb) {
        this.isZxb = isZxb;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public int getPraiseSumNum() {
        return praiseSumNum;
    }

    public void setPraiseSumNum(int praiseSumNum) {
        this.praiseSumNum = praiseSumNum;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * Like most setters here, this writes only the flat field, so getArea keeps returning
     * bookInfo's area while bookInfo is set. The same holds for budget, house, remark, style,
     * city, id, name and project id.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setGood(long good) {
        this.good = good;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setNewDiaryimg(String[] newDiaryimg) {
        this.newDiaryimg = newDiaryimg;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCollection(boolean collection) {
        // Also writes bookInfo, so isCollection(), which ORs both flags, can read false again
        // after setCollection(false).
        isCollection = collection;
        if (bookInfo != null) {
            bookInfo.setIsCollect(isCollection);
        }
    }

    /**
     * Also writes bookInfo's praise flag, because isLike() reads that flag whenever bookInfo is set.
     */
    public void setLike(boolean like) {
        isLike = like;
        if (bookInfo != null) {
            bookInfo.setPraise(isLike);
        }
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }


    public void setDiaryNumber(int diaryNumber1) {
        this.diaryNumber = diaryNumber1;
    }

    /**
     * Returns this for chaining. Passing null is allowed, because getDiaryList rebuilds an empty
     * list.
     */
    public TLocaleDetail setDiaryList(List<TDiaryDetail> diaryList) {
        this.diaryList = diaryList;
        return this;
    }

    /**
     * Attaching or removing bookInfo switches the source the overriding getters read. Local flags
     * such as isLike and isCollection are not copied into it.
     */
    public void setBookInfo(BookInfoBean bookInfo) {
        this.bookInfo = bookInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setActivityInfo(ActiveInfo activityInfo) {
        this.activityInfo = activityInfo;
    }

    public void setStatus(int status) {
        // Writes bookInfo first and the local field too, so getStatus returns this value whether
        // or not bookInfo is set.
        if (bookInfo != null) {
            bookInfo.setAuditStatus(status);
        }
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCommentNumber(String commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setCompanyCommentNum(String companyCommentNum) {
        this.companyCommentNum = companyCommentNum;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setIfVisit(int ifVisit) {
        this.ifVisit = ifVisit;
    }

    public void setImageCount(String imageCount) {
        this.imageCount = imageCount;
    }

    public void setLatestDiaryId(String latestDiaryId) {
        this.latestDiaryId = latestDiaryId;
    }

    public void setLatestDiaryTitle(String latestDiaryTitle) {
        this.latestDiaryTitle = latestDiaryTitle;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Has no effect on getOwnerId while userInfo exists, including one created by getUserInfo.
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setProgressId(String progressId) {
        this.progressId = progressId;
    }

    public void setProgressName(String progressName) {
        this.progressName = progressName;
    }

    public void setSigned(String signed) {
        this.signed = signed;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setViewNumber(String viewNumber) {
        this.viewNumber = viewNumber;
    }
}
