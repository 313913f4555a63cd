/*
 * Feed item for one piece of content: author, cover image and size, business ids and type, a
 * router string, counters and like state. The like state arrives as the praiseStatus string, and
 * getLikeStatus turns it into a boolean.
 */
package com.lorvelia.housekeeper.material.revision.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class BuySkillBean implements Serializable {

    public String updateTime;

    public AuthorInfo authorInfo;

    public int postStatus;

    public int categoryId;

    public BaikeHeaderBean.Cover coverInfo;

    public int coverWidth;

    public int bizId;

    public String moduleCode;

    public String bizType;

    public String title;

    public String router;

    public int coverHeight;

    public String praiseStatus;

    public String viewNum;

    public String likeNum;

    public String likeNumStr;

    public int praiseNum;

    public int sort;

    public boolean hasReported;

    /**
     * True only for the exact string "1"; null, "0" or any other text counts as not liked.
     */
    public boolean getLikeStatus() {
        return "1".equals(praiseStatus);
    }

     @Keep
     public static class AuthorInfo implements Serializable {
        public String authorAvatar;

        public int subCategory;

        public String nickName;

        public int identificationType;

        public int uid;
    }
}
