/*
 * Read-only region record with standard and tbt-prefixed ids for province, city, town and street,
 * some names, a level and an attached CityCityTree. Only the tree has a setter, so every other
 * field comes from deserialization or stays 0 or null.
 */
package com.lorvelia.housekeeper.base.entity;

public class CityCity {
    private int standardId;
    private String townName;
    private int standardTownId;
    private int townId;
    private String standardCityName;
    private int level;
    private int standardProvinceId;
    private String standardProvinceName;
    /**
     * The only field that can be changed after construction, through setTree.
     */
    private CityCityTree tree;
    private int standardStreetId;
    private int tbtStandardProvinceId;
    private int tbtStandardCityId;
    private int standardCityId;
    private int tbtStandardId;

    public int getStandardId() {
        return standardId;
    }

    public String getTownName() {
        return townName;
    }

    public int getStandardTownId() {
        return standardTownId;
    }

    public int getTownId() {
        return townId;
    }

    public String getStandardCityName() {
        return standardCityName;
    }

    public int getLevel() {
        return level;
    }

    public int getStandardProvinceId() {
        return standardProvinceId;
    }

    public String getStandardProvinceName() {
        return standardProvinceName;
    }

    public CityCityTree getTree() {
        return tree;
    }

    public void setTree(CityCityTree tree) {
        this.tree = tree;
    }

    public int getStandardStreetId() {
        return standardStreetId;
    }

    public int getTbtStandardProvinceId() {
        return tbtStandardProvinceId;
    }

    public int getTbtStandardCityId() {
        return tbtStandardCityId;
    }

    public int getStandardCityId() {
        return standardCityId;
    }

    public int getTbtStandardId() {
        return tbtStandardId;
    }
}
