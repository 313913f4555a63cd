/*
 * Wraps a list of platform activities as one multi-type list item of view type 0; the list is set
 * once and handed back as the same object.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class TCompanyBanner implements MultiItemEntity, Serializable {

    private final List<PlatformAcEvent> list;

    public TCompanyBanner(List<PlatformAcEvent> list) {
        this.list = list;
    }

    public List<PlatformAcEvent> getList() {
        return list;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
