/*
 * Wraps a quality inspection entry (text plus picture paths) as a local message, and keeps a send
 * state and audit text for each message id in the "quality_msg_state" SharedPreferences file. The
 * QualityInfo constructor fills bizObj from the record, while decoded instances rebuild the record
 * lazily from bizObj on the first getQualityInfo call. The static helpers insert such a message
 * into a conversation as already sent, or delete one by id.
 */
package com.lorvelia.im.custom.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.repository.entity.QualityInfo;

import io.rong.imkit.RongIM;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.List;

/**
 * @description 本地消息 质检内容
 */
@MessageTag(value = "T:LocalQualityMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class TLocalQualityInfoMsg extends TCommonMsgOne {

    /**
     * Null after decoding until convert runs.
     */
    private QualityInfo info;

    /**
     * Send states stored per message id; a state that was never set reads as FAIL.
     */
    public static final int SENDING = 1;
    public static final int SUCCESS = 2;
    public static final int FAIL = 3;
    public static final int AUDIT_FAIL = 4;

    public TLocalQualityInfoMsg(byte[] data) {
        super(data);
    }

    public TLocalQualityInfoMsg(QualityInfo info) {
        this.info = info;
        // Only "content" and "picPath" go into bizObj, and they are the keys convert reads back.
        bizObj = new HashMap();
        bizObj.put("content", this.info.content);
        bizObj.put("picPath", this.info.picPath);
    }

    public void convert() {
        info = new QualityInfo();
        // Unchecked casts: the map values must be a String and a List, or a ClassCastException is
        // thrown.
        info.content = (String) bizObj.get("content");
        info.picPath = (List<String>) bizObj.get("picPath");
    }

    //获取质检内容信息
    public QualityInfo getQualityInfo() {
        // Conversion runs once per instance; later calls return the same record.
        if (info == null) {
            convert();
        }
        return info;
    }

    public static int getSendState(int messageId) {
        SharedPreferences shareInfo = TSDKIMKit.context.getSharedPreferences("quality_msg_state", Context.MODE_PRIVATE);
        // The key is the id in decimal, e.g. 57 becomes "57"; an id with no stored state returns
        // FAIL.
        int sendState = shareInfo.getInt(messageId + "", FAIL);
        return sendState;
    }

    public boolean isSendIng(int messageId) {
        return SENDING == getSendState(messageId);
    }

    public boolean isSuccess(int messageId) {
        return SUCCESS == getSendState(messageId);
    }

    public boolean isFail(int messageId) {
        return FAIL == getSendState(messageId);
    }

    public boolean isAuditSuccess(int messageId) {
        return AUDIT_FAIL == getSendState(messageId);
    }

    public static void setSendState(int messageId, int state) {
        SharedPreferences shareInfo = TSDKIMKit.context.getSharedPreferences("quality_msg_state", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shareInfo.edit();
        editor.putInt(messageId + "", state);
        // apply writes in the background, so the in-memory value is visible to getSendState at
        // once.
        editor.apply();
    }

    public static void setSendState(int messageId, int state, String auditMsg) {
        SharedPreferences shareInfo = TSDKIMKit.context.getSharedPreferences("quality_msg_state", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shareInfo.edit();
        editor.putInt(messageId + "", state);
        // The audit text sits beside the state under the id plus "auditMsg", e.g. "57auditMsg".
        editor.putString(messageId + "auditMsg", auditMsg);
        editor.apply();
    }

    public String getAuditMsg(int messageId) {
        SharedPreferences shareInfo = TSDKIMKit.context.getSharedPreferences("quality_msg_state", Context.MODE_PRIVATE);
        // Falls back to "审核不通过" when no audit text was saved for this id.
        String msg = shareInfo.getString(messageId + "auditMsg", "审核不通过");
        return msg;
    }


    //删除已有的本地质检消息显示
    public static void deleteLocalQualityInfo(int messageId) {
        int[] messageIds = new int[1];
        messageIds[0] = messageId;
        // The id is wrapped in a one-element array and no callback is passed, so the result is not
        // reported.
        RongIM.getInstance().deleteMessages(messageIds,null);
    }

    //添加本地消息
    public static void addLocalQualityInfo(String targetId, String senderId, String content, List<String> picPath, RongIMClient.ResultCallback<Message> resultCallback,Conversation.ConversationType conversationType) {
        // Inserted locally as an outgoing message already marked SENT; resultCallback receives the
        // stored Message.
        RongIM.getInstance().insertOutgoingMessage(conversationType, targetId, Message.SentStatus.SENT,
                new TLocalQualityInfoMsg(new QualityInfo(content, picPath)), resultCallback);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected TLocalQualityInfoMsg(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TLocalQualityInfoMsg> CREATOR = new Parcelable.Creator<TLocalQualityInfoMsg>() {

        @Override
        public TLocalQualityInfoMsg createFromParcel(Parcel source) {
            return new TLocalQualityInfoMsg(source);
        }

        @Override
        public TLocalQualityInfoMsg[] newArray(int size) {
            return new TLocalQualityInfoMsg[size];
        }
    };
}
