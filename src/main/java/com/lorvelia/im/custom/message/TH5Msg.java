/*
 * Message tagged "T:H5" that adds no fields. Its content, byte decoding and parcel layout all come
 * from TCommonMsgOne.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

@MessageTag(value = "T:H5", flag = 3)
public class TH5Msg extends TCommonMsgOne {

    public TH5Msg(byte[] data) {
        super(data);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Pure delegation, so the parcel holds exactly what the parent writes.
        super.writeToParcel(dest, flags);
    }

    /**
     * Used by CREATOR. With no no-arg constructor, instances are built only from bytes or a
     * parcel.
     */
    protected TH5Msg(Parcel in) {
        super(in);
    }

    public static final Creator<TH5Msg> CREATOR = new Creator<TH5Msg>() {
        @Override
        public TH5Msg createFromParcel(Parcel source) {
            return new TH5Msg(source);
        }

        @Override
        public TH5Msg[] newArray(int size) {
            return new TH5Msg[size];
        }
    };
}
