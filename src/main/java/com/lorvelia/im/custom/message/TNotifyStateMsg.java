/*
 * A notification message whose bizObj carries a numeric "type" and a "data" value, read back
 * through null-safe getters. isSuperPKStateMsg tells whether the type is 1, and decoding and
 * parcelling are left to TCommonMsgOne.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

@MessageTag(value = "T:NotifyMsg", flag = 16)
public class TNotifyStateMsg extends TCommonMsgOne {

    public TNotifyStateMsg() {
    }

    public TNotifyStateMsg(byte[] data) {
        super(data);
    }
    /*
            data: 具体数据
            type: 类型  1:超级PK报名
     */

    public int getType() {
        // A decoded number is a Double and is truncated to int, e.g. 1.0 gives 1; a missing key or
        // null map gives -1.
        return (int) ((bizObj != null && bizObj.containsKey("type")) ? (double) bizObj.get("type") : -1);
    }

    public String getData() {
        // String.valueOf turns any value into text; a missing key or null map gives "".
        return (bizObj != null && bizObj.containsKey("data")) ? String.valueOf(bizObj.get("data")) : "";
    }

    //是否是超级PK订单成功订单
    public boolean isSuperPKStateMsg(){
        // True only for type 1; a missing type reads as -1, so it is false.
        return getType() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected TNotifyStateMsg(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TNotifyStateMsg> CREATOR = new Parcelable.Creator<TNotifyStateMsg>() {

        @Override
        public TNotifyStateMsg createFromParcel(Parcel source) {
            return new TNotifyStateMsg(source);
        }

        @Override
        public TNotifyStateMsg[] newArray(int size) {
            return new TNotifyStateMsg[size];
        }
    };
}
