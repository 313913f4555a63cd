/*
 * Serializable area filter tag; TAISimilarFilterItem reads isSelected and matches tags by name
 * when it changes the selection.
 */
package com.lorvelia.housekeeper.assign.entity;

import java.io.Serializable;
import java.util.List;

public class AreaTag implements Serializable {
    public String name;  //面积tag名称
    public List<Integer> areaRange; //面积范围
    public boolean isSelected; //是否选中
}
