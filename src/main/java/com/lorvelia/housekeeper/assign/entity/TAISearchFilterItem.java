/*
 * Structure filter row for the community search list, view type 4097, holding HouseId options
 * whose selection is driven by houseTag.
 */
package com.lorvelia.housekeeper.assign.entity;

import com.lorvelia.housekeeper.ai.fragments.TAISearchCommunityFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TAISearchFilterItem implements Serializable, TAISearchCommunityFragment.ListItem {
    public List<HouseId> structureList;
    public boolean hasReported = false;

    /**
     * Copies the given list into a new ArrayList, so later adds or removals do not touch the
     * caller's list, though the HouseId objects are shared; a null argument throws
     * NullPointerException.
     */
    public TAISearchFilterItem(List<HouseId> structureList) {
        this.structureList = new ArrayList<>();
        this.structureList.clear();
        this.structureList = new ArrayList<>(structureList);
    }

    @Override
    public int getItemType() {
        return 4097;
    }

    /**
     * Returns the first option with isSelected set, or null when the list is null or nothing is
     * selected.
     */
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

    /**
     * Uses Objects.equals on houseTag, so a null tag matches only a null tag; every option sharing
     * the target's tag becomes selected and the rest are cleared, and a null target throws when
     * the list is non-empty.
     */
    public void setSelectedStructure(HouseId targetFilterItem) {
        if (structureList == null) {
            return;
        }
        for (HouseId houseId : structureList) {
            houseId.isSelected = Objects.equals(houseId.houseTag, targetFilterItem.houseTag);
        }
    }

}
