/*
 * Holds a renovation-calculator configuration: the city and town choices, the room-count option
 * lists, the known house types, a default area, display settings, and the city and house type the
 * user has picked. The nested list classes implement PickerViewData, so each can be shown directly
 * in a picker, and getPickerViewText supplies the label. The selection getters create an empty
 * object on first access instead of returning null. The list getters return a fresh empty list
 * when a list is absent, so callers can iterate without null checks.
 */
package com.lorvelia.im.repository.entity;

import androidx.annotation.Keep;

import picker.data.PickerViewData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class CalcConfig {

    public List<CityList> cityList;
    /**
     * 配置版本
     */
    public PlanVersion planVersion;
    /**
     * 配置默认户型面积
     */
    public int defaultArea;
    /**
     * 配置户型结构
     */
    public List<FangList> fangList;
    /**
     * These lists use the same FangList item shape (id plus name) as fangList; yangtaiList uses
     * FangList, not the separate YangtaiList class.
     */
    public List<FangList> tingList;
    public List<FangList> weiList;
    public List<FangList> chuList;
    public List<FangList> yangtaiList;
    /**
     * 现有的房型
     */
    public List<HouseTypeList> houseTypeList;
    /**
     * 当前选择的房型
     */
    private HouseTypeList selectHouseType;
    public int houseRough = 2;
    public int showPopUp;

    public SubmitButton submitButton;

    /**
     * 当前选择的城市
     */
    private TIMLocation selectCity;

    public static class PlanVersion implements Serializable {
        /**
         * 是否显示图标
         */
        public boolean isShow;
        /**
         * 图标链接
         */
        public String imgUrl;
        /**
         * 提示语
         */
        public String clewMsg;
        /**
         * 版本个数
         */
        public int version;
    }

    /**
     * Creates and keeps an empty TIMLocation when none is set, so the result is never null and
     * later calls return the same instance.
     */
    public TIMLocation getSelectCity() {
        if (selectCity == null) {
            selectCity = new TIMLocation();
        }
        return selectCity;
    }

    /**
     * Uses the same lazy default as getSelectCity: the first call creates an empty HouseTypeList
     * with all counts at 0, and later calls reuse it.
     */
    public HouseTypeList getSelectHouseType() {
        if (selectHouseType == null) {
            selectHouseType = new HouseTypeList();
        }
        return selectHouseType;
    }

    /**
     * Passing null is allowed; the next getter call then creates a new empty object in its place.
     */
    public void setSelectCity(TIMLocation selectCity) {
        this.selectCity = selectCity;
    }

    public void setSelectHouseType(HouseTypeList selectHouseType) {
        this.selectHouseType = selectHouseType;
    }

    @Keep
    public static class CityList implements PickerViewData {
        public int cityId;
        public String cityName;
        public List<TownList> townList;

        @Override
        public String getPickerViewText() {
            return cityName;
        }
    }

    @Keep
    public static class TownList implements PickerViewData {
        public int townId;
        public String townName;

        @Override
        public String getPickerViewText() {
            return townName;
        }
    }

    @Keep
    public static class FangList implements PickerViewData {
        public int itemId;
        public String itemName;

        @Override
        public String getPickerViewText() {
            return itemName;
        }
    }

    @Keep
    public static class YangtaiList {
        public int itemId;
        public String itemName;
    }

    @Keep
    public static class HouseTypeList implements PickerViewData {
        /**
         * 几室
         */
        public int fang;
        /**
         * 几厅
         */
        public int ting;
        /**
         * 几厨
         */
        public int chu;
        /**
         * 几卫
         */
        public int wei;
        /**
         * 几阳台
         */
        public int yangtai;
        /**
         * 房型最小面积
         */
        public int minArea;
        /**
         * 房型最大面积
         */
        public int maxArea;
        /**
         * 房型ID
         */
        public int houseTypeId;

        @Override
        public String getPickerViewText() {
            // Joins the five counts in the order rooms, living rooms, kitchens, bathrooms,
            // balconies; e.g. fang=3, ting=2, chu=1, wei=2, yangtai=1 gives "3室2厅1厨2卫1阳台".
            return fang + "室" + ting + "厅" + chu + "厨" + wei + "卫" + yangtai + "阳台";
        }
    }

    public static class SubmitButton implements Serializable {
        public boolean showButton;  //是否显示免费做预算按钮
        public String text; //按钮底部文字
        public String icon; //按钮上面图标
    }

    /**
     * A null field yields a new empty list that is not stored back, so items added to it are lost.
     * The four getters below follow the same rule.
     */
    public List<FangList> getFangList() {
        return fangList == null ? new ArrayList<>() : fangList;
    }

    public List<FangList> getTingList() {
        return tingList == null ? new ArrayList<>() : tingList;
    }

    public List<FangList> getWeiList() {
        return weiList == null ? new ArrayList<>() : weiList;
    }

    public List<FangList> getYangtaiList() {
        return yangtaiList == null ? new ArrayList<>() : yangtaiList;
    }

    public List<FangList> getChuList() {
        return chuList == null ? new ArrayList<>() : chuList;
    }
}
