/*
 * Carries the user part of a search result: a base search-result model extended with a list of
 * user entries. Each entry is a serializable bean of plain fields. Whatever parses the response
 * fills the fields through setters, and the view layer reads them through getters.
 * TSearchResultUserView reads the author type, fan count, avatar, identification type and
 * subcategory from an entry when it binds a row.
 */
package com.lorvelia.housekeeper.search.view;

import com.lorvelia.api.entity.HighlightListBean;
import com.lorvelia.housekeeper.search.model.TSearchResultBaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Adds no behavior to the base model beyond holding the user entry list.
 */
public class TSearchResultUserModel extends TSearchResultBaseModel {

    /**
     * Null until setUserInfoVos is called. The getter hands back the same list reference that was
     * set, so later changes to that list show through.
     */
    private List<UserInfoVosBean> userInfoVos;

    public List<UserInfoVosBean> getUserInfoVos() {
        return userInfoVos;
    }

    public void setUserInfoVos(List<UserInfoVosBean> userInfoVos) {
        this.userInfoVos = userInfoVos;
    }

    /**
     * Implements Serializable so an entry can go where Java serialization is used. Numeric fields
     * default to 0, and text fields and the highlight list default to null until set.
     */
    public static class UserInfoVosBean implements Serializable {
        private int accountId;
        private String authorAvatar;
        private int authorIdentity;
        private String authorName;
        private String authorType;
        private int fansNum;
        /**
         * Stored exactly as given; nothing in this class checks the range of these int fields.
         */
        private int followStatus;
        private int identificationStatus;
        private int identificationType;
        private String identificationTypeName;
        private String identificationDesc;
        private String identificationPic;
        /**
         * Kept as an int rather than a boolean, and TSearchResultUserView does not read it.
         */
        private int showFollowButton;
        private int subCategory;
        private int uid;
        /**
         * Unlike the other fields, this one is package-private. Classes in this package can read
         * and write it directly as well as through isHasShown and setHasShown. It defaults to
         * false.
         */
        boolean hasShown;
        /**
         * Held as the reference given, with no copy, and stays null until setHighlightList is
         * called.
         */
        private List<HighlightListBean> highlightList;

        public int getAccountId() {
            return accountId;
        }

        public String getAuthorAvatar() {
            return authorAvatar;
        }

        public int getAuthorIdentity() {
            return authorIdentity;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getAuthorType() {
            return authorType;
        }

        public int getFansNum() {
            return fansNum;
        }

        public int getFollowStatus() {
            return followStatus;
        }

        public List<HighlightListBean> getHighlightList() {
            return highlightList;
        }

        public String getIdentificationDesc() {
            return identificationDesc;
        }

        public String getIdentificationPic() {
            return identificationPic;
        }

        public int getIdentificationStatus() {
            return identificationStatus;
        }

        public int getIdentificationType() {
            return identificationType;
        }

        public String getIdentificationTypeName() {
            return identificationTypeName;
        }

        public int getShowFollowButton() {
            return showFollowButton;
        }

        public int getSubCategory() {
            return subCategory;
        }

        public int getUid() {
            return uid;
        }

        public boolean isHasShown() {
            return hasShown;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public void setAuthorAvatar(String authorAvatar) {
            this.authorAvatar = authorAvatar;
        }

        public void setAuthorIdentity(int authorIdentity) {
            this.authorIdentity = authorIdentity;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setAuthorType(String authorType) {
            this.authorType = authorType;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        public void setFollowStatus(int followStatus) {
            this.followStatus = followStatus;
        }

        public void setHasShown(boolean hasShown) {
            this.hasShown = hasShown;
        }

        public void setHighlightList(List<HighlightListBean> highlightList) {
            this.highlightList = highlightList;
        }

        public void setIdentificationDesc(String identificationDesc) {
            this.identificationDesc = identificationDesc;
        }

        public void setIdentificationPic(String identificationPic) {
            this.identificationPic = identificationPic;
        }

        public void setIdentificationStatus(int identificationStatus) {
            this.identificationStatus = identificationStatus;
        }

        public void setIdentificationType(int identificationType) {
            this.identificationType = identificationType;
        }

        public void setIdentificationTypeName(String identificationTypeName) {
            this.identificationTypeName = identificationTypeName;
        }

        public void setShowFollowButton(int showFollowButton) {
            this.showFollowButton = showFollowButton;
        }

        public void setSubCategory(int subCategory) {
            this.subCategory = subCategory;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

    }
}
