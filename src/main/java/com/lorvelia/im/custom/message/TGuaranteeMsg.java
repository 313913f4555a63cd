/*
 * Message tagged "T:GuaranteeMsg" that leaves encoding, decoding and the parcel layout to
 * TCommonMsgOne. The only member it adds is the isReport flag.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

@MessageTag(value = "T:GuaranteeMsg", flag = 3)
public class TGuaranteeMsg extends TCommonMsgOne {

    /**
     * Not written by writeToParcel or read by any constructor, so after a parcel round trip it is
     * false.
     */
    public boolean isReport;

    public TGuaranteeMsg() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates entirely to the parent, so only the parent's data goes into the parcel.
        super.writeToParcel(dest, flags);
    }

    public TGuaranteeMsg(byte[] data) {
        super(data);
    }

    /**
     * Used by CREATOR; it defers all reading to TCommonMsgOne.
     */
    protected TGuaranteeMsg(Parcel in) {
        super(in);
    }

    public static final Creator<TGuaranteeMsg> CREATOR = new Creator<TGuaranteeMsg>() {
        @Override
        public TGuaranteeMsg createFromParcel(Parcel source) {
            return new TGuaranteeMsg(source);
        }

        @Override
        public TGuaranteeMsg[] newArray(int size) {
            return new TGuaranteeMsg[size];
        }
    };
}
