/*
 * Base class for material index list items. getItemType just returns the subclass's getType, so
 * each kind of row is identified by one of the constants below.
 */
package com.lorvelia.housekeeper.material.index.adapter.itemtype;

import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;

import java.io.Serializable;

public abstract class TMaterialIndexItemType extends FlowCommonItem implements Serializable {

    /**
     * The values must stay distinct, since each one is the view type for one kind of row.
     */
    public static final int ITEM_TYPE_TOP_CATEGORY = 0x80;
    public static final int ITEM_TYPE_BANNER_ADV = 0x81;
    public static final int ITEM_TYPE_TODAY_WANNA_BUY = 0x82;
    public static final int ITEM_TYPE_BIG_BRAND_ONLINE = 0x83;
    public static final int ITEM_TYPE_TITLE_FLOW = 0x84;

    @Override
    public int getItemType() {
        return getType();
    }

    public abstract int getType();

}
