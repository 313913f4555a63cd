/*
 * Serializable sign-in switch data: a target and a switch value that are read-only here, plus
 * click and jump flags that callers can set.
 */
package com.lorvelia.housekeeper.index.bean;

import java.io.Serializable;

public class TLiveSignSwitchInfoBean implements Serializable {

    private String signTarget;
    private int switchValue;

    /**
     * The click and jump flags start false.
     */
    private boolean hasClicked;
    private boolean hasJumped;

    public boolean isHasJumped() {
        return hasJumped;
    }

    public void setHasJumped(boolean hasJumped) {
        this.hasJumped = hasJumped;
    }

    public boolean isHasClicked() {
        return hasClicked;
    }

    public void setHasClicked(boolean hasClicked) {
        this.hasClicked = hasClicked;
    }

    public String getSignTarget() {
        return signTarget;
    }

    public int getSwitchValue() {
        return switchValue;
    }

}
