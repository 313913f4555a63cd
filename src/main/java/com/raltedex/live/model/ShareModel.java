/*
 * Carries share settings as eight independent string fields, each with a plain getter and setter
 * and no checks, defaults or formatting.
 */
package com.raltedex.live.model;

public class ShareModel {

    /**
     * The mini fields and the share_ fields form separate groups; nothing here fills one group
     * from the other, so callers must read the group that was actually set.
     */
    private String miniKey;
    private String miniTitle;
    private String miniWechat;
    /**
     * If objects are filled by matching field names, as JSON libraries such as Gson do, renaming
     * any of these snake_case fields would silently leave it null.
     */
    private String share_content;
    /**
     * Only the text is held; no image or link is loaded or checked here.
     */
    private String share_imageUrl;
    private String share_key;
    private String share_title;
    private String share_url;


    public String getMiniKey() {
        return miniKey;
    }

    public String getMiniTitle() {
        return miniTitle;
    }


    public String getMiniWechat() {
        return miniWechat;
    }


    public String getShare_content() {
        return share_content;
    }


    public String getShare_imageUrl() {
        return share_imageUrl;
    }


    public String getShare_key() {
        return share_key;
    }


    public String getShare_title() {
        return share_title;
    }


    public String getShare_url() {
        return share_url;
    }

    public void setMiniKey(String miniKey) {
        this.miniKey = miniKey;
    }

    public void setMiniTitle(String miniTitle) {
        this.miniTitle = miniTitle;
    }

    public void setMiniWechat(String miniWechat) {
        this.miniWechat = miniWechat;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public void setShare_imageUrl(String share_imageUrl) {
        this.share_imageUrl = share_imageUrl;
    }

    public void setShare_key(String share_key) {
        this.share_key = share_key;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

}
