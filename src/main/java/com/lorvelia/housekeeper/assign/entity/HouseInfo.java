/*
 * Serializable house summary: community name, chosen HouseId, area and a list of local picture
 * URLs.
 */
package com.lorvelia.housekeeper.assign.entity;

import java.io.Serializable;
import java.util.List;

public class HouseInfo implements Serializable {

    public String community;
    public HouseId houseId;
    public int area;
    public List<String> localPicUrl;
}
