/*
 * Wraps a T:AuditTextMsg message whose single field, content, is kept in the inherited bizObj map.
 * Byte and Parcel construction and parceling are all handed to TCommonMsgOne.
 */
package com.lorvelia.im.custom.message.design;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

import java.util.HashMap;

/**
 * desc: 审核聊天内容是否合规
 */
@MessageTag(
        value = "T:AuditTextMsg",
        flag = 1
)
public class TAuditTextTipMsg extends TCommonMsgOne {

    public TAuditTextTipMsg() {
    }

    protected TAuditTextTipMsg(Parcel in) {
        super(in);
    }

    public TAuditTextTipMsg(byte[] data) {
        super(data);
    }

    public String getContent() {
        // Returns "" when the map is null or has no content key; String.valueOf turns any
        // non-string value into text.
        return bizObj!=null && bizObj.containsKey("content")? String.valueOf(bizObj.get("content")):"";
    }

    public void putContent(String content){
        // Creates the map on first use, so a message made with the no-argument constructor can
        // take content before any bizObj exists.
        if(bizObj==null){
            bizObj = new HashMap<>();
        }
        bizObj.put("content",content);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }


    /**
     * Rebuilds each message through the Parcel constructor, so the fields read by super(in) match
     * those written by writeToParcel.
     */
    public static final Parcelable.Creator<TAuditTextTipMsg> CREATOR = new Parcelable.Creator<TAuditTextTipMsg>() {
        @Override
        public TAuditTextTipMsg createFromParcel(Parcel source) {
            return new TAuditTextTipMsg(source);
        }

        @Override
        public TAuditTextTipMsg[] newArray(int size) {
            return new TAuditTextTipMsg[size];
        }
    };
}
