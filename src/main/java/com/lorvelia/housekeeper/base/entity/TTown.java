/*
 * Gson model of a town, with the JSON keys townid and townname mapped onto townId and townName;
 * toString prints both fields in a TTown{townId='…', townName='…'} form.
 */
package com.lorvelia.housekeeper.base.entity;

import com.google.gson.annotations.SerializedName;

public class TTown {

    @SerializedName("townid")
    private String townId;
    @SerializedName("townname")
    private String townName;


    public String getTownId() {
        return townId;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    @Override
    public String toString() {
        return "TTown{" +
                "townId='" + townId + '\'' +
                ", townName='" + townName + '\'' +
                '}';
    }
}
