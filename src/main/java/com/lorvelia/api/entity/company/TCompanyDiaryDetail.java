/*
 * Holds one diary entry's detail as four parts, book, company, diary and author, each a nested
 * serializable bean behind a getter and setter. The nested beans expose public fields. Any of the
 * four parts is null until set, so callers check a part before reading its fields.
 */
package com.lorvelia.api.entity.company;

import com.lorvelia.api.entity.locale.TPic;

import java.io.Serializable;
import java.util.List;

public class TCompanyDiaryDetail implements Serializable {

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

    private BookInfoBean bookInfo;

    private CompanyInfoBean companyInfo;
    private DiaryInfoBean diaryInfo;
    private UserInfoBean userInfo;

    /**
     * hasProducts sits beside the book data; budget is text while area is an int, so the two are
     * read differently.
     */
    public static class BookInfoBean  implements Serializable {
         public boolean hasProducts;

        public String routeUrl;
        public int area;
        public String budget;
        public int id;
        public String styleName;
        public String title;
    }

    public static class CompanyInfoBean implements Serializable {
        public int id;
        public String logoURL;
        public String routeUrl;
        public String shortName;
    }

    /**
     * DiaryInfoBean implements Serializable, like the other nested beans.
     */
    public static class DiaryInfoBean implements Serializable {
        /**
         * imageNum is a separate count; nothing in this class ties it to images.size(), so the two
         * are not guaranteed to match.
         */
        public int id;
        public String content;
        public int imageNum;
        public String stageBigName;
        /**
         * 是否已展开显示更多
         */
        public boolean hasExpand = false;

        /**
         * Holds TPic objects from another package and defaults to null.
         */
        public List<TPic> images;
    }

    /**
     * Author data: uid is a String while accountId is an int, and identification type, picture,
     * description and status are kept as four separate fields.
     */
    public static class UserInfoBean implements Serializable {
        public int accountId;
        public int authorIdentity;
        public String authorName;
        public String authorAvatar;
        public  String authorType;
        public int subCategory;
        public String uid;
        public int identificationType;
        public String identificationPic;
        public String identificationDesc;
        public int identificationStatus;

        public String routeUrl;
    }
}
