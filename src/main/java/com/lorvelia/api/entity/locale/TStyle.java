package com.lorvelia.api.entity.locale;

import java.io.Serializable;

/**
 * A decoration style of a site.
 */
public class TStyle implements Serializable {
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
