package com.lorvelia.housekeeper.company.widget;

/**
 * The hint of a designer's follow action: its text reads follow or unfollow by the current state.
 */
public class HintPopupWindow {

    private String text;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
