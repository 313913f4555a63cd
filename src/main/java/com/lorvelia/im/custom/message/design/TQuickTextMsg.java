/*
 * Question-and-answer message whose getters read the inherited bizObj map with direct casts, so a
 * value of the wrong type throws instead of falling back. getQuickList uses Gson to parse a JSON
 * string stored under questionList into QuestionBean entries. parseAskAnswerExtParam copies a
 * nested map into a static field that every instance shares, so the last message parsed decides
 * what getAskAnswerExtParam returns.
 */
package com.lorvelia.im.custom.message.design;

import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 问答消息
 */
@MessageTag(value = "T:QuickTextMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class TQuickTextMsg extends TCommonMsgOne {
    public final static int TIME = 2000;
    /**
     * Static and raw-typed: the process holds one map, which any later parse or set call replaces
     * and which stays unchanged when a message lacks the key.
     */
    private static HashMap askAnswerExtParam;

    public TQuickTextMsg(byte[] data) {
        super(data);
    }

    public TQuickTextMsg() {
    }

    public TQuickTextMsg(Parcel in) {
        super(in);
    }

    public String getTitle() {
        // Unlike String.valueOf, the (String) cast throws ClassCastException for a non-string
        // value. A key mapped to null returns null, not "".
        return bizObj != null && bizObj.containsKey("title") ? (String) bizObj.get("title") : "";
    }

    public String getLabel() {
        return bizObj != null && bizObj.containsKey("label") ? (String) bizObj.get("label") : "";
    }

    public int getDisappearTime() {
        return (int) (bizObj != null && bizObj.containsKey("disappearTime") ? (double) bizObj.get("disappearTime") : 0);
    }

    public boolean hasResidence() {
        // A missing key or map gives false. A key that is present but mapped to null throws
        // NullPointerException on unboxing.
        return bizObj != null && bizObj.containsKey("hasResidence") ? (boolean) bizObj.get("hasResidence") : false;
    }

    public String getDefaultReplySubtitle() {
        return bizObj != null && bizObj.containsKey("defaultReplySubtitle") ? (String) bizObj.get("defaultReplySubtitle") : "";
    }


    public List<QuestionBean> getQuickList() {
        try {
            if (null != bizObj && bizObj.containsKey("questionList")) {
                String str = (String) bizObj.get("questionList");
                // The value must already be a JSON string. A key mapped to null makes Gson return
                // null, and that null is passed back as is instead of an empty list.
                List<QuestionBean> data = new Gson().
                        fromJson(str, new TypeToken<List<QuestionBean>>() {
                        }.getType());
                return data;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the key is missing or when the cast or the parse failed, so in those cases
        // callers get an empty list.
        return new ArrayList<>();
    }

    public void parseAskAnswerExtParam() {
        try {
            HashMap extParam = null;
            if (null != bizObj && bizObj.containsKey("askAnswerExtParam")) {
                extParam = (HashMap) bizObj.get("askAnswerExtParam");
            }
            // Skipping null keeps the earlier shared map, so a message without askAnswerExtParam
            // does not clear it. A value that is not a HashMap fails the cast and is only logged.
            if (null != extParam) {
                setAskAnswerExtParam(extParam);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static HashMap getAskAnswerExtParam() {
        return askAnswerExtParam;
    }

    public static void setAskAnswerExtParam(HashMap askAnswerExtParam) {
        TQuickTextMsg.askAnswerExtParam = askAnswerExtParam;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }


    public static final Creator<TQuickTextMsg> CREATOR = new Creator<TQuickTextMsg>() {
        @Override
        public TQuickTextMsg createFromParcel(Parcel source) {
            return new TQuickTextMsg(source);
        }

        @Override
        public TQuickTextMsg[] newArray(int size) {
            return new TQuickTextMsg[size];
        }
    };
}
