/*
 * Plain data holder for one comment record, filled and read through Gson, which matches each field
 * to a JSON key: the @SerializedName value where there is one, otherwise the field name itself. It
 * extends TIdentifyEntity, so the commenter's identification fields sit beside the comment's own.
 * The first group of fields is private and reached through getters and setters. The later group of
 * public fields is read and written directly. No method does more than get or set a field, except
 * toString, which joins a subset of the private fields into one string.
 */
package com.lorvelia.tally.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TComment extends TIdentifyEntity implements Serializable {

    /**
     * Public int with no annotation, so Gson binds it from a JSON key spelled exactly commentId;
     * it is separate from the String id field further down, and both can be present at once.
     */
    public int commentId;

    @SerializedName(value = "user_id")
    private String userId;

    @SerializedName(value = "scene_id")
    private String sceneId;

    @SerializedName(value = "diary_id")
    private String diaryId;

    @SerializedName(value = "product_id")
    private String productId;

    @SerializedName(value = "tag_name")
    private String tagName;

    @SerializedName(value = "owner_id")
    private String ownerId;

    private String content;

    /**
     * The JSON key tgt_type is what fills commentType, so payloads and mocks must use tgt_type
     * rather than the Java name.
     */
    @SerializedName(value = "tgt_type")
    private String commentType;

    /**
     * The ref_comment_* keys land in the originalComment* fields, while ref_comment_user_nick
     * further down lands in refCommentUserName, so the ref and original prefixes refer to the same
     * referenced comment.
     */
    @SerializedName(value = "ref_comment_id")
    private String originalCommentId;

    @SerializedName(value = "ref_comment_user_id")
    private String originalCommentUserId;

    @SerializedName(value = "parent_comment_id")
    private String parentCommentId;

    @SerializedName(value = "parent_comment_user_id")
    private String parentCommentUserId;

    private String status;

    /**
     * Bound from lowercase ctime; the accessors are getcTime and setcTime, matching the field's
     * lowercase c.
     */
    @SerializedName(value = "ctime")
    private String cTime;

    private String platform;

    /**
     * No annotation here, so the JSON key must be publishSource in camel case, unlike most
     * neighbours, which use snake case.
     */
    private String publishSource;

    /**
     * The snake-case field name is itself the JSON key, which is why no annotation is needed.
     */
    private String filter_result;

    private String diaryAddtime;  // 日志创建时间

    @SerializedName(value = "user_nick")
    private String commentUserName;

    @SerializedName(value = "user_avatar")
    private String commentUserIcon;

    @SerializedName(value = "ref_comment_user_nick")
    private String refCommentUserName;

    @SerializedName(value = "parent_comment_user_nick")
    private String parentCommentUserName;

    private String commentNum;

    /**
     * String id with no annotation, read from key id; toString prints this field, not commentId.
     */
    private String id;

    private String diary_otime;

    public String getCommentNum() {
        return commentNum;
    }

    public String getCommentType() {
        return commentType;
    }

    public String getCommentUserIcon() {
        return commentUserIcon;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public String getContent() {
        return content;
    }

    public String getDiaryAddtime() {
        return diaryAddtime;
    }

    public String getDiaryId() {
        return diaryId;
    }

    public String getDiary_otime() {
        return diary_otime;
    }

    public String getFilter_result() {
        return filter_result;
    }

    public String getId() {
        return id;
    }

    public String getOriginalCommentId() {
        return originalCommentId;
    }

    public String getOriginalCommentUserId() {
        return originalCommentUserId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getParentCommentId() {
        return parentCommentId;
    }

    public String getParentCommentUserId() {
        return parentCommentUserId;
    }

    public String getParentCommentUserName() {
        return parentCommentUserName;
    }

    public String getPlatform() {
        return platform;
    }

    public String getProductId() {
        return productId;
    }

    public String getPublishSource() {
        return publishSource;
    }

    public String getRefCommentUserName() {
        return refCommentUserName;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getStatus() {
        return status;
    }

    public String getTagName() {
        return tagName;
    }

    public String getUserId() {
        return userId;
    }

    public String getcTime() {
        return cTime;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public void setCommentUserIcon(String commentUserIcon) {
        this.commentUserIcon = commentUserIcon;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDiaryAddtime(String diaryAddtime) {
        this.diaryAddtime = diaryAddtime;
    }

    public void setDiaryId(String diaryId) {
        this.diaryId = diaryId;
    }

    public void setDiary_otime(String diary_otime) {
        this.diary_otime = diary_otime;
    }

    public void setFilter_result(String filter_result) {
        this.filter_result = filter_result;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOriginalCommentId(String originalCommentId) {
        this.originalCommentId = originalCommentId;
    }

    public void setOriginalCommentUserId(String originalCommentUserId) {
        this.originalCommentUserId = originalCommentUserId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setParentCommentId(String parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public void setParentCommentUserId(String parentCommentUserId) {
        this.parentCommentUserId = parentCommentUserId;
    }

    public void setParentCommentUserName(String parentCommentUserName) {
        this.parentCommentUserName = parentCommentUserName;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPublishSource(String publishSource) {
        this.publishSource = publishSource;
    }

    public void setRefCommentUserName(String refCommentUserName) {
        this.refCommentUserName = refCommentUserName;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setcTime(String cTime) {
        this.cTime = cTime;
    }

    /**
     * Prints only the private string fields, and skips tagName, diaryAddtime and diary_otime. No
     * inherited or public field appears in the output.
     */
    @Override
    public String toString() {
        return "TCompanyCommentDetailValue{" +
                "id='" + id + '\'' +
                ", sceneId='" + sceneId + '\'' +
                ", diaryId='" + diaryId + '\'' +
                ", productId='" + productId + '\'' +
                ", ownerId='" + ownerId + '\'' +
                ", content='" + content + '\'' +
                ", userId='" + userId + '\'' +
                ", commentType='" + commentType + '\'' +
                ", originalCommentId='" + originalCommentId + '\'' +
                ", originalCommentUserId='" + originalCommentUserId + '\'' +
                ", parentCommentId='" + parentCommentId + '\'' +
                ", parentCommentUserId='" + parentCommentUserId + '\'' +
                ", status='" + status + '\'' +
                ", cTime='" + cTime + '\'' +
                ", platform='" + platform + '\'' +
                ", publishSource='" + publishSource + '\'' +
                ", filter_result='" + filter_result + '\'' +
                ", commentUserName='" + commentUserName + '\'' +
                ", commentUserIcon='" + commentUserIcon + '\'' +
                ", refCommentUserName='" + refCommentUserName + '\'' +
                ", parentCommentUserName='" + parentCommentUserName + '\'' +
                ", commentNum='" + commentNum + '\'' +
                '}';
    }

    /**
     * From here on, fields are public with no accessors; without annotations, Gson matches them by
     * their exact field names, for example accountId or praiseNum.
     */
    public int accountId;
    public int uid;
    public String nickname;
    public String createTime;
    public String createDate;
    public String replyUserName;
    public int praiseNum;

    /**
     * Filled from the JSON key praiseStatus; it stays false when that key is absent, because false
     * is the initializer and also the boolean default.
     */
    @SerializedName("praiseStatus")
    public boolean isLike=false;

    /**
     * Gson reads this from headimgurl by default and also accepts headImgUrl through the alternate
     * name. Serialization always writes headimgurl.
     */
    @SerializedName(alternate = "headImgUrl",value = "headimgurl")
    public String headImgUrl;
    public String inputContent;

    public int userType;
    public int commentPid;

}
