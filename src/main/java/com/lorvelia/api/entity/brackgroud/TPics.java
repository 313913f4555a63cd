/*
 * Holds a timestamp and two picture lists: plain TPicInfo entries and TGridePic entries that each
 * add a grid position. toString prints all three, and each list element is formatted by its own
 * toString.
 */
package com.lorvelia.api.entity.brackgroud;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TPics {
    private List<TGridePic> gridePics;
    private long time;
    /**
     * Gson reads and writes this list under the key "info" rather than "pics".
     */
    @SerializedName(value = "info")
    private List<TPicInfo> pics;

    public List<TGridePic> getGridePics() {
        return gridePics;
    }

    public List<TPicInfo> getPics() {
        return pics;
    }

    public long getTime() {
        return time;
    }

    public void setGridePics(List<TGridePic> gridePics) {
        this.gridePics = gridePics;
    }

    public void setPics(List<TPicInfo> pics) {
        this.pics = pics;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "TPics{" +
                "time=" + time +
                ", pics=" + pics +
                ", gridePics=" + gridePics +
                '}';
    }
}
