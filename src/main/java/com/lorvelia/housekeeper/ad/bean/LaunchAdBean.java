/*
 * Holds a launch ad's fields under snake_case names and decides from end_time whether the ad may
 * still be shown. AdEntity's LaunchAdBean constructor copies its URL, link type and scheme URL.
 */
package com.lorvelia.housekeeper.ad.bean;

import androidx.annotation.Keep;

@Keep
public class LaunchAdBean {

    private String    adid;
    private String    android_url;
    private String    imgurl;
    private int       linktype;
    private int       showtime;
    private String    put_type;
    /**
     * start_time and end_time are public strings; only end_time is read here, and start_time plays
     * no part in isTimeToShowAd.
     */
    public  String    start_time;
    public  String    end_time;
    private String    scheme_url;


    public String getAdid() {
        return adid;
    }

    public String getAndroid_url() {
        return android_url;
    }

    public String getImgurl() {
        return imgurl;
    }

    public int getLinktype() {
        return linktype;
    }

    public String getPut_type() {
        return put_type;
    }

    public String getScheme_url() {
        return scheme_url;
    }

    public int getShowtime() {
        return showtime;
    }

    /**
     * Treats end_time as seconds and compares it in milliseconds with the clock: "100" gives
     * 100000 ms, long past, so false, and "0" also gives false. A null or non-numeric end_time
     * throws inside the try, and the method then returns true, so such an ad counts as showable.
     */
    public boolean isTimeToShowAd() {
        try {
            long endTime = Long.parseLong(end_time) * 1000;
            long now = System.currentTimeMillis();
            return now < endTime && endTime > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public void setAndroid_url(String android_url) {
        this.android_url = android_url;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setLinktype(int linktype) {
        this.linktype = linktype;
    }

    public void setPut_type(String put_type) {
        this.put_type = put_type;
    }

    public void setScheme_url(String scheme_url) {
        this.scheme_url = scheme_url;
    }

    public void setShowtime(int showtime) {
        this.showtime = showtime;
    }
}
