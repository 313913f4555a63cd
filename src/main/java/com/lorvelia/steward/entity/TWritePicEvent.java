/*
 * An event carrying a list position, set by the constructor, and a TPic that callers assign
 * directly.
 */
package com.lorvelia.steward.entity;

import com.lorvelia.api.entity.locale.TPic;

public class TWritePicEvent {

    public TPic pic;
    public int postion;

    public TWritePicEvent(int postion) {
        this.postion = postion;
    }
}
