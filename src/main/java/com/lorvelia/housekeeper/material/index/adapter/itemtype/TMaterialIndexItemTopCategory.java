/*
 * Marks an index list item with the top category view type.
 */
package com.lorvelia.housekeeper.material.index.adapter.itemtype;

public class TMaterialIndexItemTopCategory extends TMaterialIndexItemType {

    @Override
    public int getType() {
        return ITEM_TYPE_TOP_CATEGORY;
    }
}
