/*
 * List entry for a multi-type adapter that always reports item type 3 and carries a list of
 * strings.
 */
package com.lorvelia.housekeeper.company.plana.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TCompanyDetailScrollTab  implements MultiItemEntity {


    @Override
    public int getItemType() {
        return 3;
    }

    public List<String> mList;
}
