/*
 * Carries a list of mixed-type slide items with a position index; both are set once in the
 * constructor and exposed through getters.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

import com.lorvelia.api.entity.TSlideMultiType;

import java.util.List;

public class MultiTypeSlideInfo {

    private List<? extends TSlideMultiType> items;

    private int position;

    public MultiTypeSlideInfo(List<? extends TSlideMultiType> items, int position) {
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
