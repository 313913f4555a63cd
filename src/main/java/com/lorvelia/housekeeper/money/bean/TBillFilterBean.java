package com.lorvelia.housekeeper.money.bean;

import android.text.TextUtils;

import com.obtenor.tmui.common.filter.FilterItem;

/**
 * A record type of the bill filter; two are the same type when their codes match.
 */
public class TBillFilterBean implements FilterItem {
    private String name;
    private String code;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean select) {
        selected = select;
    }

    @Override
    public int getItemType() {
        // the filter pop-up's flow rows
        return 205;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TBillFilterBean && TextUtils.equals(code, ((TBillFilterBean) obj).code);
    }

    @Override
    public int hashCode() {
        return code == null ? 0 : code.hashCode();
    }
}
