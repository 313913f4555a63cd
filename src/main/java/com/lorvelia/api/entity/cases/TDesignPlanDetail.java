package com.lorvelia.api.entity.cases;

import java.io.Serializable;

/**
 * One room of a design plan.
 */
public class TDesignPlanDetail implements Serializable {
    private String roomname;
    private String url;

    public String getRoomname() {
        return roomname;
    }

    public void setRoomname(String roomname) {
        this.roomname = roomname;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
