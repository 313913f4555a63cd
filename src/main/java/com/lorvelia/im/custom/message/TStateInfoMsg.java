/*
 * Declares the Rong message type T:StateInfo, flagged as persisted and counted, on top of
 * TCommonMsgOne, with all decoding and parcel writing left to the parent.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

@MessageTag(value = "T:StateInfo", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)

public class TStateInfoMsg extends TCommonMsgOne {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Relies on the parent's no-argument constructor and, unlike the byte and Parcel constructors,
     * decodes nothing.
     */
    public TStateInfoMsg() {
    }

    public TStateInfoMsg(byte[] data) {
        super(data);
    }

    protected TStateInfoMsg(Parcel in) {
        super(in);
    }

    public static final Creator<TStateInfoMsg> CREATOR = new Creator<TStateInfoMsg>() {
        @Override
        public TStateInfoMsg createFromParcel(Parcel source) {
            return new TStateInfoMsg(source);
        }

        @Override
        public TStateInfoMsg[] newArray(int size) {
            return new TStateInfoMsg[size];
        }
    };
}
