/*
 * Turns a TCompanyDetailHead.BannerItem into a multi-type list entry whose view type is always 1.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TBottomItem extends TCompanyDetailHead.BannerItem implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 1;
    }
}
