package com.lorvelia.api.entity.company;

import java.io.Serializable;

/**
 * One more service that a company offers.
 */
public class TCompanyDetailMoreService implements Serializable {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
