/*
 * An abstract item-type base that adds four view type codes, 133 to 136, to the inherited ones for
 * the new picture detail list.
 */
package com.lorvelia.housekeeper.ugc.pic.newdetail;

import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetailItemType;

public abstract class TNewUgcPicDetailItemType extends TUgcPicDetailItemType {
    public static final int TYPE_ITEM_CONTENT_NEW = 133;
    public static final int TYPE_ITEM_CONTENT_INFO_NEW = 134;
    public static final int TYPE_ITEM_CONTENT_CONTRACT_NEW = 135;
    public static final int TYPE_ITEM_CONTENT_RECOMMEND_NEW = 136;
}
