package com.mirovo.tmui.link;

/** A span or view that draws itself pressed while a touch holds it. */
public interface Pressable {
    void setPressed(boolean pressed);
}
