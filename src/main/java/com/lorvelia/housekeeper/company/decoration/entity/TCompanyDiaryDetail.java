/*
 * Serializable container for one company diary entry, split into four nested beans: book, company,
 * diary and user. The outer object exposes each bean only through plain getters and setters, and
 * each getter returns null until its part is set. The nested beans are plain public-field holders
 * with no logic.
 */
package com.lorvelia.housekeeper.company.decoration.entity;

import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.lorvelia.api.entity.locale.TPic;

import java.io.Serializable;
import java.util.List;

public class TCompanyDiaryDetail implements Serializable {
    private BookInfoBean bookInfo;
    private CompanyInfoBean companyInfo;
    private DiaryInfoBean diaryInfo;
    private UserInfoBean userInfo;

    public BookInfoBean getBookInfo() {
        return bookInfo;
    }

    public CompanyInfoBean getCompanyInfo() {
        return companyInfo;
    }

    public DiaryInfoBean getDiaryInfo() {
        return diaryInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setBookInfo(BookInfoBean bookInfo) {
        this.bookInfo = bookInfo;
    }

    public void setCompanyInfo(CompanyInfoBean companyInfo) {
        this.companyInfo = companyInfo;
    }

    public void setDiaryInfo(DiaryInfoBean diaryInfo) {
        this.diaryInfo = diaryInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Book summary: area as an integer, budget as text, style name, title, a product flag and a
     * route url.
     */
    public static class BookInfoBean implements Serializable {
        public int area;
        public String budget;
        public boolean hasProducts;
        public int id;
        public String routeUrl;
        public String styleName;
        public String title;
    }

    /**
     * Company header: id, logo URL, short name and route url.
     */
    public static class CompanyInfoBean implements Serializable {
        public int id;
        public String logoURL;
        public String routeUrl;
        public String shortName;
    }

    /**
     * Diary body: text, image count and image list, stage name, and a
     * TMUIExpandTextView.StatusType value stored on the model itself. imageNum is a separate field
     * and is not derived from images.
     */
    public static class DiaryInfoBean implements Serializable {
        public String content;
        public int id;
        public int imageNum;
        public List<TPic> images;
        public String stageBigName;
        public TMUIExpandTextView.StatusType statusType;
    }

    /**
     * Author details: account id and uid, avatar, name, identity and identification fields,
     * sub-category and route url.
     */
    public static class UserInfoBean implements Serializable{
        public int accountId;
        public String authorAvatar;
        public int authorIdentity;
        public String authorName;
        public String authorType;
        public String identificationDesc;
        public String identificationPic;
        public int identificationStatus;
        public int identificationType;
        public String routeUrl;
        public int subCategory;
        public String uid;
    }
}
