/*
 * Models a user's profile page: identity and author data, follower and content counters, live-room
 * ids, company and designer details, and public nested beans for an appointment entrance, a badge
 * icon and tab configuration. Most fields are private and read through getters. A few string
 * getters substitute fallbacks: "0" for blank counts, a non-null cover image, and a company
 * designer id ahead of the requested one. Two checks combine liveId with int flags to decide
 * streaming and shop display.
 */
package com.lorvelia.housekeeper.newucenter.bean;

import android.text.TextUtils;

import com.lorvelia.api.entity.base.TIdentifyEntity;
import com.lorvelia.module_share.bean.MSShareData;

import java.io.Serializable;
import java.util.List;

public class TOwnInfo extends TIdentifyEntity implements Serializable {
    public AppointEntranceBean appointEntrance;
    private int accountId;
    private String authorAvatar;
    private String authorId;
    private int authorIdentity;
    private String authorName;
    private String awards;
    private String classifiedName;
    private String collectNum;
    private int collectionNum;
    private String companyDesignerId;
    private List<String> companyDesignerTagList;
    private int companyId;
    private String companyShortName;
    private String coverImg;
    private int deleted;
    private String designIdeas;
    private String designerIntroduction;
    private int fansNum;
    private int followNum;
    private int followStatus;
    private int followTweetNum;
    private int footprintNum;
    private final int isLiving = 0;
    private final int isShowShop = 0; //是否显示主播小店
    private String homepageCover;
    private String identityTypeName;
    private int imId;
    private String interactionNum;
    private String ipLocation;
    private int likeAndCollect;
    private String livImage;
    private int liveId;
    private int livingRoomId;
    private String phoneNumber;
    private String praiseNum;
    private String requestDesignerId;
    private String signature;
    private int storeNum;
    private List<String> tagList;
    private String uid;
    /**
     * Read directly as a public field, with no getter; it stays null until assigned.
     */
    public List<TabBean> tabConfig;
    public boolean isStoreNumShow = false;
    public boolean jumpCompanyShop;
    public IconBean icon;
    public String contactScheme;
    public MSShareData shareData;
    public String identityInfoUrl;
    private void setFollowTweetNum(int followTweetNum) {
        this.followTweetNum = followTweetNum;
    }

    /**
     * Despite the is- prefix, this returns the raw deleted code as an int, so callers compare it
     * to a number instead of testing a boolean.
     */
    public int isDeleted() {
        return this.deleted;
    }

    public int getAccountId() {
        return this.accountId;
    }

    public String getAuthorAvatar() {
        return this.authorAvatar;
    }

    public String getAuthorId() {
        return this.authorId;
    }

    public int getAuthorIdentity() {
        return this.authorIdentity;
    }

    public String getAuthorName() {
        return this.authorName;
    }

    public String getAwards() {
        return this.awards;
    }

    public String getClassifiedName() {
        return this.classifiedName;
    }

    /**
     * Falls back to "0" when collectNum is null or empty, so a missing count shows as zero. Any
     * other string, even a non-numeric one, is returned unchanged.
     */
    public String getCollectNum() {
        return !TextUtils.isEmpty(this.collectNum) ? this.collectNum : "0";
    }

    public int getCollectionNum() {
        return this.collectionNum;
    }

    public List<String> getCompanyDesignerTagList() {
        return this.companyDesignerTagList;
    }

    public int getCompanyId() {
        return this.companyId;
    }

    public String getCompanyShortName() {
        return this.companyShortName;
    }

    /**
     * Prefers homepageCover when it is non-empty. Otherwise it writes "" into coverImg if that
     * field is null or empty, then returns it, so this getter has a side effect. With
     * homepageCover null and coverImg null, the call stores and returns "". With homepageCover ""
     * and coverImg set, it returns coverImg.
     */
    public String getCoverImg() {
        if (!TextUtils.isEmpty(this.homepageCover)) {
            return this.homepageCover;
        }
        if (TextUtils.isEmpty(this.coverImg)) {
            this.coverImg = "";
        }
        return this.coverImg;
    }

    public String getDesignIdeas() {
        return this.designIdeas;
    }

    public String getDesignerIntroduction() {
        return this.designerIntroduction;
    }

    public int getFansNum() {
        return this.fansNum;
    }

    public int getFollowNum() {
        return this.followNum;
    }

    public int getFollowStatus() {
        return this.followStatus;
    }

