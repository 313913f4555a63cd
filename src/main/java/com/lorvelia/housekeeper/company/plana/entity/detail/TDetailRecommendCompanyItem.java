/*
 * Company list entry reused for recommendations, reporting item type 19 and adding its own hasShow
 * flag.
 */
package com.lorvelia.housekeeper.company.plana.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;

public class TDetailRecommendCompanyItem extends TCompanyList implements MultiItemEntity {
    public boolean hasShow;

    @Override
    public int getItemType() {
        return 19;
    }
}
