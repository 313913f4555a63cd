/*
 * Has the same three int fields as TCollect, each 0 until set. As a distinct class, code that
 * matches on type can handle it separately from TCollect.
 */
package com.lorvelia.housekeeper.base.entity;

public class TCollectFromDetail {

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
