/*
 * An event that carries only a list position, set once by the constructor.
 */
package com.lorvelia.steward.entity;

public class TBaseEvent {
    public int postion;

    public TBaseEvent(int postion) {
        this.postion = postion;
    }
}
