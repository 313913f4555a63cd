/*
 * A site broadcast message type with no behaviour of its own; decoding, the bizObj payload and
 * parcelling all come from TCommonMsgOne.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * @description 工地播报消息
 */

@MessageTag(value = "T:GDBBMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class TProjectBroadcastMsg extends TCommonMsgOne {


    /**
     * Decoding is done entirely by the parent constructor.
     */
    public TProjectBroadcastMsg(byte[] data) {
        super(data);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected TProjectBroadcastMsg(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TProjectBroadcastMsg> CREATOR = new Parcelable.Creator<TProjectBroadcastMsg>() {

        @Override
        public TProjectBroadcastMsg createFromParcel(Parcel source) {
            return new TProjectBroadcastMsg(source);
        }

        @Override
        public TProjectBroadcastMsg[] newArray(int size) {
            return new TProjectBroadcastMsg[size];
        }
    };
}
