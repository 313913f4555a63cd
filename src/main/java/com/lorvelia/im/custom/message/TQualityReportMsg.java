/*
 * A quality report message type with no behaviour of its own; decoding, the bizObj payload and
 * parcelling all come from TCommonMsgOne.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * @description 质检报告
 */

@MessageTag(value = "T:QCRPTMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class TQualityReportMsg extends TCommonMsgOne {


    /**
     * Decoding is done entirely by the parent constructor.
     */
    public TQualityReportMsg(byte[] data) {
        super(data);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected TQualityReportMsg(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TQualityReportMsg> CREATOR = new Parcelable.Creator<TQualityReportMsg>() {

        @Override
        public TQualityReportMsg createFromParcel(Parcel source) {
            return new TQualityReportMsg(source);
        }

        @Override
        public TQualityReportMsg[] newArray(int size) {
            return new TQualityReportMsg[size];
        }
    };
}
