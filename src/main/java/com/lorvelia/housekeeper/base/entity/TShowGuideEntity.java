/*
 * Holds a single boolean flag, false until setbShow is called.
 */
package com.lorvelia.housekeeper.base.entity;

public class TShowGuideEntity {

    private boolean bShow;

    public boolean isbShow() {
        return bShow;
    }

    public void setbShow(boolean bShow) {
        this.bShow = bShow;
    }
}
