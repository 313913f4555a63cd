package com.database.entity.verify;

/** The answer to a booked quality check: its status (0 refused, else booked). */
public class TStateEntity {
    private int status;

    public int getStatus() {
        return status;
    }
}
