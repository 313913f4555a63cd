/*
 * Mutable result holding secretNumber and a transparent flag; until their setters run they read as
 * null and false.
 */
package com.lorvelia.housekeeper.base.entity;

public class TPhoneResultBean {

    private String secretNumber;
    private boolean transparent;

    public String getSecretNumber() {
        return secretNumber;
    }

    public void setSecretNumber(String secretNumber) {
        this.secretNumber = secretNumber;
    }

    public boolean isTransparent() {
        return transparent;
    }

    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
    }
}
