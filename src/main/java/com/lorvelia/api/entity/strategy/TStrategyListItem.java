/*
 * Models one strategy list entry as returned in a list: its text, cover and thumbnail image URLs,
 * counts, page link, recommendation flag and id, plus flags a client sets for show and report
 * tracking. Most data fields have only getters here. Only collectNum, viewNum, showViewNum,
 * videoUrl, imageList, report and hasShow can be changed through setters. The nested ImageListBean
 * holds one image's URL and pixel size, and a list of them feeds the image grid.
 */
package com.lorvelia.api.entity.strategy;

import java.io.Serializable;
import java.util.List;

public class TStrategyListItem implements Serializable {

    private String title;

    private String pageDescription;

    private String coverPicUrl;

    private String thumbPicUrl;

    private int collectNum;

    private int viewNum;

    /**
     * viewNums is a long kept apart from the int viewNum, and toString prints viewNums, not
     * viewNum.
     */
    private long viewNums;

    private String pageUrl;

    private int isRecommend;

    private int id;

    /**
     * Starts false and changes only through setReport, which lets a caller mark the entry once it
     * has been reported.
     */
    private boolean report = false;
    private int tag;//标志为来源自 热门攻略或最新攻略   标志邻居圈收藏时需要
    /**
     * Defaults to false until setHasShow marks the entry as shown.
     */
    private boolean hasShow;

    public boolean isHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    public String getTitle() {
        return title;
    }

    public String getPageDescription() {
        return pageDescription;
    }

    public String getCoverPicUrl() {
        return coverPicUrl;
    }

    public String getThumbPicUrl() {
        return thumbPicUrl;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public int getViewNum() {
        return viewNum;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public boolean isReport() {
        return report;
    }

    public void setReport(boolean report) {
        this.report = report;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public int getId() {
        return id;
    }

    public int getTag() {
        return tag;
    }

    /**
     * A display string held apart from the numeric counts; nothing in this class derives it from
     * viewNum or viewNums.
     */
    private String showViewNum;

    public String getShowViewNum() {
        return showViewNum;
    }

    public void setShowViewNum(String showViewNum) {
        this.showViewNum = showViewNum;
    }

    //Android获取视频截图
    private String videoUrl;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    //九宫图数据
    public static class ImageListBean {
        /**
         * height and width default to 0 when no value is set, so callers sizing an image should
         * handle a zero dimension.
         */
        private  int height;

        private  String url;

        private  int width;

        public int getHeight() {
            return this.height;
        }

        public String getUrl() {
            return this.url;
        }

        public int getWidth() {
            return this.width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
    /**
     * Null until set. The getter hands back the stored list itself, so changes to it affect this
     * item.
     */
    private List<ImageListBean> imageList;

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    public long getViewNums() {
        return viewNums;
    }

    @Override
    public String toString() {
        // Leaves out collectNum, viewNum, showViewNum, videoUrl, imageList and report, so two
        // items that print the same can still differ in those fields.
        return "TStrategyListItem{" +
                "title='" + title + '\'' +
                ", pageDescription='" + pageDescription + '\'' +
                ", coverPicUrl='" + coverPicUrl + '\'' +
                ", thumbPicUrl='" + thumbPicUrl + '\'' +
                ", viewNums=" + viewNums +
                ", pageUrl='" + pageUrl + '\'' +
                ", isRecommend=" + isRecommend +
                ", id=" + id +
                ", tag=" + tag +
                ", hasShow=" + hasShow +
                '}';
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }
}
