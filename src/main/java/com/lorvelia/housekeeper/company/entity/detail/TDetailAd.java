/*
 * Adapter list item of type 17 that carries one AdEntity in a public field; with no constructor,
 * callers set the field directly.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.ad.bean.AdEntity;

public class TDetailAd implements MultiItemEntity {

    public AdEntity mAdEntity;

    @Override
    public int getItemType() {
        return 17;
    }
}
