package com.mirovo.dropmenu;

/** One choice of a drop-down menu: its text and whether it is selected. */
public class DropDownItem {

    public String text;
    private boolean selected;

    public DropDownItem(String text) {
        this.text = text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
