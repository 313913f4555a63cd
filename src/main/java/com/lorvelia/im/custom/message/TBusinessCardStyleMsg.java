/*
 * Card message under its own tag with no fields of its own; the constructors and writeToParcel
 * pass straight to TCommonMsgOne, so its JSON and parcel layouts match the common card's.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

@MessageTag(
        value = "T:BusinessCardStyleMsg",
        flag = 3)
public class TBusinessCardStyleMsg extends TCommonMsgOne {

    public TBusinessCardStyleMsg(byte[] data) {
        super(data);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected TBusinessCardStyleMsg(Parcel in) {
        super(in);
    }

    /**
     * Android rebuilds this type from a parcel through CREATOR, which calls the protected parcel
     * constructor.
     */
    public static final Creator<TBusinessCardStyleMsg> CREATOR = new Creator<TBusinessCardStyleMsg>() {
        @Override
        public TBusinessCardStyleMsg createFromParcel(Parcel in) {
            return new TBusinessCardStyleMsg(in);
        }

        @Override
        public TBusinessCardStyleMsg[] newArray(int size) {
            return new TBusinessCardStyleMsg[size];
        }
    };
}
