package com.lorvelia.api.entity.cases;

import java.io.Serializable;

/**
 * One material of a case (main or auxiliary) with how many there are.
 */
public class TMaterialBean implements Serializable {
    private String name;
    private int count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
