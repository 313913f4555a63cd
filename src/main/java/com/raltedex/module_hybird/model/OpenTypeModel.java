/*
 * Plain bean holding a url with two int settings, open_url_type and hide_navigationbar, stored as
 * given with no validation.
 */
package com.raltedex.module_hybird.model;

public class OpenTypeModel {
    /**
     * Int fields default to 0 when never set, so an absent value reads as 0.
     */
    private int hide_navigationbar;
    private int open_url_type;
    private String url;

    public int getHide_navigationbar() {
        return hide_navigationbar;
    }

    public int getOpen_url_type() {
        return open_url_type;
    }

    public String getUrl() {
        return url;
    }

    public void setHide_navigationbar(int hide_navigationbar) {
        this.hide_navigationbar = hide_navigationbar;
    }

    public void setOpen_url_type(int open_url_type) {
        this.open_url_type = open_url_type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
