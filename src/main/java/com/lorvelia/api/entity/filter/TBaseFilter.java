package com.lorvelia.api.entity.filter;

import java.io.Serializable;

/**
 * One option of a filter or a user's choice: its id and its shown value (a style, a house type, a
 * company type, ...).
 */
public class TBaseFilter implements Serializable {

    private String typeId;
    private String value;
    /** Whether the option is picked in the filter bar now. */
    private boolean selected;
    /** Whether the option's show was reported. */
    public transient boolean hasShow;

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
