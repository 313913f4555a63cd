/*
 * Holds the filter options for the site list: areas with their nested addresses, stages and
 * styles. Style and Stage plug into the shared filter widget, which shows each one by its name and
 * keeps its selected state.
 */
package com.lorvelia.housekeeper.company.entity.site;

import androidx.annotation.Nullable;

import com.obtenor.tmui.common.filter.FilterItem;
import com.obtenor.tmui.common.filter.FilterSubItem;

import java.util.List;

public class TSiteListFilterItem {
    /**
     * The three lists are filled from the filter reply; none has a default, so each stays null
     * until set.
     */
    public List<Area> areaList;
    public List<Stage> decorationStage;
    public List<Style> decorationStyle;

    /**
     * 地区
     */
    public static class Area {

        public List<Address> address;
        /**
         * Town id and name of this area; the nested address list holds its sub-locations.
         */
        public int townid;

        public String townname;

    }

    public static class Address {
        public int ctime;
        public int id;
        public String name;

    }

    /**
     * 风格
     */
    public static class Style implements FilterItem {


        /**
         * propertyName is shown as the option text and wholeCode is returned as its id.
         */
        public String propertyName;
        public String wholeCode;

        /**
         * Local UI state only, held per object; getValue and isSelected do not depend on each
         * other.
         */
        private boolean selected;

        @Override
        public int getItemType() {
            // View type 200 marks a style option; Stage overrides it with 206.
            return 200;
        }

        @Override
        public String getValue() {
            return propertyName;
        }

        /**
         * Not part of the interface shown here; it gives the code to send for a chosen option.
         */
        public String getTypeId() {
            return wholeCode;
        }

        @Override
        public boolean isSelected() {
            return selected;
        }

        @Override
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * 进度
     */
    public static class Stage extends Style implements FilterSubItem {

        @Nullable
        @Override
        public String getSubValue() {
            // Returns null, so a stage never shows a second line.
            return null;//没有二级选项。
        }

        @Override
        public int getItemType() {
            return 206;
        }

    }
}
