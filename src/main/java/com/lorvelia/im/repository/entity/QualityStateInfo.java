/*
 * Content and trip text pair; the no-argument constructor leaves both null.
 */
package com.lorvelia.im.repository.entity;

public class QualityStateInfo {
    public String content;
    public String trip;

    public QualityStateInfo(String content, String trip) {
        this.content = content;
        this.trip = trip;
    }

    public QualityStateInfo() {
    }
}
