/*
 * Call-ringing message carrying only a call id read from the parent's bizObj map. Everything else
 * comes from the parent.
 */
package com.lorvelia.im.custom.message.call;

import android.os.Parcel;

import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

@MessageTag(value = "T:VCRinging", flag = 16)
public class TCallRingingMsg extends TCommonMsgOne {
    
    private String callId;

    public TCallRingingMsg() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Computed fresh on each call, and the callId field is never filled. String.valueOf turns a
     * number into text. The result is "" when the map or key is missing.
     */
    public String getCallId() {
        if (bizObj != null && bizObj.containsKey("callId")) {
            return String.valueOf(bizObj.get("callId"));
        }
        return "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public TCallRingingMsg(Parcel in) {
        super(in);
    }

    /**
     * Rebuilds instances through the Parcel constructor, so only the parent's restored state comes
     * back.
     */
    public static final Creator<TCallRingingMsg> CREATOR = new Creator<TCallRingingMsg>() {
        @Override
        public TCallRingingMsg createFromParcel(Parcel source) {
            return new TCallRingingMsg(source);
        }

        @Override
        public TCallRingingMsg[] newArray(int size) {
            return new TCallRingingMsg[size];
        }
    };

    public TCallRingingMsg(byte[] data) {
        super(data);
    }
}
