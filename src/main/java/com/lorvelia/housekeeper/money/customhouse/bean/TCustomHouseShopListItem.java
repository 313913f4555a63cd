package com.lorvelia.housekeeper.money.customhouse.bean;

/**
 * One shop that takes advance payments for a project (fhc/selectShopListAPP). cityId is the
 * shop's department city, which the Ping An check of the pay page is asked about.
 */
public class TCustomHouseShopListItem {

    private int shopId;
    private String shopName;
    private String cityId;

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getCityId() {
        return cityId;
    }
}
