/*
 * Card message under its own tag that adds nothing to TCommonMsgOne; the public no-argument
 * constructor allows building one locally, while the byte and parcel constructors defer to the
 * common decoding.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

@MessageTag(
        value = "T:CardInfoMsg",
        flag = 3)
public class TCardInfoMsg extends TCommonMsgOne {

    public TCardInfoMsg() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }


    public TCardInfoMsg(byte[] data) {
        super(data);
    }

    protected TCardInfoMsg(Parcel in) {
        super(in);
    }

    /**
     * Rebuilds instances through the protected parcel constructor, so the parcel layout is the
     * inherited one.
     */
    public static final Creator<TCardInfoMsg> CREATOR = new Creator<TCardInfoMsg>() {
        @Override
        public TCardInfoMsg createFromParcel(Parcel in) {
            return new TCardInfoMsg(in);
        }

        @Override
        public TCardInfoMsg[] newArray(int size) {
            return new TCardInfoMsg[size];
        }
    };

}
