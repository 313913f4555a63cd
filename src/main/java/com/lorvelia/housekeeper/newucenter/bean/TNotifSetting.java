/*
 * Holds one notification setting: a title and description for display, plus integer message type
 * and status codes, read and written through plain getters and setters with no checks or defaults.
 */
package com.lorvelia.housekeeper.newucenter.bean;

public class TNotifSetting {
    public String desc;
    public int msgStatus;
    public int msgType;
    public String title;

    public String getDesc() {
        return this.desc;
    }

    public int getMsgStatus() {
        return this.msgStatus;
    }

    public int getMsgType() {
        return this.msgType;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
