/*
 * Exposes a persisted, unread-counted link message whose title and question list are read from the
 * inherited bizObj map, with the list decoded by Gson into QuestionBean objects on every call.
 */
package com.lorvelia.im.custom.message.design;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@MessageTag(value = "T:TextLinkMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class TTextLinkMsg extends TCommonMsgOne {
    public TTextLinkMsg() {
        super();
    }

    public TTextLinkMsg(byte[] data) {
        super(data);
    }

    public TTextLinkMsg(Parcel in) {
        super(in);
    }

    public String getTitle() {
        // The title is cast to String, so a non-string value throws here; an absent key gives an
        // empty string.
        return (bizObj != null && bizObj.containsKey("title")) ? (String) bizObj.get("title") : "";
    }

    public List<QuestionBean> getLinkText() {
        try {
            if (bizObj != null && bizObj.containsKey("questionList")) {
                // Any failure from here on, such as a non-string value or malformed JSON, is
                // caught below and yields an empty list. A stored null passes through Gson, which
                // returns null for null input.
                String questionListJson = (String) bizObj.get("questionList");
                Gson gson = new Gson();
                Type listType = new TypeToken<List<QuestionBean>>() {
                }.getType();
                List<QuestionBean> list = gson.fromJson(questionListJson, listType);
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<TTextLinkMsg> CREATOR = new Parcelable.Creator<TTextLinkMsg>() {
        @Override
        public TTextLinkMsg createFromParcel(Parcel source) {
            return new TTextLinkMsg(source);
        }

        @Override
        public TTextLinkMsg[] newArray(int size) {
            return new TTextLinkMsg[size];
        }
    };
}
