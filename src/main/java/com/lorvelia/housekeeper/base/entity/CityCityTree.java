/*
 * Read-only node of a region tree shown in a picker, with names, ids, a level and child nodes of
 * the same type, so depth follows the data. getPickerViewText shows the node's name.
 */
package com.lorvelia.housekeeper.base.entity;

import picker.data.PickerViewData;

import java.util.List;

public class CityCityTree implements PickerViewData {
    private String name;
    private int parentTbtStandardId;
    private int id;
    private int level;
    private String jianpin;
    private int tbtStandardId;
    private int pid;
    private String shortName;
    private List<CityCityTree> children;

    public String getName() {
        return name;
    }

    public int getParentTbtStandardId() {
        return parentTbtStandardId;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getJianpin() {
        return jianpin;
    }

    public int getTbtStandardId() {
        return tbtStandardId;
    }

    public int getPid() {
        return pid;
    }

    public String getShortName() {
        return shortName;
    }

    public List<CityCityTree> getChildren() {
        return children;
    }

    /**
     * Returns name directly, so a null name reaches the picker as null.
     */
    @Override
    public String getPickerViewText() {
        return getName();
    }
}
