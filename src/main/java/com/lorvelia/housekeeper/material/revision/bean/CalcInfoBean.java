/*
 * One row of a calculator input list, tagged with one of four item types (brand, area, size,
 * input) that a multi-type adapter reads through getItemType to pick a layout. A row carries
 * option lists for brands, usage scenes and sizes, and each option has its own selection flag and
 * index. It also carries a rule map from string keys to integer lists.
 */
package com.lorvelia.housekeeper.material.revision.bean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Keep
public class CalcInfoBean implements MultiItemEntity {
    /**
     * Types start at 0x100 (256) and rise by one, so 0x103 is 259; each value must differ from the
     * others for the adapter to tell rows apart.
     */
    public final static int ITEM_TYPE_BRAND = 0x100; //品牌
    public final static int ITEM_TYPE_AREA = 0x101; //地区
    public final static int ITEM_TYPE_SIZE = 0x102; //规格
    public final static int ITEM_TYPE_INPUT = 0x103; //输入框

    public int itemType;
    public int categoryType;
    public String selectUnit;

    public List<BrandList> brandList;

    public List<UsedScenesList> usedScenesList;

    public List<SizeList> sizeList;

    public Map<String, List<Integer>> ruleMap;

    /**
     * Only the type is set here; unit, category and every list stay null or zero until assigned.
     */
    public CalcInfoBean(int itemType) {
        this.itemType = itemType;
    }


    @Override
    public int getItemType() {
        return itemType;
    }


    @Keep
    public static class BrandList implements Serializable {

        public int brandId;
        public String brandName;
        public boolean isSelected;
        public int index;

    }

    @Keep
    public static class UsedScenesList implements Serializable {
        /**
         * usedScenesId : 5463
         * usedScenesName : 浴室
         */
        public int usedScenesId;
        public String usedScenesName;
        public boolean isSelected;
        public int index;

    }

    @Keep
    public static class SizeList implements Serializable {
        /**
         * size : 300*900*200mm
         * id : 7112
         * isSelect : false
         * isUnable : false
         * index : 1
         */

        public String sizeStr;
        public int id;
        public boolean isSelected;
        public boolean isUnable;
        public int index;

    }
}
