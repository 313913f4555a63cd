/*
 * Public-field payload for sharing a picture with optional author details and a composite image.
 * Every constructor that takes arguments ends in the seven-argument one. That constructor stores
 * values as given, except the web page link, which it passes through
 * ShareToolUtils.getOpenInstallUrl. No constructor sets userId; it and the other fields may be
 * assigned directly.
 */
package com.lorvelia.module_share.bean;

import com.lorvelia.module_share.utils.ShareToolUtils;

import java.io.Serializable;

public class TSharePicBean implements Serializable {
    public String coverImageUrl; //分享的图片封面
    public String title;     // 图片标题
    public String content;   // 图片描述
    public String webPageUrl; // 网页地址
    public String authorAvatar; //作者头像
    public String authorName;   // 作者名称
    public String fullImageUrl; //合成的图片
    public String userId; //分享用户的id

    /**
     * Leaves every field null and skips the link conversion; TSharePicWeChatBean's constructor
     * calls this one implicitly.
     */
    public TSharePicBean() {
    }



    public TSharePicBean(String coverImageUrl, String title, String webPageUrl) {
        this(coverImageUrl, title, null, webPageUrl);
    }

    /**
     * The second argument is content, not title: title stays null here, unlike the four-argument
     * overload whose second argument is title.
     */
    public TSharePicBean(String coverImageUrl, String content, String webPageUrl, String authorAvatar, String authorName) {
        this(coverImageUrl, null, content, webPageUrl, authorAvatar, authorName, null);
    }

    public TSharePicBean(String coverImageUrl, String title, String content, String webPageUrl, String authorAvatar, String authorName) {
        this(coverImageUrl, title, content, webPageUrl, authorAvatar, authorName, null);
    }

    public TSharePicBean(String coverImageUrl, String title, String content, String webPageUrl) {
        this(coverImageUrl, title, content, webPageUrl, null, null);
    }

    /**
     * Example: new TSharePicBean(cover, title, url) chains through the four- and six-argument
     * forms and lands here with content, the author fields and fullImageUrl null.
     */
    public TSharePicBean(String coverImageUrl, String title, String content, String webPageUrl,
                         String authorAvatar, String authorName, String fullImageUrl) {
        this.coverImageUrl = coverImageUrl;
        this.title = title;
        this.content = content;
        //分享链接使用开安装方式
        this.webPageUrl = ShareToolUtils.getOpenInstallUrl(webPageUrl);
        this.authorAvatar = authorAvatar;
        this.authorName = authorName;
        this.fullImageUrl = fullImageUrl;
    }

    /**
     * userId is left out of the output.
     */
    @Override
    public String toString() {
        return "TSharePicBean{" +
                "coverImageUrl='" + coverImageUrl + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", webPageUrl='" + webPageUrl + '\'' +
                ", authorAvatar='" + authorAvatar + '\'' +
                ", authorName='" + authorName + '\'' +
                ", fullImageUrl='" + fullImageUrl + '\'' +
                '}';
    }
}
