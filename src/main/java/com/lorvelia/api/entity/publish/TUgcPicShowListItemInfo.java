/*
 * Holds one entry of a list of user picture posts: author details, text, cover image and its size,
 * picture tags, counters, share texts, status flags and two long timestamps. Every field is
 * private and is reached through plain getters and setters with no checks or derived values, so
 * whatever is stored in a field is returned unchanged. The two methods required by TSlideMultiType
 * build a JSON parameter string from id and return a fixed router path. toString writes out every
 * field for logging.
 */
package com.lorvelia.api.entity.publish;

import com.lorvelia.api.entity.TSlideMultiType;

import java.util.List;

/**
 * All fields start at Java defaults (0, false, null) until set, so a fresh instance has a null
 * imgTag and null strings, and routes with id 0.
 */
public class TUgcPicShowListItemInfo implements TSlideMultiType {

    private int authorId;
    private String authorAvatar;
    private String authorName;
    private String content;
    private String cover;
    private int starNum;
    private int picNum;
    private int imgNum;
    private int id;
    private int coverWidth;
    private int coverHeight;
    /**
     * Never created by this class; getImgTag returns null until setImgTag or the deserializer
     * fills it, so callers must check before iterating.
     */
    private List<TPictureTag> imgTag;
    /**
     * Read by two getters, isCollectStatus and getCollectStatus, which return this same field;
     * change both together if the field changes.
     */
    private boolean collectStatus;
    private String shareUrl;
    private String shareTitle;
    private String shareContent;
    private String sharePic;
    private int status;
    private boolean hasUpload;
    private int praiseNum;
    /**
     * Kept as an int rather than a boolean, so callers compare numbers; no values are defined or
     * checked here.
     */
    private int isLike;
    private int commentNum;//评论个数
    private int baseType;
    /**
     * Held as a String, not a number, so no arithmetic or range check applies to it here.
     */
    private String videoLength;
    private String moduleCode;
    /**
     * A ready-made text kept apart from publishTime and createTime; nothing here derives one from
     * the other, so setting a timestamp does not update this text.
     */
    private String formatDate;//时间
    private String title;//标题
    private int identificationStatus;//是否是认证账号
    private String identificationPic;
    private int collectNum;//收藏数
    private boolean hadShow;
    private String reportCode;//report_code
    /**
     * Stored as a raw long with no conversion in this class; the unit is whatever the setter
     * receives.
     */
    private long publishTime;
    private long createTime;
    private int original;
    private int authorIdentity;//作者身份
    private int typeId;
    private String baseTypeName;

