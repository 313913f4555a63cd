/*
 * Groups several content sections of one index payload: a list of Zxzs entries, two lists of
 * TVidInfList and a single Nnxj summary. Setters and getters pass values through untouched, and
 * toString prints all four fields. Nnxj and Zxzs are non-static inner classes, so creating one
 * with new needs an enclosing TIndex instance, and each keeps a reference to it.
 */
package com.lorvelia.api.entity.video;

import java.util.List;

public class TIndex {

    /**
     * 装修指南
     */
    private List<Zxzs> zxzs;

    /**
     * 视频装修学院
     */
    private List<TVidInfList> spxzx;

    /**
     * Unlike the other three fields, this is a single object rather than a list.
     */
    private Nnxj nnxj;

    /**
     * 新房空间
     */
    private List<TVidInfList> xfkj;

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getSpxzx.
     */
    public void setSpxzx(List<TVidInfList> spxzx) {
        this.spxzx = spxzx;
    }

    public void setNnxj(Nnxj nnxj) {
        this.nnxj = nnxj;
    }

    public void setXfkj(List<TVidInfList> xfkj) {
        this.xfkj = xfkj;
    }

    public void setZxzs(List<Zxzs> zxzs) {
        this.zxzs = zxzs;
    }

    public List<TVidInfList> getSpxzx() {
        return spxzx;
    }

    public Nnxj getNnxj() {
        return nnxj;
    }

    public List<TVidInfList> getXfkj() {
        return xfkj;
    }

    public List<Zxzs> getZxzs() {
        return zxzs;
    }

    @Override
    public String toString() {
        // The lists print through List.toString, so each element uses its own toString, and unset
        // fields print as null.
        return "TIndex{" +
                "zxzs=" + zxzs +
                ", spxzx=" + spxzx +
                ", nnxj=" + nnxj +
                ", xfkj=" + xfkj +
                '}';
    }

    /**
     * Carries a cover image, a row count and a title. Being an inner class, it cannot be created
     * without a TIndex.
     */
    public class Nnxj {
        private String coverImg;
        /**
         * Stays 0 until setAllRows is called.
         */
        private int allRows;
        private String title;

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setAllRows(int allRows) {
            this.allRows = allRows;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public int getAllRows() {
            return allRows;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public String toString() {
            return "Nnxj{" +
                    "coverImg='" + coverImg + '\'' +
                    ", allRows=" + allRows +
                    ", title='" + title + '\'' +
                    '}';
        }
    }

    /**
     * Carries image, kid, title and page description strings. It is also non-static, so it needs
     * an enclosing TIndex.
     */
    public class Zxzs {
        private String imgurl;
        private String kid;
        private String title;
        /**
         * The underscore name is kept as it stands, so its accessors are named setPage_description
         * and getPage_description.
         */
        private String page_description;

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public void setKid(String kid) {
            this.kid = kid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPage_description(String page_description) {
            this.page_description = page_description;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getKid() {
            return kid;
        }

        public String getTitle() {
            return title;
        }

        public String getPage_description() {
            return page_description;
        }


        @Override
        public String toString() {
            return "Zxzs{" +
                    "imgurl='" + imgurl + '\'' +
                    ", kid='" + kid + '\'' +
                    ", title='" + title + '\'' +
                    ", page_description='" + page_description + '\'' +
                    '}';
        }
    }
}
