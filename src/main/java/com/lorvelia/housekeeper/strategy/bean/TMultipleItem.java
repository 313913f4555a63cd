/*
 * View-type codes 1 to 6 that list items return from getItemType to choose their layout in a
 * multi-type adapter.
 */
package com.lorvelia.housekeeper.strategy.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface TMultipleItem extends MultiItemEntity {
    int ITEM_HEAD_IMG = 0x001;
    int ITEM_HEAD = 0x002;

    int ITEM_CONTENT = 0x003;

    int ITEM_VEDIO = 0x004;

    int ITEM_VEDIO_TXT = 0x005;

    int ITEM_COMMENT_LIST = 0x006;
}
