/*
 * Reuses every TCompanyList field but reports the fixed item type 19, so rank data no longer picks
 * the layout.
 */
package com.lorvelia.api.entity.company;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TDetailRecommendCompanyItem extends TCompanyList implements MultiItemEntity {

    private final static int TYPE_WITHOUT_COOPERATION_RECOMMEND_ITEM = 19;

    public boolean hasShow;

    @Override
    public int getItemType() {
        return TYPE_WITHOUT_COOPERATION_RECOMMEND_ITEM;
    }
}
