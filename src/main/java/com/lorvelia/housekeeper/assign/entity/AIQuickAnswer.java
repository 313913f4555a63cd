/*
 * Serializable holder for a quick-answer payload: text, city and town ids, an image with its pixel
 * size, area, building name and home type.
 */
package com.lorvelia.housekeeper.assign.entity;

import java.io.Serializable;

public class AIQuickAnswer implements Serializable {

    public String content;
    public long cityId;
    public long townId;
    public String img;
    public int imgWidth;
    public int imgHeight;
    public int area;
    public String buildingName;
    public long houseImgId;
    public int homeTypeSelect;
    public String homeType;
}
