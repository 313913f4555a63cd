/*
 * Search page section for local search history: a list of SubItem entries, each a search string
 * with a track flag.
 */
package com.lorvelia.housekeeper.company.decoration.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Re-declaring MultiItemEntity changes nothing, since SearchCompanyBaseEntity already implements
 * it.
 */
public class SearchNewHistoryItemWrapper extends SearchCompanyBaseEntity implements MultiItemEntity {
    private List<SubItem> subItems;

    public List<SubItem> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<SubItem> subItems) {
        this.subItems = subItems;
    }

    @Override
    public int getItemType() {
        // Returns 0, like the other section wrappers.
        return 0;
    }

    /**
     * One history entry: the saved search text plus an isTrack flag that stays false until
     * setTrack is called.
     */
    public static class SubItem {
        private boolean isTrack;

        public String getSubItem() {
            return subItem;
        }

        public boolean isTrack() {
            return isTrack;
        }

        public void setSubItem(String subItem) {
            this.subItem = subItem;
        }

        public void setTrack(boolean track) {
            isTrack = track;
        }

        private String subItem;
    }
}
