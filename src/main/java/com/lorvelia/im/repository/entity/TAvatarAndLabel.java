/*
 * Avatar and label string pair with getters and setters; both are null until set.
 */
package com.lorvelia.im.repository.entity;

public class TAvatarAndLabel {
    private String avatar;
    private String label;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
