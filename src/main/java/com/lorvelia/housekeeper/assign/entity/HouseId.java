/*
 * Serializable house-structure option: a display name, a houseTag that the filter items compare
 * when selecting, and a mutable selection flag; toString yields the name.
 */
package com.lorvelia.housekeeper.assign.entity;

import java.io.Serializable;

public class HouseId implements Serializable {
    public String name;
    public String houseTag;
    public boolean isSelected;

    public HouseId(String name, String houseTag) {
        this.name = name;
        this.houseTag = houseTag;
    }
    @Override
    public String toString(){
        return name;
    }
}
