/*
 * Feed item with title, date, content, url, urlTab and a list of images, shown in a multi-type
 * list adapter as item type 0. Its text getters turn null or empty values into "", and the image
 * getter creates and keeps an empty list on first read, so views can bind these fields without
 * null checks. url and urlTab are the exception and are returned unchanged.
 */
package com.lorvelia.housekeeper.newhome.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class TMyHouseListBean implements MultiItemEntity {

    private String title;
    private String date;
    private String content;
    private String url;
    private List<ImgsBean> imgs;
    private String urlTab;

    /**
     * TextUtils.isEmpty is true for both null and "", so both return ""; any other value is
     * returned unchanged. getDate and getTitle follow the same rule.
     */
    public String getContent() {
        if (TextUtils.isEmpty(content))
            return "";
        else
            return content;
    }

    public String getDate() {
        if (TextUtils.isEmpty(date))
            return "";
        else
            return date;
    }

    /**
     * Stores the new empty list in the field, so later calls return that same list and anything
     * added to it is kept.
     */
    public List<ImgsBean> getImgs() {
        if (imgs == null) {
            imgs = new ArrayList<ImgsBean>();
        }
        return imgs;
    }

    public String getTitle() {
        if (TextUtils.isEmpty(title))
            return "";
        else
            return title;
    }

    /**
     * Unlike the text getters above, url and urlTab are returned as stored and may be null.
     */
    public String getUrl() {
        return url;
    }

    public String getUrlTab() {
        return urlTab;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImgs(List<ImgsBean> imgs) {
        this.imgs = imgs;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlTab(String urlTab) {
        this.urlTab = urlTab;
    }

    public static class ImgsBean {

        private String imgUrl;
        private String thumb;
        private String webpImgUrl;
        private String webpThumb;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getThumb() {
            return thumb;
        }

        public String getWebpImgUrl() {
            return webpImgUrl;
        }

        public String getWebpThumb() {
            return webpThumb;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }


        public void setWebpImgUrl(String webpImgUrl) {
            this.webpImgUrl = webpImgUrl;
        }


        public void setWebpThumb(String webpThumb) {
            this.webpThumb = webpThumb;
        }
    }

    /**
     * Fixed at 0, so every item shares one view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
