package com.lorvelia.api.entity.msg;

import java.io.Serializable;

/**
 * The newest message of one message column, with its type and unread count.
 */
public class TMsgData implements Serializable {
    private String gid;
    private int type;
    private String message;
    private String ctime;
    private int count;
    /** 1 when the ad column has earlier ads to list. */
    private int history;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getHistory() {
        return history;
    }
}
