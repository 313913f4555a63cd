/*
 * Holds the detail payload for one diary. It carries the diary itself, its diary book, the author
 * and company info, several counts, and the viewer's collect, praise and follow states. Through
 * Gson alternates, the diary field and the diary book field each accept two JSON names.
 * getDiaryBookVO and getUserInfo never return null. The first returns a new empty BookInfoBean
 * without storing it, while the second creates one and keeps it, so changes made through
 * getUserInfo remain.
 */
package com.lorvelia.housekeeper.diary.entity;

import com.google.gson.annotations.SerializedName;
import com.lorvelia.api.entity.base.TBaseEntity;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;

public class DiaryDetailInfo extends TBaseEntity {

    /**
     * Follow state constants 0, 1 and 2; followStatus is a plain int and is not checked against
     * them here.
     */
    public static final int STATUS_UNFOLLOW = 0;
    public static final int STATUS_FOLLOWED = 1;
    public static final int STATUS_INTER_FOLLOW = 2;

    private int collectNum;
    private int collectStatus;
    private int commentNum;
    private TLocaleDetail.CompanyInfo companyInfo;
    /**
     * Gson fills this field from either diaryBookVO or diaryBookCard, and when both keys appear
     * the last one parsed wins.
     */
    @SerializedName(alternate = "diaryBookCard", value = "diaryBookVO")
    private TLocaleDetail.BookInfoBean diaryBookVO;
    @SerializedName(alternate = "diaryInfo", value = "diaryVO")
    private TDiaryDetail diaryVO;
    private int followStatus;
    private int praiseNum;
    private int praiseStatus;
    private TLocaleDetail.UserInfo userInfo;

    public int getCollectNum() {
        return collectNum;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public TLocaleDetail.CompanyInfo getCompanyInfo() {
        return companyInfo;
    }

    public TLocaleDetail.BookInfoBean getDiaryBookVO() {
        // The fallback BookInfoBean is not stored, so a later call returns a different object and
        // changes made to it are lost; call setDiaryBookVO to keep one.
        return diaryBookVO == null ? new TLocaleDetail.BookInfoBean() : diaryBookVO;
    }

    public TDiaryDetail getDiaryVO() {
        return diaryVO;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public int getPraiseStatus() {
        return praiseStatus;
    }

    public TLocaleDetail.UserInfo getUserInfo() {
        // Creates the UserInfo on first access and stores it, so callers can change the returned
        // object in place.
        if (null == userInfo) {
            userInfo = new TLocaleDetail.UserInfo();
        }
        return userInfo;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setCompanyInfo(TLocaleDetail.CompanyInfo companyInfo) {
        this.companyInfo = companyInfo;
    }

    public void setDiaryBookVO(TLocaleDetail.BookInfoBean diaryBookVO) {
        this.diaryBookVO = diaryBookVO;
    }

    public void setDiaryVO(TDiaryDetail diaryVO) {
        this.diaryVO = diaryVO;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setPraiseStatus(int praiseStatus) {
        this.praiseStatus = praiseStatus;
    }

    public void setUserInfo(TLocaleDetail.UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
