/*
 * Wraps a credit total kept as text and read or written through its getter and setter.
 */
package com.lorvelia.api.entity.user;

public class TCreditNumber {

    /* 积分 */
    private String credits;

    public String getCredits() {
        return credits;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

}
