/*
 * Marks an index list item with the title flow view type.
 */
package com.lorvelia.housekeeper.material.index.adapter.itemtype;

public class TMaterialIndexItemTitleFlow extends TMaterialIndexItemType {

    @Override
    public int getType() {
        return ITEM_TYPE_TITLE_FLOW;
    }
}
