/*
 * A filter option that Gson can fill from several possible key names, extending TBaseFilter and
 * acting as a FilterItem. Its own id and name fields shadow the parent's copies: the setters write
 * both copies, and the getters return the local value unless it is empty, then fall back to the
 * parent's.
 */
package com.lorvelia.housekeeper.base.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.obtenor.tmui.common.filter.FilterItem;
import com.lorvelia.api.entity.filter.TBaseFilter;

//筛选
public class CommonFilterBean extends TBaseFilter implements FilterItem {

    @SerializedName(value = "option", alternate = {"commentStepId", "id"})
    protected String filterId;

    @SerializedName(value = "optionName", alternate = {"commentStepName", "name", "brandName", "tagName", "typeName"})
    protected String filterName;

    public CommonFilterBean() {
    }

    public CommonFilterBean(String id, String name) {
        super(id, name);
    }

    @Override
    public int getItemType() {
        // Every filter option reports the same fixed item type, 200.
        return 200;
    }

    public String getOptionName() {
        return filterName;
    }

    @Override
    public void setValue(String id) {
        super.setValue(id);
        // The argument is stored as the display name as well, so getValue and getOptionName both
        // return it afterwards.
        this.filterName = id;
    }

    @Override
    public void setTypeId(String typeId) {
        super.setTypeId(typeId);
        this.filterId = typeId;
    }

    @Override
    public String getTypeId() {
        // TextUtils.isEmpty treats null and "" alike, so an empty local id also defers to the
        // parent's id.
        if (!TextUtils.isEmpty(filterId)) {
            return filterId;
        }
        return super.getTypeId();
    }

    @Override
    public String getValue() {
        if (!TextUtils.isEmpty(filterName)) {
            return filterName;
        }
        return super.getValue();
    }
}
