package com.lorvelia.housekeeper.newmessage.entity;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.lorvelia.housekeeper.newmessage.ui.ItemModel;

/**
 * One message of a typed message list, as the list request answers it. The list sets {@link #type}
 * to the type it asked for; the row's renderer is picked by the message's minor type, else by that type.
 */
public class TMsg implements ItemModel {
    public int type;
    public int minorType;
    public String msgId;
    public String title;
    public String content;
    public long sendTime;
    public String imageUrl;
    public String jumpUrl;
    public JsonObject extra;
    public boolean read;
    /** The sender's verification type (-1: none) and its sub category, for the badge on the avatar. */
    public int identificationType = -1;
    public int subCategory;
    /** Set once the row's show event is reported. */
    public transient boolean isReport;
    /** Set once this row has drawn its time label. */
    public transient boolean canShowTime;

    @Override
    public int getItemType() {
        return minorType != 0 ? minorType : type;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getSendTime() {
        return sendTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public JsonObject getExtra() {
        return extra;
    }

    /** A message leads somewhere when it has a jump url or extra data to route by. */
    public boolean canJump() {
        return !TextUtils.isEmpty(jumpUrl) || extra != null;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setCanShowTime(boolean canShowTime) {
        this.canShowTime = canShowTime;
    }
}
