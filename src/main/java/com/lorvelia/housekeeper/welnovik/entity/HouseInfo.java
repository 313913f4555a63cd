package com.lorvelia.housekeeper.welnovik.entity;

/**
 * One line of a case's house facts in the detail header: a label ("面积", "户型", ...) and its value.
 */
public class HouseInfo {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
