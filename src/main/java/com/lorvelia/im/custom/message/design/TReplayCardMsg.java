/*
 * Reply card message listing selectable questions. Scalar fields come from the inherited bizObj
 * map with 0 or empty-string fallbacks. getCardInfo turns a JSON array string under questionList
 * into CardInfo pairs of content and questionId. The static deleteMsg removes a given message
 * remotely through RongIM and does not depend on any card instance. hasShow is in-memory display
 * state that parceling drops.
 */
package com.lorvelia.im.custom.message.design;

import android.os.Parcel;
import android.text.TextUtils;

import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imkit.RongIM;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回复卡片（选问）消息
 */
@MessageTag(flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED,value = "T:QuickReplyCard")
public class TReplayCardMsg extends TCommonMsgOne {

    private boolean hasShow;

    public TReplayCardMsg() {
    }

    public TReplayCardMsg(byte[] data) {
        super(data);
    }

    public int getDesignerId() {
        return (int) (bizObj != null && bizObj.containsKey("designerId") ? (double) bizObj.get("designerId") : 0);
    }

    public int getCardId() {
        return (int) (bizObj != null && bizObj.containsKey("cardId") ? (double) bizObj.get("cardId") : 0);
    }

    public String getTitle() {
        return bizObj != null && bizObj.containsKey("title") ? String.valueOf(bizObj.get("title")) : "";
    }

    public String getLatTextContent() {
        return bizObj != null && bizObj.containsKey("lastTextContent") ? String.valueOf(bizObj.get("lastTextContent")) : "";
    }

    public String getContent() {
        return bizObj != null && bizObj.containsKey("content") ? String.valueOf(bizObj.get("content")) : "";
    }

    //消息撤回
    public static void deleteMsg(Message message) {
        if (message == null)
            return;
        final Message[] deleteMsgs = new Message[]{message};
        // The conversation type is always GROUP, whatever conversation the message came from. The
        // null callback means success or failure is not reported back.
        RongIM.getInstance().deleteRemoteMessages(Conversation.ConversationType.GROUP, message.getTargetId(), deleteMsgs, null);
    }

    /**
     * 选问列表
     */
    public List<CardInfo> getCardInfo() {
        List<CardInfo> list = new ArrayList<>();
        String questionList = null;
        if (bizObj != null && bizObj.containsKey("questionList")) {
            // String.valueOf turns a stored null into "null", which passes the emptiness check and
            // then fails to parse as a JSON array, ending in an empty list.
            questionList = String.valueOf(bizObj.get("questionList"));
        }
        if (TextUtils.isEmpty(questionList)) {
            return list;
        }
        try {
            JSONArray personArray = new JSONArray(questionList);
            for (int i = 0; i < personArray.length(); i++) {
                JSONObject jsonObject = personArray.optJSONObject(i);
                // Missing fields default through optString and optInt:
                // [{"content":"A","questionId":3},{}] gives CardInfo("A",3) and CardInfo("",0).
                CardInfo card = new CardInfo(jsonObject.optString("content"), jsonObject.optInt("questionId"));
                list.add(card);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static class CardInfo {
        public String content;
        public int questionId;

        public CardInfo(String content, int questionId) {
            this.content = content;
            this.questionId = questionId;
        }
    }

    public boolean isHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected TReplayCardMsg(Parcel in) {
        super(in);
    }

    public static final Creator<TReplayCardMsg> CREATOR = new Creator<TReplayCardMsg>() {
        @Override
        public TReplayCardMsg createFromParcel(Parcel source) {
            return new TReplayCardMsg(source);
        }

        @Override
        public TReplayCardMsg[] newArray(int size) {
            return new TReplayCardMsg[size];
        }
    };
}
