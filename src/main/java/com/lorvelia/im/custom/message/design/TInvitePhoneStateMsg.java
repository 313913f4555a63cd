/*
 * Carries a status update with content and imKey read from the inherited bizObj map, with
 * empty-string fallbacks. Its tag uses the STATUS flag rather than the counted and persisted flags
 * that TInvitePhoneMsg sets.
 */
package com.lorvelia.im.custom.message.design;

import android.os.Parcel;

import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

/**
 * 客户手机号状态消息
 */
@MessageTag(flag = MessageTag.STATUS, value = "T:InvitePhoneStateMsg")
public class TInvitePhoneStateMsg extends TCommonMsgOne {

    public TInvitePhoneStateMsg() {
    }

    public TInvitePhoneStateMsg(byte[] data) {
        super(data);
    }

    public String getContent() {
        // String.valueOf turns a key mapped to null into the text "null", not an empty string, so
        // only a missing key or a missing map gives "".
        return bizObj != null && bizObj.containsKey("content") ? String.valueOf(bizObj.get("content")) : "";
    }

    public String getImKey() {
        return bizObj != null && bizObj.containsKey("imKey") ? String.valueOf(bizObj.get("imKey")) : "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected TInvitePhoneStateMsg(Parcel in) {
        super(in);
    }

    public static final Creator<TInvitePhoneStateMsg> CREATOR = new Creator<TInvitePhoneStateMsg>() {
        @Override
        public TInvitePhoneStateMsg createFromParcel(Parcel source) {
            return new TInvitePhoneStateMsg(source);
        }

        @Override
        public TInvitePhoneStateMsg[] newArray(int size) {
            return new TInvitePhoneStateMsg[size];
        }
    };
}
