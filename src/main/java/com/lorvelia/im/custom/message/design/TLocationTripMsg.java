/*
 * Location reminder card that reads questionId, content and title from the inherited bizObj map,
 * returning 0 or an empty string when the map or the key is absent. It adds no fields of its own,
 * so parceling through CREATOR and the Parcel constructor just delegates to the parent.
 */
package com.lorvelia.im.custom.message.design;

import android.os.Parcel;

import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

/**
 * 定位提醒卡片
 */
@MessageTag(value = "T:LocationTripMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class TLocationTripMsg extends TCommonMsgOne{

    public TLocationTripMsg() {
    }


    public TLocationTripMsg(byte[] data) {
        super(data);
    }

    public TLocationTripMsg(Parcel in) {
        super(in);
    }

    public int getQuestionId() {
        // questionId must be stored as a Double, and the cast truncates it, so 7.0 becomes 7. An
        // absent key gives 0, which callers cannot tell apart from a real id of 0.
        return (int)(bizObj != null && bizObj.containsKey("questionId") ? (double) bizObj.get("questionId") : 0);
    }
    public String getContent() {
        return bizObj != null && bizObj.containsKey("content") ? String.valueOf(bizObj.get("content")) : "";
    }
    public String getTitle() {
        return bizObj != null && bizObj.containsKey("title") ? String.valueOf(bizObj.get("title")) : "";
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }



    public static final Creator<TLocationTripMsg> CREATOR = new Creator<TLocationTripMsg>() {
        @Override
        public TLocationTripMsg createFromParcel(Parcel source) {
            return new TLocationTripMsg(source);
        }

        @Override
        public TLocationTripMsg[] newArray(int size) {
            return new TLocationTripMsg[size];
        }
    };
}
