/*
 * Carries one comment as it is shown in the list: author, reply target, praise state, timing and
 * display flags. Every field except authorFlag is public and also has a getter and setter, so both
 * paths read and write the same storage. Its own view type is 0. TComment and TSubComment extend
 * it and override the type with 1 and 2, which lets the adapter pick different providers for them.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.api.entity.base.TIdentifyEntity;

import java.io.Serializable;

public class TBaseComment extends TIdentifyEntity implements MultiItemEntity, Serializable {

    public int id;
    /**
     * subIndex, subTotal and total are plain counters filled from outside. Nothing here keeps them
     * consistent with each other or with any list.
     */
    public int subIndex;
    public int subTotal;
    public int total;
    public int praiseNum;
    public int status;
    /**
     * createTime and createDate are stored separately and neither is derived from the other, so
     * calling the setter for one leaves the other unchanged.
     */
    public long createTime;
    public int objectId;
    public int commentPid;
    public int authorIdentity;

    public int userType;

    /**
     * The reply fields default to 0 and null. Nothing here checks them against each other or
     * against the author fields.
     */
    public long replyAccountId;
    public long replyUid;
    public String replyUserName;
    public int replyUserType;

    /**
     * praiseStatus and praiseNum are independent. Changing one through its setter does not adjust
     * the other, so code that changes praise must update both.
     */
    public boolean praiseStatus;
    public long accountId;
    public long uid;
    public String nickname;
    public String headimgurl;
    public String content;
    public String createDate;

    /**
     * Both flags default to false, and no logic in this class reads them; only the accessors and
     * direct field writes change them.
     */
    public boolean showDiviDer;
    public boolean showAnim;

    public String moduleCode;

    /**
     * Defaults to 0 and changes only through setSocre or a direct field write.
     */
    public int socre;

    /**
     * This is the only private field, so getAuthorFlag and setAuthorFlag are the only way to read
     * or change it from outside this class.
     */
    private String authorFlag;

    public long getAccountId() {
        return accountId;
    }

    public String getAuthorFlag() {
        return authorFlag;
    }

    public int getAuthorIdentity() {
        return authorIdentity;
    }

    public int getCommentPid() {
        return commentPid;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getId() {
        return id;
    }

    /**
     * identificationStatus is declared in TIdentifyEntity; this override and
     * setIdentificationStatus just read and write that inherited field.
     */
    @Override
    public int getIdentificationStatus() {
        return identificationStatus;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getNickname() {
        return nickname;
    }

    public int getObjectId() {
        return objectId;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public long getReplyAccountId() {
        return replyAccountId;
    }

    public long getReplyUid() {
        return replyUid;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public int getReplyUserType() {
        return replyUserType;
    }

    public int getSocre() {
        return socre;
    }

    public int getStatus() {
        return status;
    }

    public int getSubIndex() {
        return subIndex;
    }

    public int getSubTotal() {
        return subTotal;
    }

    public int getTotal() {
        return total;
    }

    public long getUid() {
        return uid;
    }

    public int getUserType() {
        return userType;
    }

    public boolean isPraiseStatus() {
        return praiseStatus;
    }

    public boolean isShowAnim() {
        return showAnim;
    }

    public boolean isShowDiviDer() {
        return showDiviDer;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAuthorFlag(String authorFlag) {
        this.authorFlag = authorFlag;
    }

    public void setAuthorIdentity(int authorIdentity) {
        this.authorIdentity = authorIdentity;
    }

    public void setCommentPid(int commentPid) {
        this.commentPid = commentPid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void setIdentificationStatus(int identificationStatus) {
        this.identificationStatus = identificationStatus;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setPraiseStatus(boolean praiseStatus) {
        this.praiseStatus = praiseStatus;
    }

    public void setReplyAccountId(long replyAccountId) {
        this.replyAccountId = replyAccountId;
    }

    public void setReplyUid(long replyUid) {
        this.replyUid = replyUid;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public void setReplyUserType(int replyUserType) {
        this.replyUserType = replyUserType;
    }

    public void setShowAnim(boolean showAnim) {
        this.showAnim = showAnim;
    }

    public void setShowDiviDer(boolean showDiviDer) {
        this.showDiviDer = showDiviDer;
    }

    public void setSocre(int socre) {
        this.socre = socre;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubIndex(int subIndex) {
        this.subIndex = subIndex;
    }

    public void setSubTotal(int subTotal) {
        this.subTotal = subTotal;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * View type 0 marks a plain base comment. Subclasses return their own value, so an instance's
     * type depends on its concrete class, not on which of these fields are set.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
