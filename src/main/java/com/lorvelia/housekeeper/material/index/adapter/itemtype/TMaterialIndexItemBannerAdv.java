/*
 * Marks an index list item with the banner adv view type.
 */
package com.lorvelia.housekeeper.material.index.adapter.itemtype;

public class TMaterialIndexItemBannerAdv extends TMaterialIndexItemType {

    @Override
    public int getType() {
        return ITEM_TYPE_BANNER_ADV;
    }
}
