/*
 * One shop entry with latitude and longitude as strings, a hasShow flag, and a distance with its
 * text form.
 */
package com.lorvelia.housekeeper.company.plana.entity.detail;

public class TCompanyShopListBean {

    public int decId;
    public int cityId;
    public String address;
    public String name;
    public String latitude;
    public String longitude;

    public boolean hasShow;
    public Double distance;
    public String distanceStr;
}
