package com.database.entity.verify;

/** The answer to a booked quality check or a complaint: its status (0 refused, else booked) and the server's message. */
public class TStateEntity {
    private int status;
    public String msg;

    public int getStatus() {
        return status;
    }
}
