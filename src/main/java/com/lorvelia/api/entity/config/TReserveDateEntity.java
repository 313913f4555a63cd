/*
 * Holds a start and an end string for a reservation period, with getters only and no setters.
 */
package com.lorvelia.api.entity.config;

/**
 * Description: 装修预约时间
 */
public class TReserveDateEntity {
    private String end;
    private String start;

    public String getEnd() {
        return end;
    }

    public String getStart() {
        return start;
    }
}
