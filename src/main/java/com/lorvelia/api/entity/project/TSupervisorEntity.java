package com.lorvelia.api.entity.project;

/** The answer to a booked check of a project: its status (0 refused, else booked). */
public class TSupervisorEntity {
    private int status;

    public int getStatus() {
        return status;
    }
}
