/*
 * Defines the chat message type tagged T:CardTextMsg, flagged so the IM library stores it and
 * counts it as unread. Every constructor and the parcel write hand off to TCommonMsgOne, so this
 * type adds no fields of its own.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * 名片形式消息
 */
@MessageTag(value = "T:CardTextMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class TCardTextMsg extends TCommonMsgOne {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public TCardTextMsg(byte[] data) {
        super(data);
    }

    public TCardTextMsg() {
        super();
    }

    protected TCardTextMsg(Parcel in) {
        super(in);
    }

    /**
     * Parcelable needs this so that an unparceled instance comes back as TCardTextMsg, built
     * through the Parcel constructor, rather than as the parent type.
     */
    public static final Parcelable.Creator<TCardTextMsg> CREATOR = new Parcelable.Creator<TCardTextMsg>() {
        @Override
        public TCardTextMsg createFromParcel(Parcel source) {
            return new TCardTextMsg(source);
        }

        @Override
        public TCardTextMsg[] newArray(int size) {
            return new TCardTextMsg[size];
        }
    };
}
