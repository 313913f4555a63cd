/*
 * Represents a T:ColorTextMsg message with content, highlighted text, a router url and a designer
 * id, all read from the inherited bizObj map. Missing values fall back to "" or 0. hasShow is a
 * per-instance public flag outside bizObj.
 */
package com.lorvelia.im.custom.message.design;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

@MessageTag(
        value = "T:ColorTextMsg",
        flag = 3
)
public class TColorTextMsg extends TCommonMsgOne {

    /**
     * Not stored in bizObj, so it is not part of what writeToParcel here adds.
     */
    public boolean hasShow;

    public String getContent() {
        return bizObj!=null && bizObj.containsKey("content")? String.valueOf(bizObj.get("content")):"";
    }
    public String getHighTxt() {
        return bizObj!=null && bizObj.containsKey("highTxt")? String.valueOf(bizObj.get("highTxt")):"";
    }
    public String getRouterUrl() {
        return bizObj!=null && bizObj.containsKey("routerUrl")? String.valueOf(bizObj.get("routerUrl")):"";
    }

    public int getDesignerId() {
        // The map must hold designerId as a Double; the int cast drops any fraction, and a missing
        // key gives 0.
        return (int) (bizObj!=null && bizObj.containsKey("designerId")? (double)(bizObj.get("designerId")):0);
    }

    public TColorTextMsg() {
    }

    public TColorTextMsg(byte[] data) {
        super(data);
    }

    protected TColorTextMsg(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }


    public static final Parcelable.Creator<TColorTextMsg> CREATOR = new Parcelable.Creator<TColorTextMsg>() {
        @Override
        public TColorTextMsg createFromParcel(Parcel source) {
            return new TColorTextMsg(source);
        }

        @Override
        public TColorTextMsg[] newArray(int size) {
            return new TColorTextMsg[size];
        }
    };
}
