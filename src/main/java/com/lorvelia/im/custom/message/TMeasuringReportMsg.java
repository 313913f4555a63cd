/*
 * A quality-check report message type with no behaviour of its own; decoding, the bizObj payload
 * and parcelling all come from TCommonMsgOne.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * @description 量房报告
 */

@MessageTag(value = "T:LFRPTMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class TMeasuringReportMsg extends TCommonMsgOne {


    /**
     * Decoding is done entirely by the parent constructor.
     */
    public TMeasuringReportMsg(byte[] data) {
        super(data);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected TMeasuringReportMsg(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TMeasuringReportMsg> CREATOR = new Parcelable.Creator<TMeasuringReportMsg>() {

        @Override
        public TMeasuringReportMsg createFromParcel(Parcel source) {
            return new TMeasuringReportMsg(source);
        }

        @Override
        public TMeasuringReportMsg[] newArray(int size) {
            return new TMeasuringReportMsg[size];
        }
    };
}
