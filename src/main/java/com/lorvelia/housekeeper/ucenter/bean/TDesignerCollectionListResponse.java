/*
 * Models a page of collected designer entries: a total plus a list of ListBean items, each
 * carrying author, title, description, time, cover image, collect count and two URLs. Numeric
 * values are held as doubles and counts as strings, so callers must convert them before using them
 * as integers or numbers.
 */
package com.lorvelia.housekeeper.ucenter.bean;

import java.util.List;

public class TDesignerCollectionListResponse {

    /**
     * A double, so use (int) or (long) to get a whole count; string concatenation of 12.0 gives
     * "12.0", not "12".
     */
    private double total;
    /**
     * Null until setList is called. getList returns this same list object, so changes a caller
     * makes to it are seen here.
     */
    private List<ListBean> list;

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One collected entry; every field is private and is read through its getter.
     */
    public static class ListBean {

        /**
         * id and uid are doubles. Converting with (long) gives the whole number, while "" + id
         * produces text such as "35.0" that will not match an integer id string.
         */
        private double id;
        private double uid;
        private String authorName;
        private String authorAvatar;
        private String title;
        private String description;
        private String createTime;
        private String coverImg;
        /**
         * Kept as text, so sorting or arithmetic needs parsing first, and a value that is not
         * numeric would fail to parse.
         */
        private String collectNum;
        private String webUrl;
        private String routUrl;

        public double getId() {
            return id;
        }

        public void setId(double id) {
            this.id = id;
        }

        public double getUid() {
            return uid;
        }

        public void setUid(double uid) {
            this.uid = uid;
        }

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public String getAuthorAvatar() {
            return authorAvatar;
        }

        public void setAuthorAvatar(String authorAvatar) {
            this.authorAvatar = authorAvatar;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getCollectNum() {
            return collectNum;
        }

        public void setCollectNum(String collectNum) {
            this.collectNum = collectNum;
        }

        /**
         * webUrl and routUrl have getters but no setters, so outside this class they can only be
         * filled by reflection-based population.
         */
        public String getWebUrl() {
            return webUrl;
        }

        public String getRoutUrl() {
            return routUrl;
        }
    }
}
