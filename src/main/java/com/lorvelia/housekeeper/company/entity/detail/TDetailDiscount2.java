/*
 * Alternative coupon row that wraps a TCompanyAcEvent instead of a Discount list. It reports item
 * type 4, the same as TDetailDiscount, so an adapter keyed on item type gives both the same view
 * type.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class TDetailDiscount2 implements MultiItemEntity, Serializable {

    public TCompanyAcEvent companyActivities;

    public TDetailDiscount2(TCompanyAcEvent companyAcEvent) {
        this.companyActivities = companyAcEvent;
    }

    @Override
    public int getItemType() {
        return 4;
    }
}
