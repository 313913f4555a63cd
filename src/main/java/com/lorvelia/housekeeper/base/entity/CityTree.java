/*
 * Mutable region tree node with the same fields as CityCityTree plus parentName, and a setter for
 * every field except children. Children can come only from deserialization, so a node built in
 * code has a null child list.
 */
package com.lorvelia.housekeeper.base.entity;

import java.util.List;

public class CityTree {
    private String name;
    private int parentTbtStandardId;
    private String parentName;
    private int id;
    private int level;
    private String jianpin;
    private int tbtStandardId;
    private int pid;
    private String shortName;
    /**
     * getChildren returns this list itself, not a copy, so a caller that changes it changes the
     * node.
     */
    private List<CityTree> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentTbtStandardId() {
        return parentTbtStandardId;
    }

    public void setParentTbtStandardId(int parentTbtStandardId) {
        this.parentTbtStandardId = parentTbtStandardId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getJianpin() {
        return jianpin;
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }

    public int getTbtStandardId() {
        return tbtStandardId;
    }

    public void setTbtStandardId(int tbtStandardId) {
        this.tbtStandardId = tbtStandardId;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public List<CityTree> getChildren() {
        return children;
    }


    /**
     * parentName is not derived from parentTbtStandardId and stays null unless a caller sets it.
     */
    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }
}
