package com.lorvelia.api.entity.msg;

/**
 * One ad of the message centre's ad list: its id, name, picture, link and the time (in seconds) it began.
 */
public class TMsgAdData {
    private String adid;
    private String adname;
    private String imgurl2;
    private String linkurl;
    private long begintime;

    public String getAdid() {
        return adid;
    }

    public String getAdname() {
        return adname;
    }

    public String getImgurl2() {
        return imgurl2;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public long getBegintime() {
        return begintime;
    }
}
