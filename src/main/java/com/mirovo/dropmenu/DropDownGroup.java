package com.mirovo.dropmenu;

import java.util.ArrayList;
import java.util.List;

/** A titled group of drop-down choices, of which at most one is selected. */
public class DropDownGroup {

    private final String title;
    private final List<DropDownItem> items;

    public DropDownGroup(String title, List<DropDownItem> items) {
        this.title = title;
        this.items = items == null ? new ArrayList<DropDownItem>() : items;
    }

    public String getTitle() {
        return title;
    }

    public int getItemCount() {
        return items.size();
    }

    /** The item at index, or null past the end. */
    public DropDownItem getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    /** The selected item, or null. */
    public DropDownItem getSelected() {
        for (DropDownItem item : items) {
            if (item.isSelected()) {
                return item;
            }
        }
        return null;
    }

    public void select(DropDownItem item) {
        clearSelection();
        item.setSelected(true);
    }

    public void clearSelection() {
        for (DropDownItem item : items) {
            item.setSelected(false);
        }
    }
}
