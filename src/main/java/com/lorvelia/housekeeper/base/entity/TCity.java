/*
 * Gson model of a city and its towns: the SerializedName annotations map the JSON keys cityid,
 * cityname and town onto id, name and the town list. toString returns only the name, so printing
 * the object shows just the bare city name.
 */
package com.lorvelia.housekeeper.base.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TCity {

    @SerializedName("cityid")
    private String id;
    @SerializedName("cityname")
    private String name;

    @SerializedName("town")
    private List<TTown> tTowns;


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<TTown> gettTowns() {
        return tTowns;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void settTowns(List<TTown> tTowns) {
        this.tTowns = tTowns;
    }

    @Override
    public String toString() {
        return name;
    }
}
