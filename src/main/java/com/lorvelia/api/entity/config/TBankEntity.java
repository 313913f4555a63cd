package com.lorvelia.api.entity.config;

import java.io.Serializable;

/**
 * A bank of the config list.
 */
public class TBankEntity implements Serializable {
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
