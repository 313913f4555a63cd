package com.lorvelia.housekeeper.assign.entity;

import java.io.Serializable;

/**
 * A city the house search serves (the server's city list, or the located city): its id and name.
 */
public class AssignCity implements Serializable {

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

    @Override
    public String toString() {
        return name;
    }
}
