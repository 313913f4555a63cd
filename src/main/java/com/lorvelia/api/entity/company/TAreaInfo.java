/*
 * Holds one location as province, city and town names with their ids, plus a second set of
 * standard ids and names that also reaches street level. All ids are kept as strings.
 */
package com.lorvelia.api.entity.company;

public class TAreaInfo {

    /**
     * city : 北京
     * cityId : 1130
     * town : 昌平
     * townId :
     * provinceId : 2
     * provinceName : 北京
     */

    public String city;
    public String cityId;
    public String town;
    public String townId;
    public String provinceId;
    public String provinceName;


    public String cityStandardId;
    public String cityStandardName;
    public String townStandardId;
    public String townStandardName;
    public String streetStandardId;
    public String streetStandardName;
    public String provinceStandardId;
    public String provinceStandardName;

}
