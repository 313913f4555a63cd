/*
 * Holds the details of one picture post: author fields, content and content tags, an image list,
 * counters, praise, follow and collect states, share fields, city, recommended images and a nested
 * TWeenInfo with an id, title, icon and type. It extends TIdentifyEntity. Its getters and setters
 * store and return values and lists exactly as given, with no copies or null checks. Only the
 * collect state carries @SerializedName; the other fields take their JSON keys from their own
 * names under Gson's default naming.
 */
package com.lorvelia.api.entity.publish;

import com.google.gson.annotations.SerializedName;
import com.lorvelia.api.entity.base.TIdentifyEntity;

import java.io.Serializable;
import java.util.List;

public class TUgcPicDetail extends TIdentifyEntity implements Serializable {
    /**
     * Filled from the JSON key "collectStatus", so renaming this field leaves the JSON key
     * unchanged, but editing the annotation changes it.
     */
    @SerializedName(value = "collectStatus")
    private int isColected;

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public String getAuthorId() {
        return authorId;
    }

    public int getAuthorIdentity() {
        return authorIdentity;
    }

    public String getAuthorIdentityName() {
        return authorIdentityName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public int getBaseId() {
        return baseId;
    }

    /**
     * A long here, while TPublishDiagnoseParam keeps its city id as a String, so moving a value
     * between the two needs conversion.
     */
    public long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getContent() {
        return content;
    }

    public List<TPictureTag> getContentTags() {
        return contentTags;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    /**
     * Returns the stored list itself, or null if never set; unlike TImageInfo.getImgTag, it gives
     * no empty default.
     */
    public List<TImageInfo> getImgInfo() {
        return imgInfo;
    }

    /**
     * imgNum is a separate counter that is not derived from imgInfo, so nothing keeps it equal to
     * that list's size.
     */
    public int getImgNum() {
        return imgNum;
    }

    /**
     * An int state, not a boolean; this class assigns no meaning to its values.
     */
    public int getIsColected() {
        return isColected;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public int getPraiseStatus() {
        return praiseStatus;
    }

    /**
     * Each element also implements TSlideMultiType, so it can be shown as a slide page.
     */
    public List<TUgcPicRecommendImage> getRecommendImage() {
        return recommendImage;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public TWeenInfo getTweetInfo() {
        return tweetInfo;
    }

    public int getUid() {
        return uid;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setAuthorIdentity(int authorIdentity) {
        this.authorIdentity = authorIdentity;
    }

    public void setAuthorIdentityName(String authorIdentityName) {
        this.authorIdentityName = authorIdentityName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setBaseId(int baseId) {
        this.baseId = baseId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public void setContentTags(List<TPictureTag> contentTags) {
        this.contentTags = contentTags;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setImgInfo(List<TImageInfo> imgInfo) {
        this.imgInfo = imgInfo;
    }

    public void setImgNum(int imgNum) {
        this.imgNum = imgNum;
    }

    public void setIsColected(int colected) {
        isColected = colected;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setPraiseStatus(int praiseStatus) {
        this.praiseStatus = praiseStatus;
    }

    public void setRecommendImage(List<TUgcPicRecommendImage> recommendImage) {
        this.recommendImage = recommendImage;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTweetInfo(TWeenInfo tweetInfo) {
        this.tweetInfo = tweetInfo;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * These fields follow the accessors that use them; Gson fills them by reflection, so where
     * they are declared does not affect it.
     */
    private int collectNum;
    private int baseId;
    private int uid;
    private String shareContent;
    private int source;
    private int status;
    private int imgNum;
    private int commentNum;
    private int followStatus;
    private String authorName;
    private int praiseStatus;

    private String shareUrl;
    private String authorAvatar;
    private int authorIdentity;
    private List<TImageInfo> imgInfo;
    private List<TUgcPicRecommendImage> recommendImage;
    private String shareTitle;
    /**
     * Typed with the nested TWeenInfo class declared below.
     */
    private TWeenInfo tweetInfo;
    private long cityId;
    private String content;
    private String authorId;
    private int praiseNum;
    private String sharePic;
    private String authorIdentityName;
    private String cityName;
    /**
     * Reuses the picture tag type for tags attached to the post's content.
     */
    private List<TPictureTag> contentTags;

    /**
     * Static, so its instances hold no reference to an enclosing TUgcPicDetail and can be created
     * and serialized on their own.
     */
    public static class TWeenInfo implements Serializable {
        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTweetIcon() {
            return tweetIcon;
        }

        public int getTweetType() {
            return tweetType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTweetIcon(String tweetIcon) {
            this.tweetIcon = tweetIcon;
        }

        public void setTweetType(int tweetType) {
            this.tweetType = tweetType;
        }

        /**
         * Read and written only through the accessors above; each starts at 0 or null.
         */
        private int id;
        private String title;
        private String tweetIcon;
        private int tweetType;


    }
}
