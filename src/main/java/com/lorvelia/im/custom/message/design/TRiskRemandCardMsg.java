/*
 * Risk reminder card that reads its title and text from the inherited bizObj map, with
 * empty-string fallbacks. Its tag sets only ISPERSISTED, without the ISCOUNTED flag that the
 * neighbouring cards add.
 */
package com.lorvelia.im.custom.message.design;

import android.os.Parcel;

import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

/**
 * 风险提醒卡片
 */
@MessageTag(value = "T:RiskRemandCard", flag = MessageTag.ISPERSISTED)
public class TRiskRemandCardMsg extends TCommonMsgOne {

    public TRiskRemandCardMsg() {
    }


    public TRiskRemandCardMsg(byte[] data) {
        super(data);
    }

    protected TRiskRemandCardMsg(Parcel in) {
        super(in);
    }

    public String getTitle() {
        return bizObj != null && bizObj.containsKey("title") ? String.valueOf(bizObj.get("title")) : "";
    }
    public String getContent() {
        // The text returned as content comes from the coverInfo key, so a content entry in the
        // payload is not read here.
        return bizObj != null && bizObj.containsKey("coverInfo") ? String.valueOf(bizObj.get("coverInfo")) : "";
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }


    public static final Creator<TRiskRemandCardMsg> CREATOR = new Creator<TRiskRemandCardMsg>() {
        @Override
        public TRiskRemandCardMsg createFromParcel(Parcel source) {
            return new TRiskRemandCardMsg(source);
        }

        @Override
        public TRiskRemandCardMsg[] newArray(int size) {
            return new TRiskRemandCardMsg[size];
        }
    };
}
