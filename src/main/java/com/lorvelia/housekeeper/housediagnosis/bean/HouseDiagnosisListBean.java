/*
 * One entry in a house-diagnosis list, with author, home and verification fields plus at most one
 * AnswerInfoBean preview. The helpers build on each other: getFirstImage prefers the thumbnail
 * over the original image, hasQuestionImage tests that chosen URL, and hasAnswer reports whether a
 * preview answer is attached.
 */
package com.lorvelia.housekeeper.housediagnosis.bean;

import android.text.TextUtils;

public class HouseDiagnosisListBean {
    public String realName;
    public String firstImage;
    public String communityName;
    public String headImgUrl;
    public String headRouter;
    public String population;
    public int uid;
    public int subCategory;
    public int authorUid;
    public int designerId;
    public int companyId;
    public String cityName;
    public int hasOrgAnswerData;
    public int answerPicNums;
    public String askId;
    public int cityId;
    public String direction;
    public String nickname;
    public boolean answerScope;
    public AnswerInfoBean answerInfo;
    public String router;
    public int identificationStatus;
    public int identificationType;
    public String identificationDesc;
    public int identificationTime;
    public String identificationPic;
    public boolean showAnswerButton;
    public int identity;

    public String thumbnailUrl; // 缩略图


    public String askIcon;//诊断的图标icon
    public String answerIcon;//诊断答案 图标icon
    public boolean hasReport;

    /**
     * Falls back to firstImage when thumbnailUrl is null or empty. For example, thumbnailUrl ""
     * and firstImage "a.jpg" return "a.jpg". The result is null when both are unset.
     */
    public String getFirstImage() {
        if (!TextUtils.isEmpty(thumbnailUrl)) {
            return thumbnailUrl;

        }
        return firstImage;
    }

    public boolean hasAnswer() {
        return answerInfo != null;
    }

    /**
     * Returns an int flag rather than a boolean: 1 when either the thumbnail or firstImage is
     * non-empty, otherwise 0.
     */
    public int hasQuestionImage() {
        return !TextUtils.isEmpty(getFirstImage()) ? 1 : 0;
    }


}
