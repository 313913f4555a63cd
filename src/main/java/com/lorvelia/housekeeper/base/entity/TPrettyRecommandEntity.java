package com.lorvelia.housekeeper.base.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One picture of a picture set's detail list: its url, and the row type that picks its provider
 * (0, the picture row).
 */
public class TPrettyRecommandEntity implements MultiItemEntity {
    private String imageUrl;
    private int itemType;

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
