/*
 * List item for a multi-type adapter from the BaseRecyclerViewAdapterHelper library. getItemType
 * reports itemType so the adapter can choose a layout, and the other fields carry the text, marker
 * type, selection state and styling ints for that row.
 */
package com.lorvelia.housekeeper.company.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TNearbyTabBean implements MultiItemEntity {

    /**
     * TYPE_TAB and TYPE_SEARCH are the item types declared here. The constructor stores any int
     * without checking it against them.
     */
    public final static int TYPE_TAB = 0;

    public final static int TYPE_SEARCH = 1;

    private int itemType;
    private String content;
    private int markerType;
    private boolean isSelected;
    private int textDrawableRes;
    private int textBgColor;

    /**
     * itemType and markerType are both ints passed first and second. Swapping them still compiles
     * but changes the layout the adapter picks for this row.
     */
    public TNearbyTabBean(int itemType, int markerType, String content, boolean isSelected, int textDrawableRes, int textBgColor) {
        this.itemType = itemType;
        this.markerType = markerType;
        this.content = content;
        this.isSelected = isSelected;
        this.textDrawableRes = textDrawableRes;
        this.textBgColor = textBgColor;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getMarkerType() {
        return markerType;
    }

    public int getTextBgColor() {
        return textBgColor;
    }

    public int getTextDrawableRes() {
        return textDrawableRes;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMarkerType(int markerType) {
        this.markerType = markerType;
    }

    /**
     * Changes the selection in place; a RecyclerView adapter showing this item must be notified
     * before the change appears on screen.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTextBgColor(int textBgColor) {
        this.textBgColor = textBgColor;
    }

    public void setTextDrawableRes(int textDrawableRes) {
        this.textDrawableRes = textDrawableRes;
    }
}
