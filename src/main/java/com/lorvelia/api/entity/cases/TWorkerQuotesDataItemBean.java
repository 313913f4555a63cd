/*
 * One group of quote lines: a room name rname and its room quote entries in roomqinfo. Being
 * Serializable, it needs those entries to be serializable too.
 */
package com.lorvelia.api.entity.cases;

import java.io.Serializable;
import java.util.List;

/**
 * 工人报价
 */
public class TWorkerQuotesDataItemBean implements Serializable {

    private String rname;
    private List<TWorkerQuotesDataItemRoomInfoBean> roomqinfo;

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public List<TWorkerQuotesDataItemRoomInfoBean> getRoomqinfo() {
        return roomqinfo;
    }

    public void setRoomqinfo(List<TWorkerQuotesDataItemRoomInfoBean> roomqinfo) {
        this.roomqinfo = roomqinfo;
    }
}
