/*
 * Plain city or district record with getters and setters only: numeric cid, paramId and pid, an
 * int level, a district name, a standard city name and a type string.
 */
package com.lorvelia.im.repository.entity;

public class TIMCityInfo {

    private long cid;
    private String districtName;
    private int level;
    private long paramId;
    private long pid;
    private String standardCityName;
    private String type;

    public long getCid() {
        return cid;
    }

    public String getDistrictName() {
        return districtName;
    }

    public int getLevel() {
        return level;
    }

    public long getParamId() {
        return paramId;
    }

    public long getPid() {
        return pid;
    }

    public String getStandardCityName() {
        return standardCityName;
    }

    public String getType() {
        return type;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setParamId(long paramId) {
        this.paramId = paramId;
    }

    /**
     * Takes an int and widens it into the long pid field, unlike the long-typed setters for cid
     * and paramId.
     */
    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setStandardCityName(String standardCityName) {
        this.standardCityName = standardCityName;
    }

    public void setType(String type) {
        this.type = type;
    }
}
