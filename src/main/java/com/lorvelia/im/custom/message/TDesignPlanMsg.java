/*
 * Message type for the tag T:DESIGNPLANMsg, persisted and counted. Decoding, encoding and
 * parcelling are all inherited from TCommonMsgOne unchanged.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

@MessageTag(value = "T:DESIGNPLANMsg", flag = (MessageTag.ISPERSISTED | MessageTag.ISCOUNTED))
public class TDesignPlanMsg extends TCommonMsgOne {

    public TDesignPlanMsg(byte[] data) {
        super(data);
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Defers to the parent so it reads exactly what writeToParcel wrote.
     */
    protected TDesignPlanMsg(Parcel in) {
        super(in);
    }

    public static final Creator<TDesignPlanMsg> CREATOR = new Creator<TDesignPlanMsg>() {
        @Override
        public TDesignPlanMsg createFromParcel(Parcel source) {
            return new TDesignPlanMsg(source);
        }

        @Override
        public TDesignPlanMsg[] newArray(int size) {
            return new TDesignPlanMsg[size];
        }
    };
}
