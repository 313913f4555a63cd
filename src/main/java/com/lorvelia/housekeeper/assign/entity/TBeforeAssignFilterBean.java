/*
 * Final, serializable filter option with an id, a name, and show and selected flags; HouseConfig
 * columns use it for their option lists.
 */
package com.lorvelia.housekeeper.assign.entity;

import com.obtenor.tmui.common.filter.FilterItem;

import java.io.Serializable;

public final class TBeforeAssignFilterBean implements FilterItem, Serializable {
    private String id;
    private String name;
    private boolean isShow;
    private boolean isSelected;

    public TBeforeAssignFilterBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final boolean isShow() {
        return this.isShow;
    }

    public final void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    /**
     * Every option reports item type 500.
     */
    public int getItemType() {
        return 500;
    }

    /**
     * The FilterItem value is the name and the type id is the id, so interface callers get the
     * display text as the value.
     */
    public String getValue() {
        return this.name;
    }

    public String getTypeId() {
        return this.id;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
