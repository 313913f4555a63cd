/*
 * Mutable holder for one post's author, interaction counts and identification details. It has no
 * logic, checks or derived values, so each field keeps its Java default (false, 0 or null) until
 * its setter runs, and every setter accepts any value. Getters and setters read and write the
 * fields directly, in pairs.
 */
package com.lorvelia.housekeeper.base.entity;

public class TUserInfoEvent {

    /**
     * Its accessors keep the field's b prefix as isbHadNoData and setbHadNoData, so callers must
     * use those exact names.
     */
    private boolean bHadNoData;

    /**
     * Like bHadNoData, this flag is read through isbCollect and written through setbCollect.
     */
    private boolean bCollect;

    private int source;

    /**
     * The three counts are stored as given, with no limit. Nothing keeps them from going negative,
     * and nothing ties them to bCollect.
     */
    private int collectNum;

    private int likeNums;

    private int commentNums;

    private int authorIdentity;

    private String identificationPic;

    private String identificationDesc;

    private String stylistHeadPic;

    private String authorAvatar;

    private String authorName;

    private int authorId;

    private int uid;

    private String thumbImageUrl;

    private int identificationStatus;

    private int identificationType;

    /**
     * This is a plain int, so it holds values up to 2147483647. Callers working with long values
     * must narrow them before calling setIdentificationTime.
     */
    private int identificationTime;

    private String identificationHead;

    /**
     * This field is a long, but TXiaoguotuBean's constructor takes an int. Passing this value
     * there needs an explicit cast, and the cast drops the high bits of any value outside the int
     * range.
     */
    private long oldAid;

    private int pos;

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public int getAuthorId() {
        return authorId;
    }

    public int getAuthorIdentity() {
        return authorIdentity;
    }

    public String getAuthorName() {
        return authorName;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public int getCommentNums() {
        return commentNums;
    }

    public String getIdentificationDesc() {
        return identificationDesc;
    }

    public String getIdentificationHead() {
        return identificationHead;
    }

    public String getIdentificationPic() {
        return identificationPic;
    }

    public int getIdentificationStatus() {
        return identificationStatus;
    }

    public int getIdentificationTime() {
        return identificationTime;
    }

    public int getIdentificationType() {
        return identificationType;
    }

    public int getLikeNums() {
        return likeNums;
    }

    public long getOldAid() {
        return oldAid;
    }

    public int getPos() {
        return pos;
    }

    public int getSource() {
        return source;
    }

    public String getStylistHeadPic() {
        return stylistHeadPic;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public int getUid() {
        return uid;
    }

    public boolean isbCollect() {
        return bCollect;
    }

    public boolean isbHadNoData() {
        return this.bHadNoData;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public void setAuthorIdentity(int authorIdentity) {
        this.authorIdentity = authorIdentity;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setCommentNums(int commentNums) {
        this.commentNums = commentNums;
    }

    public void setIdentificationDesc(String identificationDesc) {
        this.identificationDesc = identificationDesc;
    }

    public void setIdentificationHead(String identificationHead) {
        this.identificationHead = identificationHead;
    }

    public void setIdentificationPic(String identificationPic) {
        this.identificationPic = identificationPic;
    }

    public void setIdentificationStatus(int identificationStatus) {
        this.identificationStatus = identificationStatus;
    }

    public void setIdentificationTime(int identificationTime) {
        this.identificationTime = identificationTime;
    }

    public void setIdentificationType(int identificationType) {
        this.identificationType = identificationType;
    }

    public void setLikeNums(int likeNums) {
        this.likeNums = likeNums;
    }

    public void setOldAid(long oldAid) {
        this.oldAid = oldAid;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStylistHeadPic(String stylistHeadPic) {
        this.stylistHeadPic = stylistHeadPic;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setbCollect(boolean bCollect) {
        this.bCollect = bCollect;
    }

    public void setbHadNoData(boolean bHadNoData) {
        this.bHadNoData = bHadNoData;
    }
}
