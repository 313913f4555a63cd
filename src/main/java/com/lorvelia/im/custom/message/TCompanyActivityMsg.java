/*
 * Message type for the tag T:CompanyActivityMsg, persisted and counted. It reuses TCommonMsgOne
 * for decoding, encoding and parcelling, and adds one local flag.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

@MessageTag(value = "T:CompanyActivityMsg", flag = (MessageTag.ISPERSISTED | MessageTag.ISCOUNTED))
public class TCompanyActivityMsg extends TCommonMsgOne {

    /**
     * Set and read only in memory; writeToParcel here adds nothing beyond the parent, so this
     * class does not carry the flag through a parcel.
     */
    public boolean isReport;

    public TCompanyActivityMsg(byte[] data) {
        super(data);
    }

    public TCompanyActivityMsg() {
        super();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected TCompanyActivityMsg(Parcel in) {
        super(in);
    }

    public static final Creator<TCompanyActivityMsg> CREATOR = new Creator<TCompanyActivityMsg>() {
        @Override
        public TCompanyActivityMsg createFromParcel(Parcel source) {
            return new TCompanyActivityMsg(source);
        }

        @Override
        public TCompanyActivityMsg[] newArray(int size) {
            return new TCompanyActivityMsg[size];
        }
    };
}
