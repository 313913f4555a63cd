package com.lorvelia.housekeeper.search.bean;

/**
 * One filter tag of a search result tab: its code and its shown name. hasShown marks a tag already
 * reported as shown.
 */
public class TSearchResultFilterBean {

    private String id;
    private String name;
    private boolean hasShown;

    public TSearchResultFilterBean() {
    }

    public TSearchResultFilterBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isHasShown() {
        return hasShown;
    }

    public void setHasShown(boolean hasShown) {
        this.hasShown = hasShown;
    }
}
