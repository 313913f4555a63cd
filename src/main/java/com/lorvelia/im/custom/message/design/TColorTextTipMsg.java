/*
 * Represents a T:ColorTextTip message carrying the same content, highlighted text, router url and
 * designer id as TColorTextMsg, plus a numeric type. All values are read from the inherited bizObj
 * map with "" or 0 as defaults.
 */
package com.lorvelia.im.custom.message.design;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

@MessageTag(
        value = "T:ColorTextTip",
        flag = 3
)
public class TColorTextTipMsg extends TCommonMsgOne {

    /**
     * Kept only on this instance and not inside bizObj, so writeToParcel here adds nothing for it.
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

    public int getType() {
        // The map must hold type as a Double, truncated to int; an absent key gives 0.
        return (int) (bizObj!=null && bizObj.containsKey("type")? (double)(bizObj.get("type")):0);
    }

    public int getDesignerId() {
        return (int) (bizObj!=null && bizObj.containsKey("designerId")? (double)(bizObj.get("designerId")):0);
    }

    public TColorTextTipMsg() {
    }

    public TColorTextTipMsg(byte[] data) {
        super(data);
    }

    protected TColorTextTipMsg(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }


    public static final Parcelable.Creator<TColorTextTipMsg> CREATOR = new Parcelable.Creator<TColorTextTipMsg>() {
        @Override
        public TColorTextTipMsg createFromParcel(Parcel source) {
            return new TColorTextTipMsg(source);
        }

        @Override
        public TColorTextTipMsg[] newArray(int size) {
            return new TColorTextTipMsg[size];
        }
    };
}
