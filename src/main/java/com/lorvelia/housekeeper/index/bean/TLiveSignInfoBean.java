/*
 * Serializable live sign-in info: shop and task targets, money, a switch value, and two
 * client-side flags. Only the flags have setters; the other fields keep their defaults unless
 * filled directly or by reflection.
 */
package com.lorvelia.housekeeper.index.bean;

import java.io.Serializable;

public class TLiveSignInfoBean implements Serializable {
    /**
     * Both flags start false and are the only values this class lets callers change.
     */
    private boolean hasDrawClicked=false;
    private boolean hasJumped=false;
    private String shopTarget;
    private int money;
    private String taskTarget;
    private int switchValue;

    public boolean isHasJumped() {
        return hasJumped;
    }

    public void setHasJumped(boolean hasJumped) {
        this.hasJumped = hasJumped;
    }

    public boolean isHasDrawClicked() {
        return hasDrawClicked;
    }

    public void setHasDrawClicked(boolean hasDrawClicked) {
        this.hasDrawClicked = hasDrawClicked;
    }

    public String getShopTarget() {
        return shopTarget;
    }

    public int getMoney() {
        return money;
    }

    public String getTaskTarget() {
        return taskTarget;
    }

    public int getSwitchValue() {
        return switchValue;
    }
}
