/*
 * Like TCollect but without the item position: it holds only the collect value and the current
 * fragment position, both ints that default to 0.
 */
package com.lorvelia.housekeeper.base.entity;

public class TCollected {

    private int collect;
    private int currentFragmentPosition;

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getCurrentFragmentPosition() {
        return currentFragmentPosition;
    }

    public void setCurrentFragmentPosition(int currentFragmentPosition) {
        this.currentFragmentPosition = currentFragmentPosition;
    }
}
