/*
 * Message type for the tag T:CommonMsgStyleTwo, persisted and counted. Decoding, encoding and
 * parcel layout all come from TCommonMsgOne, so the class only binds this tag to the parent's
 * payload handling.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

@MessageTag(value = "T:CommonMsgStyleTwo", flag = (MessageTag.ISPERSISTED | MessageTag.ISCOUNTED))
public class TCommonMsgTwo extends TCommonMsgOne {

    public TCommonMsgTwo(byte[] data) {
        super(data);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Defers to the parent, just as writeToParcel does, so the read order always matches the write
     * order.
     */
    protected TCommonMsgTwo(Parcel in) {
        super(in);
    }

    public static final Creator<TCommonMsgTwo> CREATOR = new Creator<TCommonMsgTwo>() {
        @Override
        public TCommonMsgTwo createFromParcel(Parcel source) {
            return new TCommonMsgTwo(source);
        }

        @Override
        public TCommonMsgTwo[] newArray(int size) {
            return new TCommonMsgTwo[size];
        }
    };
}
