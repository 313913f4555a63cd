package com.lorvelia.api.entity;

import java.io.Serializable;

/**
 * A filter tag of the search results.
 */
public class SearchResultTagBean implements Serializable {
    private String id;
    private String name;
    private String imgUrl;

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

    public String getImgUrl() {
        return imgUrl;
    }
}