    /**
     * String fields are wrapped in single quotes and a null prints as 'null'; baseTypeName is the
     * one string left unquoted, and imgTag prints through its List's own toString.
     */
    @Override
    public String toString() {
        return "TUgcPicShowListItemInfo{" +
                "authorId=" + authorId +
                ", authorAvatar='" + authorAvatar + '\'' +
                ", authorName='" + authorName + '\'' +
                ", content='" + content + '\'' +
                ", cover='" + cover + '\'' +
                ", starNum=" + starNum +
                ", picNum=" + picNum +
                ", imgNum=" + imgNum +
                ", id=" + id +
                ", coverWidth=" + coverWidth +
                ", coverHeight=" + coverHeight +
                ", imgTag=" + imgTag +
                ", collectStatus=" + collectStatus +
                ", shareUrl='" + shareUrl + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareContent='" + shareContent + '\'' +
                ", sharePic='" + sharePic + '\'' +
                ", status=" + status +
                ", hasUpload=" + hasUpload +
                ", praiseNum=" + praiseNum +
                ", isLike=" + isLike +
                ", commentNum=" + commentNum +
                ", baseType=" + baseType +
                ", videoLength='" + videoLength + '\'' +
                ", moduleCode='" + moduleCode + '\'' +
                ", formatDate='" + formatDate + '\'' +
                ", title='" + title + '\'' +
                ", identificationStatus=" + identificationStatus +
                ", identificationPic='" + identificationPic + '\'' +
                ", collectNum=" + collectNum +
                ", hadShow=" + hadShow +
                ", reportCode='" + reportCode + '\'' +
                ", publishTime=" + publishTime +
                ", createTime=" + createTime +
                ", original=" + original +
                ", authorIdentity=" + authorIdentity +
                ", typeId=" + typeId +
                ", baseTypeName=" + baseTypeName +
                '}';
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public int getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public int getStarNum() {
        return starNum;
    }

    public int getPicNum() {
        return picNum;
    }

    public int getImgNum() {
        return imgNum;
    }

    public int getId() {
        return id;
    }

    public int getCoverWidth() {
        return coverWidth;
    }

    public int getCoverHeight() {
        return coverHeight;
    }

    public List<TPictureTag> getImgTag() {
        return imgTag;
    }

    /**
     * Same value as getCollectStatus; both read collectStatus.
     */
    public boolean isCollectStatus() {
        return collectStatus;
    }

    public boolean getCollectStatus() {
        return collectStatus;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getSharePic() {
        return sharePic;
    }

    public int getStatus() {
        return status;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    /**
     * Returns the int flag as stored, so callers test it numerically rather than as true/false.
     */
    public int getIsLike() {
        return isLike;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getBaseType() {
        return baseType;
    }

    public String getVideoLength() {
        return videoLength;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getFormatDate() {
        return formatDate;
    }

    public String getTitle() {
        return title;
    }

    public int getIdentificationStatus() {
        return identificationStatus;
    }

    public String getIdentificationPic() {
        return identificationPic;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public boolean isHadShow() {
        return hadShow;
    }

    public String getReportCode() {
        return reportCode;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * Built by plain concatenation; id 42 gives {"base_id":42}, and an unset id gives
     * {"base_id":0}. Since id is an int, no quoting or escaping is needed.
     */
    @Override
    public String getParamJson() {
        return "{\"base_id\":"+id+"}";
    }

    /**
     * A constant, identical for every instance whatever its fields hold.
     */
    @Override
    public String getPageRouter() {
        return "/ugc/pic/slidepicfragment";
    }

    public int getOriginal() {
        return original;
    }

    public int getAuthorIdentity() {
        return authorIdentity;
    }

    public boolean isHasUpload() {
        return hasUpload;
    }

    public String getBaseTypeName() {
        return baseTypeName;
    }

    /**
     * Setters only assign, with no validation, so negative counts or null strings are stored as
     * given.
     */
    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setStarNum(int starNum) {
        this.starNum = starNum;
    }

    public void setPicNum(int picNum) {
        this.picNum = picNum;
    }

    public void setImgNum(int imgNum) {
        this.imgNum = imgNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCoverWidth(int coverWidth) {
        this.coverWidth = coverWidth;
    }

    public void setCoverHeight(int coverHeight) {
        this.coverHeight = coverHeight;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show through getImgTag
     * and toString.
     */
    public void setImgTag(List<TPictureTag> imgTag) {
        this.imgTag = imgTag;
    }

    public void setCollectStatus(boolean collectStatus) {
        this.collectStatus = collectStatus;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setHasUpload(boolean hasUpload) {
        this.hasUpload = hasUpload;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setBaseType(int baseType) {
        this.baseType = baseType;
    }

    public void setVideoLength(String videoLength) {
        this.videoLength = videoLength;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setFormatDate(String formatDate) {
        this.formatDate = formatDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIdentificationStatus(int identificationStatus) {
        this.identificationStatus = identificationStatus;
    }

    public void setIdentificationPic(String identificationPic) {
        this.identificationPic = identificationPic;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    /**
     * Only a stored flag; nothing in this class reads or changes it apart from isHadShow and
     * toString.
     */
    public void setHadShow(boolean hadShow) {
        this.hadShow = hadShow;
    }

    public void setReportCode(String reportCode) {
        this.reportCode = reportCode;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setOriginal(int original) {
        this.original = original;
    }

    public void setAuthorIdentity(int authorIdentity) {
        this.authorIdentity = authorIdentity;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setBaseTypeName(String baseTypeName) {
        this.baseTypeName = baseTypeName;
    }

}
