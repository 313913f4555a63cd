/*
 * Records where a message came from and where it is going. It holds source page, user, message uid
 * and yid; target id and type; current page; company; a text; custom and business type codes. It
 * is a mutable bean filled field by field after one of two constructors. sourceType is the only
 * field with a non-zero default.
 */
package com.lorvelia.im.repository.entity.dto;

public class TRecordMessageSourceDTO {

    private int companyId;//公司id
    private String fromPageUid;//源uid
    private String fromUserId;//源用户Id
    private int imType;//自定义Id
    private String msgUid;//源消息Uid
    private String targetId;//目标Id
    private int targetType;//目标类型
    private String curPageUid;//当前页面uid
    /**
     * The initializer runs before either constructor body, so every new instance starts at 2. The
     * other int fields start at 0 and the strings at null.
     */
    private int sourceType =2;//源类型
    private String textMsgContent;//文案
    private int yid;//源yid
    /**
     * The two-argument constructor sets this; otherwise it stays 0 until setBizType.
     */
    private int bizType;

    /**
     * Leaves every field at its default: strings null, ints 0, sourceType 2.
     */
    public TRecordMessageSourceDTO() {
    }

    /**
     * Seeds only curPageUid and bizType. The source, target, company, text and yid fields still
     * need their setters.
     */
    public TRecordMessageSourceDTO(String curPageUid, int bizType) {
        this.curPageUid = curPageUid;
        this.bizType = bizType;
    }

    public int getBizType() {
        return bizType;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCurPageUid() {
        return curPageUid;
    }

    public String getFromPageUid() {
        return fromPageUid;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public int getImType() {
        return imType;
    }

    public String getMsgUid() {
        return msgUid;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    public String getTextMsgContent() {
        return textMsgContent;
    }

    public int getYid() {
        return yid;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCurPageUid(String curPageUid) {
        this.curPageUid = curPageUid;
    }

    public void setFromPageUid(String fromPageUid) {
        this.fromPageUid = fromPageUid;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setImType(int imType) {
        this.imType = imType;
    }

    public void setMsgUid(String msgUid) {
        this.msgUid = msgUid;
    }

    /**
     * Overrides the default of 2. After setting 0 here, the value looks the same as an int field
     * that was never set.
     */
    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTextMsgContent(String textMsgContent) {
        this.textMsgContent = textMsgContent;
    }

    public void setYid(int yid) {
        this.yid = yid;
    }
}
