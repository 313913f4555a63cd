/*
 * Holds the reply Gson reads when a comment is clicked: an agree code, phone fields, popup texts
 * and an optional block about the last comment. Only agree_code needs a JSON-name mapping; every
 * other field is matched by its own name.
 */
package com.lorvelia.api.entity.newhome;

import com.google.gson.annotations.SerializedName;

/**
 * 点击评价接口的回复
 */

public class TCheckResult {
    /**
     * Gson fills agreeCode from the JSON key agree_code, and a missing key leaves it null.
     */
    @SerializedName("agree_code")
    private String agreeCode;

    private String phone;

    private String phoneId;

    private String applyQualityTipMsg;// 申请质检提示之类的文本（弹窗内容）

    public String getApplyQualityTipMsg() {
        return applyQualityTipMsg;
    }

    private String popMsg1;// 弹窗标题

    private String popMsg2;// 弹窗内容

    /**
     * Null when the reply carries no lastCommentInfo object, so check it before reading its
     * fields.
     */
    private LastCommentInfoBean lastCommentInfo;

    public String getAgreeCode() {
        return agreeCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getPopMsg1() {
        return popMsg1;
    }

    public String getPopMsg2() {
        return popMsg2;
    }

    public LastCommentInfoBean getLastCommentInfo() {
        return lastCommentInfo;
    }

    public void setAgreeCode(String agreeCode) {
        this.agreeCode = agreeCode;
    }

    public void setApplyQualityTipMsg(String applyQualityTipMsg) {
        this.applyQualityTipMsg = applyQualityTipMsg;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public void setLastCommentInfo(LastCommentInfoBean lastCommentInfo) {
        this.lastCommentInfo = lastCommentInfo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPopMsg1(String popMsg1) {
        this.popMsg1 = popMsg1;
    }

    public void setPopMsg2(String popMsg2) {
        this.popMsg2 = popMsg2;
    }

    /**
     * Prints agreeCode, phone, popMsg1, popMsg2 and lastCommentInfo but not phoneId or
     * applyQualityTipMsg. LastCommentInfoBean has no toString of its own, so it prints in the
     * default Object form.
     */
    @Override
    public String toString() {
        return "TCheckResult{" +
                "agreeCode='" + agreeCode + '\'' +
                ", phone='" + phone + '\'' +
                ", popMsg1='" + popMsg1 + '\'' +
                ", popMsg2='" + popMsg2 + '\'' +
                ", lastCommentInfo=" + lastCommentInfo +
                '}';
    }

    /**
     * Static nested, so it can be built without an enclosing TCheckResult; its ints are 0 when
     * their keys are absent.
     */
    public static class LastCommentInfoBean {

        private int gcjd;
        private String gcjdName;
        private int hadComment;

        public int getGcjd() {
            return gcjd;
        }

        public String getGcjdName() {
            return gcjdName;
        }

        public int getHadComment() {
            return hadComment;
        }

        public void setGcjd(int gcjd) {
            this.gcjd = gcjd;
        }

        public void setGcjdName(String gcjdName) {
            this.gcjdName = gcjdName;
        }

        public void setHadComment(int hadComment) {
            this.hadComment = hadComment;
        }
    }
}
