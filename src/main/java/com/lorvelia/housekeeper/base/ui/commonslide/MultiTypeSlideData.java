/*
 * Holds a list of slide items of mixed types and the position to open at; both are set in the
 * constructor and read through getters.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

import com.lorvelia.api.entity.TSlideMultiType;

import java.util.List;

public class MultiTypeSlideData {

    private List<? extends TSlideMultiType> items;

    private int position;

    private boolean loaded = false;

    public MultiTypeSlideData(List<? extends TSlideMultiType> items, int position) {
        this.items = items;
        this.position = position;
    }

    public List<? extends TSlideMultiType> getItems() {
        return items;
    }

    public int getPosition() {
        return position;
    }
}
