/*
 * Holds two text values, android_page and dev_type, with plain accessors; neither is checked, so
 * either stays null until set.
 */
package com.raltedex.live.model;

public class StartAppPageJsonModel {

    private String android_page;
    private String dev_type;


    public String getAndroid_page() {
        return android_page;
    }


    public String getDev_type() {
        return dev_type;
    }

    public void setAndroid_page(String android_page) {
        this.android_page = android_page;
    }

    public void setDev_type(String dev_type) {
        this.dev_type = dev_type;
    }

}
