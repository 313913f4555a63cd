/*
 * List item with no fields whose only role is to report item type 21.
 */
package com.lorvelia.housekeeper.company.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TCompanyAskBean implements MultiItemEntity {


    @Override
    public int getItemType() {
        return 21;
    }
}
