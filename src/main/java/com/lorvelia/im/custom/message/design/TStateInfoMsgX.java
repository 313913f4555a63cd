/*
 * State message carrying a status code, error text, a message key and several entry and source
 * fields, all held in the inherited bizObj map. putStatus writes back into that same map as a
 * Double, which matches what getStatus casts, so a status can be changed in place and read again.
 * The two plan-source getters wrap their casts in try blocks and fall back to 0. The other numeric
 * getters throw on a value of the wrong type.
 */
package com.lorvelia.im.custom.message.design;

import android.os.Parcel;

import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

@MessageTag(value = "T:StateInfoMsg", flag = MessageTag.ISPERSISTED)
public class TStateInfoMsgX extends TCommonMsgOne {

    public TStateInfoMsgX() {
    }

    public TStateInfoMsgX(byte[] data) {
        super(data);
    }

    public TStateInfoMsgX(Parcel in) {
        super(in);
    }

    public int getStatus() {
        return (int) (bizObj != null && bizObj.containsKey("status") ? (double) bizObj.get("status") : 0);
    }

    public void putStatus(int status) {
        if (bizObj != null) {
            // Stored as a double so getStatus can cast it back: putStatus(3) stores 3.0 and
            // getStatus then returns 3. When bizObj is null the call does nothing.
            bizObj.put("status", (double) status);
        }
    }

    /**
     * 失败原因
     */
    public String getError() {
        return bizObj != null && bizObj.containsKey("error") ? String.valueOf(bizObj.get("error")) : "";
    }

    /**
     * 消息标识
     */
    public String getMsgKey() {
        return bizObj != null && bizObj.containsKey("msgKey") ? String.valueOf(bizObj.get("msgKey")) : "";
    }

    /**
     * 我的家入口 消息类型
     */
    public String getMsgType() {
        return bizObj != null && bizObj.containsKey("msgType") ? String.valueOf(bizObj.get("msgType")) : "";
    }

    /**
     * 我的家入口 id
     */
    public int getMyHomeId() {
        return (int) (bizObj != null && bizObj.containsKey("myHomeId") ? (double) bizObj.get("myHomeId") : 0);
    }

    /**
     * 我的家入口链接
     */
    public String getMyHomeUrl() {
        return bizObj != null && bizObj.containsKey("myHomeUrl") ? String.valueOf(bizObj.get("myHomeUrl")) : "";
    }

    /**
     * 渠道来源标识
     */
    public int getPlanSource() {
        double planSource = 0;
        try {
            if (bizObj != null && bizObj.containsKey("planSource")) {
                // A non-Double value throws ClassCastException, which is logged and leaves 0. A
                // value of 4.8 is truncated to 4 by the int cast below.
                planSource = (double) bizObj.get("planSource");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (int)planSource;
    }

    /**
     * 渠道来源ID
     */
    public int getPlanSourceId() {
        double sourceId = 0;
        try {
            if (bizObj != null && bizObj.containsKey("sourceId")) {
                sourceId = (double) bizObj.get("sourceId");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (int)sourceId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<TStateInfoMsgX> CREATOR = new Creator<TStateInfoMsgX>() {
        @Override
        public TStateInfoMsgX createFromParcel(Parcel source) {
            return new TStateInfoMsgX(source);
        }

        @Override
        public TStateInfoMsgX[] newArray(int size) {
            return new TStateInfoMsgX[size];
        }
    };
}
