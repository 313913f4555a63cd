/*
 * Data holder for one topic message, with plain getters and setters and no logic. Gson fills
 * fields whose JSON keys match their names, except isRead, which comes from "is_read".
 */
package com.lorvelia.housekeeper.message.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicMsg {
    private String content;
    private String createTime;
    /**
     * The element type is left open, so Gson decides what the items become and callers must cast
     * them.
     */
    private List<?> data;
    private String headimgUrl;
    /**
     * Maps the JSON key "is_read"; without the annotation Gson would look for "isRead" and leave
     * the field at 0.
     */
    @SerializedName("is_read")
    private int isRead;
    private String msgId;
    private String nickname;
    private int type;
    private String url;

    public String getContent() {
        return this.content;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public List<?> getData() {
        return this.data;
    }

    public String getHeadimgUrl() {
        return this.headimgUrl;
    }

    public int getIsRead() {
        return this.isRead;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    public void setHeadimgUrl(String headimgUrl) {
        this.headimgUrl = headimgUrl;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
