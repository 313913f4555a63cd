/*
 * Marks an index list item with the today wanna buy view type.
 */
package com.lorvelia.housekeeper.material.index.adapter.itemtype;

public class TMaterialIndexItemTodayWannaBuy extends TMaterialIndexItemType {
    @Override
    public int getType() {
        return ITEM_TYPE_TODAY_WANNA_BUY;
    }
}
