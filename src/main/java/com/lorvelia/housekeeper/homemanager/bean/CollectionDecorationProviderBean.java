/*
 * Carries the data for one list row of item type 22: style options, area-band labels, an area
 * value and a home id, all exposed as public fields.
 */
package com.lorvelia.housekeeper.homemanager.bean;

import com.lorvelia.housekeeper.company.decoration.entity.ComLabel;

import java.util.List;

/**
 * 精选案例
 */
public class CollectionDecorationProviderBean implements HomeManagerMultiBean {

    /**
     * 风格
     */
    public List<HouseTypeBean.StyleItemModel> allStyles;
    /**
     * 面积段
     */
    public List<ComLabel> areaList;

    public boolean isReport;

    public int area;             //面积

    public int homeId;


    /**
     * areaList is not set here and stays null until assigned; the areaTage argument goes into
     * area.
     */
    public CollectionDecorationProviderBean(List<HouseTypeBean.StyleItemModel> allStyles, int areaTage, int homeId) {
        this.allStyles = allStyles;
        this.area = areaTage;
        this.homeId = homeId;
    }

    @Override
    public int getItemType() {
        return 22;
    }
}
