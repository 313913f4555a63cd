/*
 * Carries an item position, a collect value and the current fragment position as mutable ints that
 * default to 0. TCollectFromDetail holds the same three fields in a separate class, so a receiver
 * can tell the two apart by type.
 */
package com.lorvelia.housekeeper.base.entity;

public class TCollect {

    private int position;
    private int collect;
    private int currentFragmentPosition;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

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
