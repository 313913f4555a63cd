/*
 * Serializable holder for one quick answer: building name, text, area, an image with its width and
 * height, home type and id fields.
 */
package com.lorvelia.im.ui.chat.ai.data;

import java.io.Serializable;

public class AIQuickAnswer implements Serializable {
    public String buildingName;
    public String content;
    public int area;
    public String img;
    public int imgWidth;
    public int imgHeight;
    public String homeType;
    public int homeTypeSelect;
    //大图id
    public long houseImgId;
    //小区id
    public long townId;
    //城市id
    public long cityId;
}
