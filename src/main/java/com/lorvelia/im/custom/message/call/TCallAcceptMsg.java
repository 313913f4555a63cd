/*
 * Call-accept message that exposes only the call id from the parent's bizObj map. Everything else,
 * including parceling and byte decoding, comes from the parent.
 */
package com.lorvelia.im.custom.message.call;

import android.os.Parcel;

import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

@MessageTag(value = "T:VCAccept", flag = 16)
public class TCallAcceptMsg extends TCommonMsgOne {
    
    private String callId;
    
    public TCallAcceptMsg() {
    }

    /**
     * Returning 0 declares that the parcel contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Recomputed and stored in callId on every call. String.valueOf turns the value into text, so
     * a Double 7.0 gives "7.0". The result is "" when the map or key is missing.
     */
    public String getCallId() {
        if (bizObj != null && bizObj.containsKey("callId")) {
            callId = String.valueOf(bizObj.get("callId"));
        } else {
            callId = "";
        }
        return callId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public TCallAcceptMsg(Parcel in) {
        super(in);
    }

    public static final Creator<TCallAcceptMsg> CREATOR = new Creator<TCallAcceptMsg>() {
        @Override
        public TCallAcceptMsg createFromParcel(Parcel source) {
            return new TCallAcceptMsg(source);
        }

        @Override
        public TCallAcceptMsg[] newArray(int size) {
            return new TCallAcceptMsg[size];
        }
    };

    public TCallAcceptMsg(byte[] data) {
        super(data);
    }
}
