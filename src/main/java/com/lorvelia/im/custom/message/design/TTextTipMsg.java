/*
 * Carries a persisted text tip whose content sits in the inherited bizObj map; its flags leave out
 * ISCOUNTED, so it does not add to unread counts. Two static helpers keep a per-reservation
 * boolean in a private SharedPreferences file, independent of any message instance.
 */
package com.lorvelia.im.custom.message.design;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

import java.util.HashMap;

/**
 * 文本提示消息
 * content: 当前显示的内容
 */
@MessageTag(value = "T:TextTip", flag = MessageTag.ISPERSISTED)
public class TTextTipMsg extends TCommonMsgOne {
    protected TTextTipMsg(Parcel in) {
        super(in);
    }

    public TTextTipMsg() {
    }

    public TTextTipMsg(byte[] data) {
        super(data);
    }

    public String getContent() {
        String content = "";
        if (bizObj != null && bizObj.containsKey("content")) {
            content = String.valueOf(bizObj.get("content"));
        }
        return content;
    }

    public void putContent(String content) {
        // Creates the map on first write, so content can be set even when no payload map exists
        // yet.
        if (bizObj == null) {
            bizObj = new HashMap<>();
        }
        bizObj.put("content", content);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<TTextTipMsg> CREATOR = new Parcelable.Creator<TTextTipMsg>() {
        @Override
        public TTextTipMsg createFromParcel(Parcel source) {
            return new TTextTipMsg(source);
        }

        @Override
        public TTextTipMsg[] newArray(int size) {
            return new TTextTipMsg[size];
        }
    };

    public static boolean getAgreeState(String customerReservationId) {
        // Reads through TSDKIMKit.context, which must be set before either helper is called.
        SharedPreferences sharedInviteSp = TSDKIMKit.context.getSharedPreferences("invite_phone_msg_state", Context.MODE_PRIVATE);
        // Ids never stored read as false, the default passed here.
        return sharedInviteSp.getBoolean(customerReservationId, false);
    }

    public static void setAgreeState(String customerReservationId, boolean state) {
        SharedPreferences sharedInviteSp = TSDKIMKit.context.getSharedPreferences("invite_phone_msg_state", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedInviteSp.edit();
        edit.putBoolean(customerReservationId, state);
        // apply writes to disk asynchronously, but getAgreeState sees the new value at once.
        edit.apply();
    }
}
