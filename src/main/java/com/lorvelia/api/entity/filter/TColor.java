package com.lorvelia.api.entity.filter;

import java.io.Serializable;

/**
 * One colour of the picture filter: its id, its colour ("#rrggbb") and name; type 1 is a choice shown by its name
 * alone (the "不限" entry).
 */
public class TColor implements Serializable {
    private String typeId;
    private String value;
    private String name;
    private int type;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
