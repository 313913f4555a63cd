/*
 * Call-hangup message that exposes the call id and the reason as ints read from the parent's
 * bizObj map. Parceling and byte decoding are left to the parent.
 */
package com.lorvelia.im.custom.message.call;

import android.os.Parcel;

import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

@MessageTag(value = "T:VCHangup", flag = 16)
public class TCallHangupMsg extends TCommonMsgOne {
    
    private String reason;
    private String callId;

    public TCallHangupMsg() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A present value is unboxed as a Double and truncated to int, so 12.0 gives 12. An absent key
     * or null map gives 0. Unlike the accept and invite messages, this returns an int.
     */
    public int getCallId() {
        double id;
        if (bizObj != null && bizObj.containsKey("callId")) {
            id = (double) bizObj.get("callId");
        } else {
            id = 0;
        }
        //noinspection UnnecessaryLocalVariable
        int cId = (int) id;
        return cId;
    }

    /**
     * Same rule as getCallId, for "reason". An absent reason also gives 0, the same as a stored 0.
     */
    public int getReason() {
        double id;
        if (bizObj != null && bizObj.containsKey("reason")) {
            id = (double) bizObj.get("reason");
        } else {
            id = 0;
        }
        //noinspection UnnecessaryLocalVariable
        int cId = (int) id;
        return cId;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public TCallHangupMsg(Parcel in) {
        super(in);
    }

    public static final Creator<TCallHangupMsg> CREATOR = new Creator<TCallHangupMsg>() {
        @Override
        public TCallHangupMsg createFromParcel(Parcel source) {
            return new TCallHangupMsg(source);
        }

        @Override
        public TCallHangupMsg[] newArray(int size) {
            return new TCallHangupMsg[size];
        }
    };

    public TCallHangupMsg(byte[] data) {
        super(data);
    }
}
