/*
 * Question entry for the modify-info list: a key, a title and its options. The outer item reports
 * view type 1 to a multi-type adapter, while each OptionsBean implements FilterItem so that
 * interface's callers can read its value and change its selection. The FilterItem selection calls
 * go through the hasSelected field, so isSelected and isHasSelected always agree.
 */
package com.lorvelia.housekeeper.assign.entity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obtenor.tmui.common.filter.FilterItem;

import java.io.Serializable;
import java.util.List;

public class TAIModifyOptionItem implements Serializable, MultiItemEntity {
    private String key;
    private String title;
    private List<OptionsBean> options;

    @Override
    public int getItemType() {
        return 1;
    }

    public String getKey() {
        return key;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public String getTitle() {
        return title;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Option with separate name and value; getValue returns value, not the display name.
     */
    public static class OptionsBean implements Serializable, FilterItem {

        private String name;
        private String value;
        private boolean hasSelected;

        public final static int TYPE_OPTION = 1;


        public boolean isHasSelected() {
            return hasSelected;
        }

        public void setHasSelected(boolean hasSelected) {
            this.hasSelected = hasSelected;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int getItemType() {
            return TYPE_OPTION;
        }

        /**
         * Always returns an empty string, so every option has the same type id.
         */
        @Nullable
        public String getTypeId() {
            return "";
        }

        @Override
        public boolean isSelected() {
            return isHasSelected();
        }

        /**
         * Writes through setHasSelected, so a selection set via FilterItem is seen by code reading
         * isHasSelected.
         */
        @Override
        public void setSelected(boolean isSelect) {
            setHasSelected(isSelect);
        }
    }
}
