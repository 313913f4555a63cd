/*
 * Pairs a text with an avatar and a target id as a serializable bean. All three values are fixed
 * at construction and can be replaced later through the setters.
 */
package com.lorvelia.im.repository.entity.design;

import java.io.Serializable;

public class UserTxtInfo implements Serializable {

    private String text;
    private String avatar;
    private String targetId;

    /**
     * This is the only constructor, so every instance starts from all three values. Nulls are
     * stored as given, with no checks.
     */
    public UserTxtInfo(String text, String avatar, String targetId) {
        this.text = text;
        this.avatar = avatar;
        this.targetId = targetId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getText() {
        return text;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Quotes each string, so a null prints as 'null'.
        return "UserTxtInfo{" +
                "text='" + text + '\'' +
                ", avatar='" + avatar + '\'' +
                ", targetId='" + targetId + '\'' +
                '}';
    }
}
