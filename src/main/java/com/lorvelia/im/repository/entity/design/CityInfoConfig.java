/*
 * Holds a location as province, city and town names with city and town ids, plus a router string
 * and a list of ask ids. getCityInfo joins the three names into one display string, and the other
 * methods only read or write single fields.
 */
package com.lorvelia.im.repository.entity.design;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, as DesignConfig holds it in a field.
 */
public class CityInfoConfig implements Serializable {

    /**
     * 城市ID
     */
    private String cityId;

    /**
     * 镇ID
     */
    private String townId;


    /**
     * 城市名称
     */
    private String cityName;

    /**
     * 镇名称
     */
    private String townName;

    /**
     * 省份名称
     */
    private String provincialName;

    private String router; //跳转链接


    /**
     * Returned exactly as set by setAskIdList, so it is null until a list is supplied.
     */
    private List<String> askIdList;


    public List<String> getAskIdList() {
        return askIdList;
    }

    public String getCityId() {
        return cityId;
    }

    /**
     * Joins province, city and town in that order, with two spaces between parts, and does no null
     * check. For example, province "A", city "B" and an unset town give "A  B  null".
     */
    public String getCityInfo() {
        return provincialName + "  " + cityName + "  " + townName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvincialName() {
        return provincialName;
    }

    public String getRouter() {
        return router;
    }

    public String getTownId() {
        return townId;
    }

    public String getTownName() {
        return townName;
    }

    public void setAskIdList(List<String> askIdList) {
        this.askIdList = askIdList;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setProvincialName(String provincialName) {
        this.provincialName = provincialName;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }
}
