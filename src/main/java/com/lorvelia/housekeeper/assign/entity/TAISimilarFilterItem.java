/*
 * Similar-house filter row for the community search list, view type 4098, holding structure
 * options and area tags, each list with its own selection. titleType chooses the heading and
 * indexes hasReported, which keeps one flag per title type. The setters select every entry whose
 * houseTag or name equals the target's and clear the others, and resetSelection returns both lists
 * to their default pick.
 */
package com.lorvelia.housekeeper.assign.entity;

import com.lorvelia.housekeeper.ai.fragments.TAISearchCommunityFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TAISimilarFilterItem implements Serializable, TAISearchCommunityFragment.ListItem {
    public int titleType = 0;                      //标题类型，标题类型（0：热门户型；1：其他热门户型；2推荐户型）
    public boolean[] hasReported = new boolean[3]; //分别代表titleType= 0,1,2的埋点是否已上报
    public List<HouseId> structureList = new ArrayList<>();
    public List<AreaTag> areaList = new ArrayList<>();

    /**
     * Keeps the given list itself, not a copy, so selection changes show in the caller's list;
     * areaList stays the empty list from its initializer.
     */
    public TAISimilarFilterItem(List<HouseId> structureList) {

        this.structureList = structureList;
    }

    /**
     * Copies both lists into new ArrayLists, so later adds or removals do not touch the caller's
     * lists, while the HouseId and AreaTag objects are shared; a null argument throws
     * NullPointerException.
     */
    public TAISimilarFilterItem(List<HouseId> structureList, List<AreaTag> areaList) {
        this.structureList.clear();
        this.structureList = new ArrayList<>(structureList);
        this.areaList.clear();
        this.areaList = new ArrayList<>(areaList);
    }


    @Override
    public int getItemType() {
        return 4098;
    }

    /**
     * Any titleType other than 0 or 1, for example 2 or 5, gives the third title.
     */
    public String getTitle() {
        return titleType == 0 ? "热门户型" : titleType == 1 ? "其他热门户型" : "推荐户型";
    }

    public HouseId getSelectedStructure() {
        if (structureList == null) {
            return null;
        }
        for (HouseId houseId : structureList) {
            if (houseId.isSelected) {
                return houseId;
            }
        }
        return null;
    }

    public void setSelectedStructure(HouseId targetFilterItem) {
        if (structureList == null) {
            return;
        }
        for (HouseId houseId : structureList) {
            houseId.isSelected = Objects.equals(houseId.houseTag, targetFilterItem.houseTag);
        }
    }

    /**
     * Returns the first tag with isSelected set, or null when the list is null or nothing is
     * selected.
     */
    public AreaTag getSelectedAreaTag() {
        if (areaList == null) {
            return null;
        }
        for (AreaTag areaTag : areaList) {
            if (areaTag.isSelected) {
                return areaTag;
            }
        }
        return null;
    }

    /**
     * A null target throws NullPointerException once the list is non-empty, since its name is
     * read.
     */
    public void setSelectedAreaTag(AreaTag targetAreaTag) {
        if (areaList == null) {
            return;
        }
        for (AreaTag areaTag : areaList) {
            areaTag.isSelected = Objects.equals(areaTag.name, targetAreaTag.name);
        }
    }

    //全部恢复默认
    public void resetSelection() {
        if (areaList != null && areaList.size() > 0) {
            for (AreaTag areaTag : areaList) {
                areaTag.isSelected = false;
            }
            // Math.min keeps the index in range: with three tags index 1 is selected, and with one
            // tag min(1, 0) = 0 selects the only one.
            areaList.get(Math.min(1, areaList.size() - 1)).isSelected = true;  //默认选中第二个
        }
        if (structureList != null && structureList.size() > 0) {
            for (HouseId houseId : structureList) {
                houseId.isSelected = false;
            }
            structureList.get(Math.min(1, structureList.size() - 1)).isSelected = true;  //默认选中第二个
        }

    }

}
