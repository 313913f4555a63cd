/*
 * Represents a persisted, unread-counted user-information card whose title, designer id and list
 * of title/content entries are read on demand from the inherited bizObj map. hasExpand is local
 * view state with no effect on the payload. writeToParcel writes only the parent's data, so a copy
 * rebuilt from a Parcel starts collapsed.
 */
package com.lorvelia.im.custom.message.design;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息卡片
 * title: 标题
 * designerId
 * infoList: [
 * {
 * title: 标题,
 * content: body
 * }]
 */
@MessageTag(value = "T:UserInfoCard", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class TUserInfoCardMsg extends TCommonMsgOne {
    public TUserInfoCardMsg() {
    }

    private boolean hasExpand = false;//是否已展开

    public TUserInfoCardMsg(byte[] data) {
        super(data);
    }

    protected TUserInfoCardMsg(Parcel in) {
        super(in);
    }

    public String getTitle() {
        String title = "";
        if (bizObj != null && bizObj.containsKey("title")) {
            title = String.valueOf(bizObj.get("title"));
        }
        return title;
    }

    public int getDesignerId() {
        int cardId = 0;
        if (bizObj != null && bizObj.containsKey("designerId")) {
            // The value must be a non-null Double and is truncated toward zero, so 7.0 gives 7.
            cardId = (int) ((double) bizObj.get("designerId"));
        }
        return cardId;
    }

    public List<CardInfo> getCardInfo() {
        List<CardInfo> cardInfos = new ArrayList<>();
        String infoListStr = null;
        if (bizObj != null && bizObj.containsKey("infoList")) {
            infoListStr = String.valueOf(bizObj.get("infoList"));
        }
        if (!TextUtils.isEmpty(infoListStr)) {
            try {
                // Parsing fails here, before any entry is added, for malformed text or a stored
                // null turned into "null", so the caught case returns an empty list.
                JSONArray qListJsArr = new JSONArray(infoListStr);
                for (int i = 0; i < qListJsArr.length(); i++) {
                    JSONObject qJsObj = qListJsArr.optJSONObject(i);
                    // optString gives an empty string when an entry lacks title or content.
                    cardInfos.add(new CardInfo(qJsObj.optString("title"), qJsObj.optString("content")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return cardInfos;
    }

    public boolean isHasExpand() {
        return hasExpand;
    }

    public void setHasExpand(boolean hasExpand) {
        this.hasExpand = hasExpand;
    }

    /**
     * Built fresh on each getCardInfo call, so edits to an instance are not written back to the
     * message.
     */
    public static class CardInfo {
        public String title;
        public String content;

        public CardInfo(String title, String content) {
            this.title = title;
            this.content = content;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<TUserInfoCardMsg> CREATOR = new Parcelable.Creator<TUserInfoCardMsg>() {
        @Override
        public TUserInfoCardMsg createFromParcel(Parcel source) {
            return new TUserInfoCardMsg(source);
        }

        @Override
        public TUserInfoCardMsg[] newArray(int size) {
            return new TUserInfoCardMsg[size];
        }
    };
}
