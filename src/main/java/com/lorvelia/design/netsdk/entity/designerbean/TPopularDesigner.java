package com.lorvelia.design.netsdk.entity.designerbean;

import java.io.Serializable;

/**
 * A popular designer (the SjsHotList answer): id, name, picture, the card's title, province and city, the design
 * fee range and the styles ("、" between them).
 */
public class TPopularDesigner implements Serializable {
    private int uid;
    private String nick;
    private String imgUrl;
    private String title;
    private String province;
    private String city;
    private String feeRand;
    private String style;

    public int getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getFeeRand() {
        return feeRand;
    }

    public String getStyle() {
        return style;
    }
}
