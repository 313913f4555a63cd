/*
 * Describes one community topic: images and icons, text, ids and codes, counts, status and follow
 * state, city data, and UI-only flags such as selection and shown-reporting. It is Serializable
 * with a fixed serialVersionUID and is Cloneable. Every field is a primitive or a String, so the
 * shallow copy from clone yields an independent topic. getTargetUrl builds a router link from id
 * alone.
 */
package com.lorvelia.api.entity.topic;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class CommunityTopic implements Serializable, Cloneable {
    // Value from before Cloneable was added, so stored upload tasks with a topic still read.
    private static final long serialVersionUID = 8713547943603794731L;


    /**
     * Matches the tweetType value 1, which the field comment below marks as a city topic.
     */
    public static final int TWEETTYPE_CITY = 1;

    /**
     * These two values are compared with followStatus, not with status, which has its own enabled
     * or disabled meaning.
     */
    public static final int STATUS_FOLLOWED = 1;//is follow the topic
    public static final int STATUS_UNFOLLOW = 0;


    private String thumb;// 话题缩略图地址
    private String cover;// 话题head图地址
    public String tagIcon;//红色顶标签 "美图" "评测" "人气"
    private String webpThumb;// webp图地址
    private String tweetIcon;//切图标签
    private int tweetIconWidth;//切图标签宽
    private int tweetIconHeight;//切图标签高

    private String description;// 话题描述
    private int id;// 话题id
    private String tweetCode;//话题code
    private int status; //1启用 0禁用
    private int followStatus;//1已关注
    private int cityId;
    private int tweetType;//1-城市; 2-套餐;
    /**
     * Has no getter or setter in this class, unlike recommendTime.
     */
    private int releaseTime;// 从1970到话题发布的时间的秒数
    private int recommendTime;// 从1970到修改时间的秒数
    private String title;// 话题标题
    private int followNum;//关注数
    private int tweetNum;// 预留字段

    /**
     * The link depends only on id. For id 42 it ends in topicId=42, and an unset id gives
     * topicId=0.
     */
    public String getTargetUrl() {
        return "to8to://tbtrouter/community/topic/detail?topicId=" + id;
    }

    /**
     * Default to 0 when unset. Nothing here ties them to tweetIconWidth or tweetIconHeight.
     */
    private int width;
    private int height;
    private boolean isSelected;// 是否选中 UI属性
    /** Set once a list has reported this topic as shown, so it is reported once. */
    public boolean hasReportShow;
    /**
     * A plain stored flag; this class only reads and writes it and attaches no behaviour to it.
     */
    private boolean needResetWhenPostCallback;
    /**
     * Has no accessor in this class, so it is only filled when the object is built from data, not
     * through code here.
     */
    private String operateCityIds;// 话题所在城市集合（以逗号隔开）

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public int getFollowNum() {
        return followNum;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }
    public int getRecommendTime() {
        return recommendTime;
    }

    public int getStatus() {
        return status;
    }

    public String getThumb() {
        return thumb;
    }

    public boolean isNeedResetWhenPostCallback() {
        return needResetWhenPostCallback;
    }

    public String getTitle() {
        return title;
    }

    public int getTweetNum() {
        return tweetNum;
    }

    public int getTweetType() {
        return tweetType;
    }

    public int getWidth() {
        return width;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getWebpThumb() {
        return webpThumb;
    }

    public void setWebpThumb(String webpThumb) {
        this.webpThumb = webpThumb;
    }

    public String getTweetCode() {
        return tweetCode;
    }

    public void setTweetCode(String tweetCode) {
        this.tweetCode = tweetCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNeedResetWhenPostCallback(boolean needResetWhenPostCallback) {
        this.needResetWhenPostCallback = needResetWhenPostCallback;
    }

    public void setRecommendTime(int recommendTime) {
        this.recommendTime = recommendTime;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTweetNum(int tweetNum) {
        this.tweetNum = tweetNum;
    }

    public void setTweetType(int tweetType) {
        this.tweetType = tweetType;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getTweetIcon() {
        return tweetIcon;
    }

    public void setTweetIcon(String tweetIcon) {
        this.tweetIcon = tweetIcon;
    }

    @NonNull
    @Override
    public CommunityTopic clone(){
        // super.clone copies every field. Because the class implements Cloneable, that path
        // succeeds. If it ever threw, the catch returns a fresh default topic instead, so the
        // @NonNull result still holds, though such a copy would lose all field values.
        CommunityTopic cloneTopic = null;
        try {
            cloneTopic = (CommunityTopic)super.clone();
        }catch (Exception ex){
            cloneTopic = new CommunityTopic();
            ex.printStackTrace();
        }
        return cloneTopic;
    }

}
