/*
 * Time entry of type TYPE_TIME wrapping a time string fixed at construction, with a selected flag
 * that starts false and can be toggled.
 */
package com.lorvelia.im.ui.chat.ai.data;

public class QuickAnswerTimeItem extends BaseQuickAnswerItem {
    private String timeStr;
    private boolean selected;

    public QuickAnswerTimeItem(String time) {
        this.timeStr = time;
    }

    public String getTimeStr() {
        return timeStr;
    }

    @Override
    public int getItemType() {
        return TYPE_TIME;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
