/*
 * Holds one construction-list entry filled by Gson. getTitle reads buildingName and getYid reads
 * projectId, while toString prints the yid and title fields.
 */
package com.lorvelia.api.entity.newhome;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TSwitchConstructionList implements Serializable{

    private String buildingName;
    private int erpItem;
    private int homeId;
    /**
     * The JSON key zxgslevel fills level; it is the same key that TNewHomeItemTitle binds to its
     * own zxgslevel field.
     */
    @SerializedName(value = "zxgslevel")
    private int level;
    private int projectId;
    private int projectType;
    private String title;
    private int yid;



    public int getErpItem() {
        return erpItem;
    }

    public int getHomeId() {
        return homeId;
    }

    public int getLevel() {
        return level;
    }

    public int getProjectType() {
        return projectType;
    }

    public String getTitle() {
        return buildingName;
    }

    public int getYid() {
        return projectId;
    }

    /**
     * Prints only yid, title, level and erpItem.
     */
    @Override
    public String toString() {
        return "TSwitchConstructionList{" +
                "yid=" + yid +
                ", title='" + title + '\'' +
                ", level=" + level +
                ", erpItem=" + erpItem +
                '}';
    }
}
