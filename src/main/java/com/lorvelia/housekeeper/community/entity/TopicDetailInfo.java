/*
 * Plain data holder for one topic's detail: title, description, code, city, post count, type,
 * status and creation time, with a nested cover image and share settings. Values go in through
 * setters and come back unchanged through getters. The only derived value is isPublish(), which
 * maps the raw status code to a published flag.
 */
package com.lorvelia.housekeeper.community.entity;

/**
 * Topic详细信息
 */
public class TopicDetailInfo {

    private int id;
    private String title;
    private String description;
    private String tweetCode;
    private int cityId;
    private int tweetNum;
    private int tweetType;
    /**
     * Raw status code; isPublish() below interprets it, so a new published state needs to be added
     * there.
     */
    private int status;
    /**
     * Kept as an int, so it holds whatever integer the source supplies and is never converted
     * here.
     */
    private int createTime;
    /**
     * Cover and share may stay null when not set; unlike the feed entity, the getters here never
     * create a default object.
     */
    private CoverBean cover;
    private ShareBean share;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTweetCode() {
        return tweetCode;
    }

    public int getCityId() {
        return cityId;
    }

    public int getTweetNum() {
        return tweetNum;
    }

    public int getTweetType() {
        return tweetType;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Status 2 and 3 both count as published; every other status, including the default 0, returns
     * false.
     */
    public boolean isPublish() {
        return status == 2 || status == 3;
    }

    public int getCreateTime() {
        return createTime;
    }

    public CoverBean getCover() {
        return cover;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTweetCode(String tweetCode) {
        this.tweetCode = tweetCode;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setTweetNum(int tweetNum) {
        this.tweetNum = tweetNum;
    }

    public void setTweetType(int tweetType) {
        this.tweetType = tweetType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setCover(CoverBean cover) {
        this.cover = cover;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }


    /**
     * Cover image URL with its width and height as ints, which is enough to size the image before
     * it loads.
     */
    public static class CoverBean {

        private String imgUrl;
        private int width;
        private int height;

        public String getImgUrl() {
            return imgUrl;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    /**
     * Share payload for the topic: title, image, body text and target URL, plus a separate text
     * for Weibo sharing.
     */
    public static class ShareBean {

        private String title;
        private String imgUrl;
        private String content;
        private String url;
        private String weiboContent;

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getWeiboContent() {
            return weiboContent;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWeiboContent(String weiboContent) {
            this.weiboContent = weiboContent;
        }
    }
}
