package com.lorvelia.api.entity.filter;

import java.io.Serializable;

/**
 * A city of the city lists (hot cities, city picker): id, name, province and its index letter.
 */
public class TCity implements Serializable {
    private int cityId;
    private String name;
    private String provinceName;
    private String index;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    /** The city list marks the last city of each letter with false. */
    private boolean showLine = true;

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }
}
