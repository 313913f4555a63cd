package com.lorvelia.api.entity.filter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One option of a filter or a user's choice: its id and its shown value (a style, a house type, a
 * company type, ...).
 */
public class TBaseFilter implements Serializable, MultiItemEntity {

    private String typeId;
    private String value;
    /** Whether the option is picked in the filter bar now. */
    private boolean selected;
    /** Whether the option's show was reported. */
    public transient boolean hasShow;
    /** The option's group (106 home type, 107 style) and its offset below its group's header row. */
    private transient int type;
    private transient int index;

    public TBaseFilter() {
    }

    public TBaseFilter(String typeId, String value) {
        this.typeId = typeId;
        this.value = value;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** The shown value, as the pickers that list options write them. */
    @Override
    public String toString() {
        return value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /** An option row under an expandable group header. */
    @Override
    public int getItemType() {
        return TDiaryInfoFilter.TYPE_NODE;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
