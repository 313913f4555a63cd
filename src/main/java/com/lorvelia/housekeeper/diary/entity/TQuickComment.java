package com.lorvelia.housekeeper.diary.entity;

/**
 * A quick comment template under a diary.
 */
public class TQuickComment {
    public String comment;
    /** Reported as shown once. */
    public boolean hasShow;

    public TQuickComment(String comment) {
        this.comment = comment;
    }
}
