/*
 * Pairs one TVidInfList with a list of TVidInfList entries through plain accessors that neither
 * copy nor check for null. The nested TargetVideoDetail is a separate bean of video metadata:
 * publish time, visit count, length, id, image, title, guest, share and play URLs, counts,
 * collection flag and content. It holds no logic.
 */
package com.lorvelia.housekeeper.video.entity;

import com.lorvelia.api.entity.video.TVidInfList;

import java.util.List;

public class TVideoDetail {

    /**
     * Null until setVideoInfo is called or the field is filled by deserialization.
     */
    private TVidInfList videoInfo;
    /**
     * The setter stores this list as is, so later changes made through the caller's reference show
     * here.
     */
    private List<TVidInfList> videoList;

    public TVidInfList getVideoInfo() {
        return videoInfo;
    }

    public List<TVidInfList> getVideoList() {
        return videoList;
    }

    public void setVideoInfo(TVidInfList videoInfo) {
        this.videoInfo = videoInfo;
    }

    public void setVideoList(List<TVidInfList> videoList) {
        this.videoList = videoList;
    }

    /**
     * Static nested, so it can be created without a TVideoDetail; no field of the outer class
     * refers to it.
     */
    public static class TargetVideoDetail {

        /**
         * Kept as raw text and never parsed here.
         */
        private String puttime;
        /**
         * Defaults to 0 when not set.
         */
        private int visitnum;
        private String vlength;
        /**
         * The video id is text here, while TVideoCollectList stores its vid as an int.
         */
        private String vid;
        private String image;
        private String title;
        private String sjs_guest;
        private String url;
        private String shareUrl;
        /**
         * These counts are ints, unlike the string counts in TMCNVideoDetailUseless, and all
         * default to 0.
         */
        private int collectNum;
        private boolean isCollection;
        private int praiseNum;
        private int commentNum;
        private String content; // 正文

        public int getCollectNum() {
            return collectNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public String getPuttime() {
            return puttime;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getSjs_guest() {
            return sjs_guest;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getVid() {
            return vid;
        }

        public int getVisitnum() {
            return visitnum;
        }

        public String getVlength() {
            return vlength;
        }

        /**
         * The getter name doubles the prefix, so bean tools that look for isCollection or
         * getIsCollection will not find it.
         */
        public boolean isIsCollection() {
            return isCollection;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * Paired with isIsCollection; both read and write the same isCollection field.
         */
        public void setIsCollection(boolean isCollection) {
            this.isCollection = isCollection;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        public void setPuttime(String puttime) {
            this.puttime = puttime;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setSjs_guest(String sjs_guest) {
            this.sjs_guest = sjs_guest;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public void setVisitnum(int visitnum) {
            this.visitnum = visitnum;
        }

        public void setVlength(String vlength) {
            this.vlength = vlength;
        }
    }

}
