/*
 * Plain data holder for one address, with no logic. It holds province, city, town and street names
 * and ids in parallel forms: standard ids and names, numeric tbtStandard ids (the town id is a
 * string), and plain ids and names. Every field is public and stays null or zero unless assigned.
 */
package com.lorvelia.housekeeper.company.decoration.entity;

public class TAreaInfo {
    /**
     * 城市标准ID
     */
    public String cityStandardId;

    /**
     * 城市标准地址名称
     */
    public String cityStandardName;

    public String streetStandardId;

    public String streetStandardName;

    public String townStandardId;

    public String townStandardName;

    public String city;

    public String town;

    /**
     * 一级地址名称表示省
     */
    public String standardProvinceName;

    /**
     * 二级地址名称
     */
    public String standardCityName;

    /**
     * 三级地址名称
     */
    public String standardTownName;

    /**
     * 四级地址名称
     */
    public String standardStreetName;

    /**
     * 省份ID
     */
    public int tbtStandardProvinceId;

    /**
     * 城市ID
     */
    public int tbtStandardCityId;
    public String tbtStandardTownId;
    public int tbtStandardStreetId;

    public String cityId;
    public String townId;
    public String provinceId;
    public String provinceName;
    public String cityName;
    public String townName;
    public String provinceStandardId;
    public String provinceStandardName;

}
