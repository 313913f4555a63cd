/*
 * Carries a quality-check status notice (content text plus a trip string) in bizObj. The
 * QualityStateInfo constructor writes the two values into the map, decoded instances rebuild the
 * record from it when getQualityStateInfo is first called, and addQualityStateInfo inserts such a
 * notice locally as an outgoing, already sent message.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvelia.im.repository.entity.QualityStateInfo;

import io.rong.imkit.RongIM;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;

/**
 * @description 质检状态通知
 */
@MessageTag(value = "T:QualityStateMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class TQualityStateInfoMsg extends TCommonMsgOne {

    /**
     * Null after decoding until convert runs.
     */
    private QualityStateInfo info;

    public TQualityStateInfoMsg(byte[] data) {
        super(data);
    }


    public TQualityStateInfoMsg(QualityStateInfo info) {
        this.info = info;
        // Only "content" and "trip" go into bizObj, and they are the keys convert reads back.
        bizObj = new HashMap();
        bizObj.put("content", this.info.content);
        bizObj.put("trip", this.info.trip);
    }

    public void convert() {
        // Both values are cast to String, so a non-string value throws a ClassCastException.
        info = new QualityStateInfo((String) bizObj.get("content"), (String) bizObj.get("trip"));
    }

    //构造质检状态消息模型
    public QualityStateInfo getQualityStateInfo() {
        // Conversion runs once per instance; later calls return the same record.
        if (info == null) {
            convert();
        }
        return info;
    }

    //添加本地消息
    public static void addQualityStateInfo(String targetId, String senderId, String content, String trip, RongIMClient.ResultCallback<Message> resultCallback, Conversation.ConversationType conversationType) {
        // Marked SENT on insertion; resultCallback receives the stored Message.
        RongIM.getInstance().insertOutgoingMessage(conversationType, targetId, Message.SentStatus.SENT,
                new TQualityStateInfoMsg(new QualityStateInfo(content, trip)), resultCallback);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected TQualityStateInfoMsg(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TQualityStateInfoMsg> CREATOR = new Parcelable.Creator<TQualityStateInfoMsg>() {

        @Override
        public TQualityStateInfoMsg createFromParcel(Parcel source) {
            return new TQualityStateInfoMsg(source);
        }

        @Override
        public TQualityStateInfoMsg[] newArray(int size) {
            return new TQualityStateInfoMsg[size];
        }
    };
}