    public int getFollowTweetNum() {
        return this.followTweetNum;
    }

    public int getFootprintNum() {
        return this.footprintNum;
    }

    public String getHomepageCover() {
        return this.homepageCover;
    }

    public String getIdentityTypeName() {
        return this.identityTypeName;
    }

    public int getImId() {
        return this.imId;
    }

    /**
     * Uses the same blank-to-"0" fallback as getCollectNum, applied to interactionNum.
     */
    public String getInteractionNum() {
        return !TextUtils.isEmpty(this.interactionNum) ? this.interactionNum : "0";
    }

    public String getIpLocation() {
        return this.ipLocation;
    }

    public int getLikeAndCollect() {
        return this.likeAndCollect;
    }

    public String getLivImage() {
        return this.livImage;
    }

    public int getLiveId() {
        return this.liveId;
    }

    public int getLivingRoomId() {
        return this.livingRoomId;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    /**
     * A null or empty praiseNum yields "0"; other text passes through unchanged.
     */
    public String getPraiseNum() {
        return !TextUtils.isEmpty(this.praiseNum) ? this.praiseNum : "0";
    }

    /**
     * Gives precedence to companyDesignerId: when it is non-empty it is returned even if
     * requestDesignerId is set. Only a null or empty companyDesignerId lets requestDesignerId
     * through, and that value may itself be null.
     */
    public String getRequestDesignerId() {
        if (!TextUtils.isEmpty(this.companyDesignerId)) {
            return this.companyDesignerId;
        }
        return this.requestDesignerId;
    }

    public String getSignature() {
        return this.signature;
    }

    public int getStoreNum() {
        return this.storeNum;
    }

    public List<String> getTagList() {
        return this.tagList;
    }

    public String getUid() {
        return this.uid;
    }

    /**
     * Returns true only when both liveId and isLiving are nonzero. A liveId of 0 alone returns
     * false without reading the flag.
     */
    public boolean isStreaming() {
        if (getLiveId() == 0 || this.isLiving == 0) {
            return false;
        }
        return true;
    }

    /**
     * Same shape as isStreaming, but pairs liveId with the isShowShop flag instead.
     */
    public boolean hasStreamerShop() {
        if (getLiveId() == 0 || this.isShowShop == 0) {
            return false;
        }
        return true;
    }

    public void setAwards(String awards) {
        this.awards = awards;
    }

    public void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }

    public void setCompanyDesignerTagList(List<String> companyDesignerTagList) {
        this.companyDesignerTagList = companyDesignerTagList;
    }

    public void setCompanyShortName(String companyShortName) {
        this.companyShortName = companyShortName;
    }

    public void setDesignIdeas(String designIdeas) {
        this.designIdeas = designIdeas;
    }

    public void setDesignerIntroduction(String designerIntroduction) {
        this.designerIntroduction = designerIntroduction;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setFootprintNum(int footprintNum) {
        this.footprintNum = footprintNum;
    }

    public void setImId(int imId) {
        this.imId = imId;
    }

    public void setIpLocation(String ipLocation) {
        this.ipLocation = ipLocation;
    }

    public void setLikeAndCollect(int likeAndCollect) {
        this.likeAndCollect = likeAndCollect;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * The stored value is returned by getRequestDesignerId only while companyDesignerId is blank.
     */
    public void setRequestDesignerId(String requestDesignerId) {
        this.requestDesignerId = requestDesignerId;
    }

    public void setStoreNum(int storeNum) {
        this.storeNum = storeNum;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Groups contact-channel availability flags and their values (phone, IM, intention URL) with
     * registration and reminder flags. It is a static nested class, so it can be created without a
     * TOwnInfo.
     */
    public static class AppointEntranceBean {
        public String axnPhone;
        public int customerId;
        public boolean hasIM;
        public boolean hasIntention;
        public boolean hasPhone;
        public boolean hasRegister;
        public String iM;
        public String intentionUrl;
        public boolean needRemind;
        public String phoneNo;
    }

    /**
     * Badge data: display text, colors as strings, a grade type code and an icon URL.
     */
    public static class IconBean {
        public String backgroundColor;
        public String gradeText;
        public int gradeType;
        public String iconUrl;
        public String textColor;
    }

    /**
     * Unlike the other nested beans, this is an inner class, so each TabBean is bound to an
     * enclosing TOwnInfo and cannot be built without one.
     */
    public class TabBean {
        public String moduleCode;
        public String tabName;
        public int total;
    }
}
