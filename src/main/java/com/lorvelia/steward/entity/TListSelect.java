/*
 * A list item with a display name, an expanded flag and a list of sub-item names, with getters and
 * setters and a toString for logging.
 */
package com.lorvelia.steward.entity;

import java.util.List;

public class TListSelect {

    /**
     * 该项是否是展开中
     * */
    private boolean expand;

    /**
     * 该项名称
     * */
    private String itemName;

    /**
     * 该项子项中的名称
     * */
    private List<String> subItemName;

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object. It is
     * null until setSubItemName runs.
     */
    public List<String> getSubItemName() {
        return subItemName;
    }

    public void setSubItemName(List<String> subItemName) {
        this.subItemName = subItemName;
    }

    /**
     * The string shows the three fields, with itemName in quotes, and relies on List.toString for
     * the sub-items.
     */
    @Override
    public String toString() {
        return "TListSelect{" +
                "expand=" + expand +
                ", itemName='" + itemName + '\'' +
                ", subItemName=" + subItemName +
                '}';
    }
}
