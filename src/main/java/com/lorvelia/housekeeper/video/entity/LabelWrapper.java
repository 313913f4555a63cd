/*
 * Named group of labels: a type name plus its list of LabelInfo entries. The accessors store and
 * return the given list without copying it.
 */
package com.lorvelia.housekeeper.video.entity;

import com.lorvelia.api.entity.base.TBaseEntity;

import java.util.List;

public class LabelWrapper extends TBaseEntity {

    private List<LabelInfoSection.LabelInfo> typeList;
    private String typeName;

    public List<LabelInfoSection.LabelInfo> getTypeList() {
        return typeList;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeList(List<LabelInfoSection.LabelInfo> typeList) {
        this.typeList = typeList;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
