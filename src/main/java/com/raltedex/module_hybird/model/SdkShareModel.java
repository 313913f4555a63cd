/*
 * Bean for share data made of seven String fields, each with a getter and setter. Nothing ties the
 * fields together; a caller reads whichever it needs. toString renders the whole object as JSON
 * through JsonUtil, so logging an instance shows every field at once.
 */
package com.raltedex.module_hybird.model;

import androidx.annotation.NonNull;

import com.sd.lib.utils.json.JsonUtil;

public class SdkShareModel {

    /**
     * Kept as a String rather than a number, so any arithmetic needs the caller to parse it.
     */
    private String seen_num;
    private String share_content;
    private String share_imageUrl;
    private String share_key;
    private String share_title;
    private String share_url;
    /**
     * Separate from share_url; this class never falls back from one to the other.
     */
    private String share_url_app;

    public String getSeen_num() {
        return seen_num;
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

    public String getShare_url_app() {
        return share_url_app;
    }

    public void setSeen_num(String seen_num) {
        this.seen_num = seen_num;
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

    public void setShare_url_app(String share_url_app) {
        this.share_url_app = share_url_app;
    }

    /**
     * Serializes every field through JsonUtil instead of printing the default identity string,
     * which keeps logs readable.
     */
    @NonNull
    @Override
    public String toString() {
        return JsonUtil.objectToJson(this);
    }
}
