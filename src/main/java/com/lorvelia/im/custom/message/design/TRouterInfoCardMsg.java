/*
 * Card message with left and right text, a numeric type, a designer id and content, all read from
 * the inherited bizObj map with 0 or empty-string fallbacks. Numeric entries must be stored as
 * Double and are truncated to int. It adds a public display flag that stays local to the instance,
 * because parceling writes only the parent's data.
 */
package com.lorvelia.im.custom.message.design;

import android.os.Parcel;

import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

@MessageTag(flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED,value = "T:RouterInfoCard")
public class TRouterInfoCardMsg extends TCommonMsgOne {

    public TRouterInfoCardMsg() {
    }

    public TRouterInfoCardMsg(byte[] data) {
        super(data);
    }

    public boolean hasShow;

    /**
     * 标题
     */
    public String getLeftTxt() {
        return bizObj != null && bizObj.containsKey("leftTxt") ? String.valueOf(bizObj.get("leftTxt")) : "";
    }

    /**
     * 副标题
     */
    public String getRightTxt() {
        return bizObj != null && bizObj.containsKey("rightTxt") ? String.valueOf(bizObj.get("rightTxt")) : "";
    }


    public int getType() {
        // A missing key and an explicit type of 0 both return 0, so any branch on getType treats
        // an absent type as 0. A stored type of 2.0 returns 2.
        return (int) (bizObj != null && bizObj.containsKey("type") ? (double) bizObj.get("type") : 0);
    }

    public int getDesignerId() {
        return (int) (bizObj != null && bizObj.containsKey("designerId") ? (double) bizObj.get("designerId") : 0);
    }

    /**
     * content
     */
    public String getContent() {
        return bizObj != null && bizObj.containsKey("content") ? String.valueOf(bizObj.get("content")) : "";
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected TRouterInfoCardMsg(Parcel in) {
        super(in);
    }

    public static final Creator<TRouterInfoCardMsg> CREATOR = new Creator<TRouterInfoCardMsg>() {
        @Override
        public TRouterInfoCardMsg createFromParcel(Parcel source) {
            return new TRouterInfoCardMsg(source);
        }

        @Override
        public TRouterInfoCardMsg[] newArray(int size) {
            return new TRouterInfoCardMsg[size];
        }
    };
}
