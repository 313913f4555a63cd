/*
 * Pairs an int collect value with a fragment position, both defaulting to 0 and exposed through
 * plain getters and setters.
 */
package com.lorvelia.housekeeper.base.entity;

public class TCollectedListItemStatus {

    private int collect;

    private int currentFragmentPosition;

    public int getCollect() {
        return collect;
    }

    public int getCurrentFragmentPosition() {
        return currentFragmentPosition;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public void setCurrentFragmentPosition(int currentFragmentPosition) {
        this.currentFragmentPosition = currentFragmentPosition;
    }
}
