package com.lorvelia.api.entity.company;

import java.io.Serializable;

/**
 * The style of a diary on the company detail page.
 */
public class TCompanyDetailDiaryStyleInfo implements Serializable {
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
