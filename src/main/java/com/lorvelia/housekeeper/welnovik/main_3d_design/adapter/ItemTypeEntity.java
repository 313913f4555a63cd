/*
 * Wraps a fixed view-type integer so the library's multi-type adapters can read it through
 * getItemType.
 */
package com.lorvelia.housekeeper.welnovik.main_3d_design.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ItemTypeEntity implements MultiItemEntity {
    private final int itemType;

    public ItemTypeEntity(int type) {
        this.itemType = type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
