package com.lorvelia.api.entity.company;

import java.io.Serializable;

/**
 * The share of one star level among the comments of a company.
 */
public class TCompanyDetailCommentValueStarLevel implements Serializable {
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
