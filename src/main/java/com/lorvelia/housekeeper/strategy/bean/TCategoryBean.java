package com.lorvelia.housekeeper.strategy.bean;

import java.io.Serializable;

/**
 * A category of a list's tabs: its id and name; handed back as a screen's result.
 */
public class TCategoryBean implements Serializable {

    private final String id;
    private final String name;

    public TCategoryBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
