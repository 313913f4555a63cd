/*
 * Represents a T:CommunityTripMsg message exposing content and a question id from the inherited
 * bizObj map.
 */
package com.lorvelia.im.custom.message.design;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

@MessageTag(
        value = "T:CommunityTripMsg",
        flag = 3
)
public class TCommunityTripMsg extends TCommonMsgOne {

    public String getContent() {
        // Casts the value directly instead of using String.valueOf as the other messages do, so a
        // non-String content value throws ClassCastException. A null map or a missing key gives
        // "".
        return bizObj!=null && bizObj.containsKey("content")? (String) bizObj.get("content"):"";
    }

    public int getQuestionId() {
        // The map must hold questionId as a Double, truncated to int; an absent key gives 0.
        return (int) (bizObj!=null && bizObj.containsKey("questionId")? (double)(bizObj.get("questionId")):0);
    }

    public TCommunityTripMsg() {
    }


    public TCommunityTripMsg(byte[] data) {
        super(data);
    }

    /**
     * Public here, so callers outside the class and package can rebuild from a Parcel directly as
     * well as through CREATOR.
     */
    public TCommunityTripMsg(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }


    public static final Parcelable.Creator<TCommunityTripMsg> CREATOR = new Parcelable.Creator<TCommunityTripMsg>() {
        @Override
        public TCommunityTripMsg createFromParcel(Parcel source) {
            return new TCommunityTripMsg(source);
        }

        @Override
        public TCommunityTripMsg[] newArray(int size) {
            return new TCommunityTripMsg[size];
        }
    };
}
