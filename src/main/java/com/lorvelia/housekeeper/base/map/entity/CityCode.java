/*
 * Holds a city's old id and two standard ids, plus two public string constants. The standard ids
 * are private with getters and setters, while oldId is a public field.
 */
package com.lorvelia.housekeeper.base.map.entity;

import java.io.Serializable;

public class CityCode implements Serializable{
    public static final String sp_standard_id = "standardId_";
    public static final String sp_standard_id_new = "t8t_standard_city_Id_";

    public long oldId;
    private long standardId;
    private long tbtStandardId;

    public long getStandardId() {
        return standardId;
    }

    public long getTbtStandardId() {
        return tbtStandardId;
    }

    public void setStandardId(long standardId) {
        this.standardId = standardId;
    }

    public void setTbtStandardId(long tbtStandardId) {
        this.tbtStandardId = tbtStandardId;
    }
}
