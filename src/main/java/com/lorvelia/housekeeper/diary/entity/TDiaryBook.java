/*
 * Entity for one diary book read from JSON, which can also be used as a picker entry labelled with
 * the book's title. Several fields map from JSON keys with other names: title to name, cityName to
 * city, coverUrl to originCover and auditStatus to status. The key house goes to houseType, and
 * the key houseType goes to the int houseTypeId. The two cover getters fall back on each other, so
 * either returns the other URL when its own is empty. Some fields are public and read directly,
 * while others go through getters and setters.
 */
package com.lorvelia.housekeeper.diary.entity;

import android.text.TextUtils;

import picker.data.PickerViewData;

import com.google.gson.annotations.SerializedName;
import com.lorvelia.api.entity.base.TBaseEntity;
import com.lorvelia.module_share.bean.MSShareData;

public class TDiaryBook extends TBaseEntity implements PickerViewData {
    private int area;
    public String auditReason;
    public String auditResultUrl;
    private String budget;
    @SerializedName("cityName")
    private String city;
    private int cityId;
    private int collectNum;
    private int commentNum;
    private int communityId;
    private String communityName;
    private int companyId;
    private String companyName;
    private String cover;
    private int diaryNum;
    /**
     * Keep these two annotations paired as they are: the field named houseType reads the key
     * house, while the key houseType fills the int houseTypeId.
     */
    @SerializedName("house")
    private String houseType;
    @SerializedName("houseType")
    private int houseTypeId;
    /**
     * The id is held as a String, so callers compare it as text.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String name;
    @SerializedName("coverUrl")
    public String originCover;
    private int praiseNum;
    private String projectId;
    private MSShareData shareData;
    private String      shareUrl;
    /**
     * Audit status read from the auditStatus key; the public auditReason and auditResultUrl fields
     * carry the matching reason and result link.
     */
    @SerializedName("auditStatus")
    private int         status;
    public  String      style;
    public  String      styleId;
    public  String      thumbnailUrl;

    public int getArea() {
        return area;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public String getAuditResultUrl() {
        return auditResultUrl;
    }

    public String getBudget() {
        return budget;
    }

    public String getCity() {
        return city;
    }

    public int getCityId() {
        return cityId;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getCommunityId() {
        return communityId;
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

    public String getCover() {
        return cover;
    }

    public int getDiaryNum() {
        return diaryNum;
    }

    public String getHouseType() {
        return houseType;
    }

    public int getHouseTypeId() {
        return houseTypeId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOriginCover() {
        // Prefers originCover and falls back to thumbnailUrl when originCover is null or empty.
        // For example, originCover "" with thumbnailUrl "t.jpg" returns "t.jpg". If both are
        // empty, the thumbnail value is returned, and it may be null.
        if (!TextUtils.isEmpty(originCover)) {
            return originCover;
        }

        return thumbnailUrl;
    }

    @Override
    public String getPickerViewText() {
        // The picker shows the title, which is null when the JSON had no title key.
        return getName();
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public String getProjectId() {
        return projectId;
    }

    public MSShareData getShareData() {
        return shareData;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getThumbnailUrl() {
        // The reverse of getOriginCover: it prefers thumbnailUrl and falls back to originCover
        // under the same empty-or-null test.
        if (!TextUtils.isEmpty(thumbnailUrl)) {
            return thumbnailUrl;
        }
        return originCover;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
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

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDiaryNum(int diaryNum) {
        this.diaryNum = diaryNum;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setHouseTypeId(int houseTypeId) {
        this.houseTypeId = houseTypeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginCover(String originCover) {
        this.originCover = originCover;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setShareData(MSShareData shareData) {
        this.shareData = shareData;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Writes the public thumbnailUrl field; style, styleId, auditReason and auditResultUrl have no
     * setters and are assigned directly.
     */
    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
