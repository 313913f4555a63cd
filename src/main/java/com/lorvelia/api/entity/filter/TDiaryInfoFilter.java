/*
 * Expandable list item for the chad adapter library that wraps a title and a TBaseFilter, with
 * TBaseFilter subitems kept by AbstractExpandableItem. itemType starts as TYPE_ROOT (0x98, i.e.
 * 152), and setItemType can switch it to TYPE_NODE (0x96, i.e. 150).
 */
package com.lorvelia.api.entity.filter;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class TDiaryInfoFilter extends AbstractExpandableItem<TBaseFilter> implements Serializable, MultiItemEntity {
    public static final int TYPE_ROOT = 0x98;
    public static final int TYPE_NODE = 0x96;
    private String title;
    private int itemType = TYPE_ROOT;

    private TBaseFilter filter;

    public TDiaryInfoFilter(String title, TBaseFilter data) {
        this.title = title;
        this.filter = data;
    }

    public TBaseFilter getFilter() {
        // Creates the filter on first access, so this getter never returns null; after
        // setFilter(null) the next call stores a new empty TBaseFilter.
        if (filter == null)
            filter = new TBaseFilter();
        return filter;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public int getLevel() {
        // Always 0, whatever itemType holds, so a TYPE_NODE item still reports the top level.
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setFilter(TBaseFilter filter) {
        this.filter = filter;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
