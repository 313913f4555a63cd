package com.lorvelia.api.entity.msg;

/**
 * One pushed message of the message centre's push list: its ticker, text, picture, link and push time (seconds).
 */
public class TMsgPushData {
    private String ticker;
    private String description;
    private String push_img;
    private String url;
    private long push_time;

    public String getTicker() {
        return ticker;
    }

    public String getDescription() {
        return description;
    }

    public String getPush_img() {
        return push_img;
    }

    public String getUrl() {
        return url;
    }

    public long getPush_time() {
        return push_time;
    }
}
