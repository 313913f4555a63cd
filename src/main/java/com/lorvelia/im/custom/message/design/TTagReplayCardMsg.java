/*
 * Wraps a persisted, unread-counted card message whose fields live in the inherited bizObj map and
 * are read on demand by getters. Text fields fall back to an empty string and ids to 0, and the
 * question list is parsed from JSON text on each call. hasShow and needShowAnimation are
 * per-instance display flags that writeToParcel does not write, so an instance rebuilt from a
 * Parcel starts with both false. A static helper deletes a message from the server as a
 * group-conversation message.
 */
package com.lorvelia.im.custom.message.design;

import android.os.Parcel;
import android.os.Parcelable;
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
 * 卡片问答
 * <p>
 * cardId
 * title: 标题
 * content: 文案
 * designerId
 * questionList: [
 * {
 * content: 问题,
 * questionId: id
 * }
 * ]
 */
@MessageTag(value = "T:QuickTagReplyCard", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class TTagReplayCardMsg extends TCommonMsgOne {
    public TTagReplayCardMsg() {
        super();
    }

    private boolean hasShow;//问题是否已经显示过

    public TTagReplayCardMsg(byte[] data) {
        super(data);
    }

    protected TTagReplayCardMsg(Parcel in) {
        super(in);
    }

    public String getTitle() {
        String title = "";
        if (bizObj != null && bizObj.containsKey("title")) {
            title = String.valueOf(bizObj.get("title"));
        }
        return title;
    }

    public String getContent() {
        String title = "";
        if (bizObj != null && bizObj.containsKey("content")) {
            title = String.valueOf(bizObj.get("content"));
        }
        return title;
    }

    public int getCardId() {
        int cardId = 0;
        if (bizObj != null && bizObj.containsKey("cardId")) {
            // The stored value is unboxed as a Double before narrowing, so it must be a non-null
            // Double; 12.0 gives 12 and 12.9 truncates to 12.
            cardId = (int) ((double) bizObj.get("cardId"));
        }
        return cardId;
    }

    public int getDesignerId() {
        int cardId = 0;
        // Same conversion as getCardId: the value must be a Double and is truncated toward zero.
        if (bizObj != null && bizObj.containsKey("designerId")) {
            cardId = (int) ((double) bizObj.get("designerId"));
        }
        return cardId;
    }

    public String getLatTextContent() {
        String title = "";
        if (bizObj != null && bizObj.containsKey("lastTextContent")) {
            title = String.valueOf(bizObj.get("lastTextContent"));
        }
        return title;
    }

    public List<CardInfo> getCardInfo() {
        List<CardInfo> cardInfos = new ArrayList<>();
        String qListStr = null;
        if (bizObj != null && bizObj.containsKey("questionList")) {
            // A stored null becomes the text "null", which the JSONArray constructor rejects, so
            // the result is an empty list.
            qListStr = String.valueOf(bizObj.get("questionList"));
        }
        if (!TextUtils.isEmpty(qListStr)) {
            try {
                // Malformed text throws here, before any entry is added, so the caught case
                // returns an empty list rather than a partial one.
                JSONArray qListJsArr = new JSONArray(qListStr);
                for (int i = 0; i < qListJsArr.length(); i++) {
                    JSONObject qJsObj = qListJsArr.optJSONObject(i);
                    // optString and optInt fall back to an empty string and 0 when an entry lacks
                    // content or questionId.
                    cardInfos.add(new CardInfo(qJsObj.optString("content"), qJsObj.optInt("questionId")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return cardInfos;
    }

    public boolean isHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    private boolean needShowAnimation;//是否需要显示动画
    public boolean isNeedShowAnimation() {
        return needShowAnimation;
    }

    public void setNeedShowAnimation(boolean needShowAnimation) {
        this.needShowAnimation = needShowAnimation;
    }

    /**
     * One question entry parsed from questionList. getCardInfo builds new instances on every call,
     * so edits to them are not stored back into the message.
     */
    public static class CardInfo {
        public String content;
        public int questionId;

        public CardInfo(String content, int questionId) {
            this.content = content;
            this.questionId = questionId;
        }
    }

    //撤回消息
    public static void deleteMsg(Message message) {
        //删除服务端消息
        if (message == null) return;
        Message[] deleteMsgArr = new Message[]{message};
        // Deletion always targets a group conversation with the message's target id. The null
        // callback means success or failure is not reported back.
        RongIM.getInstance().deleteRemoteMessages(Conversation.ConversationType.GROUP, message.getTargetId(), deleteMsgArr, null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<TTagReplayCardMsg> CREATOR = new Parcelable.Creator<TTagReplayCardMsg>() {
        @Override
        public TTagReplayCardMsg createFromParcel(Parcel source) {
            return new TTagReplayCardMsg(source);
        }

        @Override
        public TTagReplayCardMsg[] newArray(int size) {
            return new TTagReplayCardMsg[size];
        }
    };
}
