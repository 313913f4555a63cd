/*
 * Wraps one TCompanySafeguard as a multi-type list item with item type 21. The reference is fixed
 * at construction and getData returns it.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class TCompanyGuarantee  implements MultiItemEntity, Serializable {

    private final TCompanySafeguard safeguard;

    public TCompanyGuarantee ( TCompanySafeguard safeguard ) {
        this.safeguard = safeguard;
    }

    public TCompanySafeguard getData () {
        return safeguard;
    }

    @Override
    public int getItemType () {
        return 21;
    }
}
