/*
 * Message tagged "T:CardTextMsg" that takes its content, byte decoding and parcel handling from
 * TCommonMsgOne. The only member it adds is the isReport flag.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

@MessageTag(value = "T:CardTextMsg", flag = 3)
public class THouseInfoMsg extends TCommonMsgOne {

    /**
     * Never parceled or decoded here, so it is false after a round trip through writeToParcel and
     * CREATOR.
     */
    public boolean isReport;

    public THouseInfoMsg(byte[] data) {
        super(data);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the parent's data is written; isReport is not included.
        super.writeToParcel(dest, flags);
    }

    public THouseInfoMsg() {
    }

    /**
     * Used by CREATOR; all reading is left to the parent.
     */
    protected THouseInfoMsg(Parcel in) {
        super(in);

    }

    public static final Creator<THouseInfoMsg> CREATOR = new Creator<THouseInfoMsg>() {
        @Override
        public THouseInfoMsg createFromParcel(Parcel source) {
            return new THouseInfoMsg(source);
        }

        @Override
        public THouseInfoMsg[] newArray(int size) {
            return new THouseInfoMsg[size];
        }
    };
}
