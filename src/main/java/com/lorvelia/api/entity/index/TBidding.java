/*
 * Plain data holder for one bidding entry: an int id, a text field and three URL strings, each
 * with a getter and setter that store the value as given with no checks, so any string may be
 * null.
 */
package com.lorvelia.api.entity.index;

public class TBidding {

    private int id;
    private String paperwork;
    private String pic_url;
    private String android_url;
    private String pic_url_pro;

    public String getAndroid_url() {
        return android_url;
    }

    public int getId() {
        return id;
    }

    public String getPaperwork() {
        return paperwork;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getPic_url_pro() {
        return pic_url_pro;
    }

    public void setAndroid_url(String android_url) {
        this.android_url = android_url;
    }
    public void setId(int id) {
        this.id = id;
    }

    public void setPaperwork(String paperwork) {
        this.paperwork = paperwork;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setPic_url_pro(String pic_url_pro) {
        this.pic_url_pro = pic_url_pro;
    }


    @Override
    public String toString() {
        // Builds a debug string of every field; the int id is wrapped in quotes like the text
        // fields, and a null string prints as null.
        return "TBidding{" +
                "id='" + id + '\'' +
                ", paperwork='" + paperwork + '\'' +
                ", pic_url='" + pic_url + '\'' +
                ", android_url='" + android_url + '\'' +
                ", pic_url_pro='" + pic_url_pro + '\'' +
                '}';
    }
}
