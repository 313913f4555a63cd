package com.lorvelia.housekeeper.strategy.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the double list's left column: a section's title, whether it is the one shown, and
 * whether its show has been reported.
 */
public class TLeftData implements MultiItemEntity {

    private final String title;
    private boolean selected;
    private boolean hasShow;

    public TLeftData(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
