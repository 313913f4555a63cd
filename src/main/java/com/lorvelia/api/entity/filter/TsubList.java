package com.lorvelia.api.entity.filter;

import java.io.Serializable;

/**
 * A child row of a config item (a sub category or sub place), with its local selected state.
 */
public class TsubList implements Serializable {
    private String id;
    private String name;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
