package com.lorvelia.housekeeper.diary.entity;

import java.io.Serializable;

/**
 * One of the owner's projects offered for a diary book: its community, city and area, and whether it is the one
 * picked.
 */
public class TProjectInfo implements Serializable {
    private String communityName;
    private String cityName;
    private int area;
    private boolean selected;

    public String getCommunityName() {
        return communityName;
    }

    public String getCityName() {
        return cityName;
    }

    public int getArea() {
        return area;
    }

    public boolean isSelected() {
        return selected;
    }
}
