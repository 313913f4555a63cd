/*
 * Area filter option that keeps its own copy of the type id in standardKey. The constructor and
 * setTypeId write both the base class and standardKey, while getTypeId reads standardKey, so the
 * two stay equal only when ids pass through these methods. It reports item type 200 and carries
 * optional standard area and town ids.
 */
package com.lorvelia.housekeeper.company.decoration.entity;

import com.obtenor.tmui.common.filter.FilterItem;
import com.lorvelia.api.entity.filter.TBaseFilter;

public class TAreaFilterBean extends TBaseFilter implements FilterItem {
    protected String standardKey;
    public String tbtStandardId;
    public String tbtStandardTownId;

    public TAreaFilterBean(String typeId, String typeName) {
        super(typeId, typeName);
        standardKey = typeId;
    }

    @Override
    public int getItemType() {
        return 200;
    }

    @Override
    public String getTypeId() {
        return standardKey;
    }

    @Override
    public void setTypeId(String typeId) {
        super.setTypeId(typeId);
        standardKey = typeId;
    }

    public String getTbtStandardId() {
        return tbtStandardId;
    }

    public void setTbtStandardId(String tbtStandardId) {
        this.tbtStandardId = tbtStandardId;
    }

    public String getTbtStandardTownId() {
        return tbtStandardTownId;
    }

    public void setTbtStandardTownId(String tbtStandardTownId) {
        this.tbtStandardTownId = tbtStandardTownId;
    }
}
