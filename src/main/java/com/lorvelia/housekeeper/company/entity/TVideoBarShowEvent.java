/*
 * Holds a single boolean, isShow, set at construction but publicly writable.
 */
package com.lorvelia.housekeeper.company.entity;

public class TVideoBarShowEvent {

    public boolean isShow;

    public TVideoBarShowEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
