/*
 * Event that asks for a tab to be selected by position, with a flag saying whether the switch
 * should be smooth.
 */
package com.lorvelia.housekeeper.search.bean;

public class TSelectTabEvent {

    private int position;
    private boolean isSmooth;

    /**
     * The one-argument form always requests a smooth switch; pass false to the two-argument
     * constructor for an immediate one.
     */
    public TSelectTabEvent(int position) {
        this.position = position;
        this.isSmooth = true;
    }

    public TSelectTabEvent(int position, boolean isSmooth) {
        this.position = position;
        this.isSmooth = isSmooth;
    }

    public boolean getIsSmooth() {
        return isSmooth;
    }

    public int getPosition() {
        return position;
    }

    public void setIsSmooth(boolean isSmooth) {
        this.isSmooth = isSmooth;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
