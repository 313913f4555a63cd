/*
 * Base event carrying a position and the page it came from, both set once by the constructor.
 */
package com.lorvelia.housekeeper.base.entity;

/**
 * Event基类
 */
public class TBaseEvent {
    public int postion;
    public String fromPage;

    public TBaseEvent(int postion, String fromPage) {
        this.postion = postion;
        this.fromPage = fromPage;
    }
}
