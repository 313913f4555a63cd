package com.lorvelia.api.entity.msg;

import java.io.Serializable;

/**
 * One message record of a message list: a progress record as the server sends it, or an ad or push message
 * turned into a row (read state, send time in seconds, title, text, picture and link).
 */
public class TMsgListData implements Serializable {
    private int id;
    private String adid;
    private String title;
    private String content;
    private String imgUrl;
    private String urls;
    private Bizdata bizdata;
    private long send_time;
    private int is_read;

    /** What a progress record points at: the project ("yid"), its part ("xid") and the record's kind. */
    public static class Bizdata implements Serializable {
        private int yid;
        private int xid;
        private int type;

        public int getYid() {
            return yid;
        }

        public int getXid() {
            return xid;
        }

        public int getType() {
            return type;
        }
    }

    public int getId() {
        return id;
    }

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public Bizdata getBizdata() {
        return bizdata;
    }

    public long getSend_time() {
        return send_time;
    }

    public void setSend_time(long send_time) {
        this.send_time = send_time;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }
}
