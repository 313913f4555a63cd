/*
 * Marks an index list item with the big brand online view type.
 */
package com.lorvelia.housekeeper.material.index.adapter.itemtype;

public class TMaterialIndexItemBigBrandOnline extends TMaterialIndexItemType {

    @Override
    public int getType() {
        return ITEM_TYPE_BIG_BRAND_ONLINE;
    }
}
