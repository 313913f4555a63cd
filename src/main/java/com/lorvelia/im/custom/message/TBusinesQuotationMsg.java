/*
 * Message content registered under its own tag that reuses the common card format: decoding,
 * encoding and parceling are all inherited from TCommonMsgOne. The public isReport flag is not
 * written by encode or writeToParcel, so it is not carried through either path and starts false
 * after decoding.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

@MessageTag(
        value = "T:BusinesQuotationCard",
        flag = 3)
public class TBusinesQuotationMsg extends TCommonMsgOne {
    public boolean isReport;

    public TBusinesQuotationMsg(byte[] data) {
        super(data);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public TBusinesQuotationMsg() {
    }

    protected TBusinesQuotationMsg(Parcel in) {
        super(in);
    }

    public static final Creator<TBusinesQuotationMsg> CREATOR = new Creator<TBusinesQuotationMsg>() {
        @Override
        public TBusinesQuotationMsg createFromParcel(Parcel in) {
            return new TBusinesQuotationMsg(in);
        }

        @Override
        public TBusinesQuotationMsg[] newArray(int size) {
            return new TBusinesQuotationMsg[size];
        }
    };
}
