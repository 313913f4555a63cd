package com.lorvelia.api.entity.filter;

import java.io.Serializable;

/**
 * One space or style of the design picture filter.
 */
public class TBaseDesignFilter implements Serializable {
    private String id;
    private String name;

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
}
