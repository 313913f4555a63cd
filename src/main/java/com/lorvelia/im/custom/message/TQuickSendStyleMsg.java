/*
 * Declares the Rong message type T:QuickSendStyleMsg, flagged as persisted and counted, on top of
 * TCommonMsgOne. Its byte constructor, Parcel constructor and parcel write all hand straight to
 * the parent, so the type adds only its own tag and a Parcelable creator.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

@MessageTag(value = "T:QuickSendStyleMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)

public class TQuickSendStyleMsg extends TCommonMsgOne {

    public TQuickSendStyleMsg(byte[] data) {
        super(data);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected TQuickSendStyleMsg(Parcel in) {
        super(in);
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor, so the parent reads the
     * data.
     */
    public static final Creator<TQuickSendStyleMsg> CREATOR = new Creator<TQuickSendStyleMsg>() {
        @Override
        public TQuickSendStyleMsg createFromParcel(Parcel source) {
            return new TQuickSendStyleMsg(source);
        }

        @Override
        public TQuickSendStyleMsg[] newArray(int size) {
            return new TQuickSendStyleMsg[size];
        }
    };
}
