/*
 * Wraps a quality inspection welcome entry (text, name, picture URL and picture route) as a local
 * message. The record constructor copies the four values into bizObj, and decoded instances
 * rebuild the record from bizObj the first time getQualityWelcomeInfo is called. addQualityWelcome
 * inserts such a message as incoming and, before that, stores the picture route in a static field
 * of TConversationClickListener.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvelia.im.base.TConversationClickListener;
import com.lorvelia.im.repository.entity.QualityWelcomeInfo;

import io.rong.imkit.RongIM;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;

/**
 * @description 本地消息 质检欢迎内容
 */
@MessageTag(value = "T:LocalQualityWelcomeMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class TLocalQualityWelcomeInfoMsg extends TCommonMsgOne {

    /**
     * Null after decoding until convert runs.
     */
    private QualityWelcomeInfo info;

    public TLocalQualityWelcomeInfoMsg(byte[] data) {
        super(data);
    }


    public TLocalQualityWelcomeInfoMsg(QualityWelcomeInfo info) {
        this.info = info;

        // The four keys written here are the ones convert reads back.
        bizObj = new HashMap();
        bizObj.put("content", this.info.content);
        bizObj.put("name", this.info.name);
        bizObj.put("picUrl", this.info.picUrl);
        bizObj.put("picRouter", this.info.picRouter);
    }

    public void convert() {
        info = new QualityWelcomeInfo();
        // Each value is cast to String, so a non-string value throws a ClassCastException.
        info.content = (String) bizObj.get("content");
        info.name = (String) bizObj.get("name");
        info.picUrl = (String) bizObj.get("picUrl");
        info.picRouter = (String) bizObj.get("picRouter");
    }

    //构造质检欢迎语消息模型
    public QualityWelcomeInfo getQualityWelcomeInfo() {
        // Conversion runs once per instance; later calls return the same record.
        if (info == null) {
            convert();
        }
        return info;
    }

    //添加质检欢迎语消息
    public static void addQualityWelcome(String targetId, String senderId, String content, String name, String picUrl, String picRouter, RongIMClient.ResultCallback<Message> resultCallback, Conversation.ConversationType conversationType) {
        // A static field shared by all callers, so each call replaces the route left by the
        // previous one.
        TConversationClickListener.targetUrl = picRouter;
        Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(0);
        // Inserted as an incoming message from senderId; resultCallback receives the stored
        // Message.
        RongIM.getInstance().insertIncomingMessage(conversationType, targetId, senderId, receivedStatus,
                new TLocalQualityWelcomeInfoMsg(new QualityWelcomeInfo(content, name, picUrl, picRouter)), resultCallback);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected TLocalQualityWelcomeInfoMsg(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TLocalQualityWelcomeInfoMsg> CREATOR = new Parcelable.Creator<TLocalQualityWelcomeInfoMsg>() {

        @Override
        public TLocalQualityWelcomeInfoMsg createFromParcel(Parcel source) {
            return new TLocalQualityWelcomeInfoMsg(source);
        }

        @Override
        public TLocalQualityWelcomeInfoMsg[] newArray(int size) {
            return new TLocalQualityWelcomeInfoMsg[size];
        }
    };
}
