/*
 * Plain holder for a phone lookup result: a number string and a transparent flag, each with a
 * getter and setter.
 */
package com.lorvelia.api.entity.company;

public class TPhoneResultBean {

    private String secretNumber;
    private boolean transparent;

    public String getSecretNumber() {
        return secretNumber;
    }

    public boolean isTransparent() {
        return transparent;
    }

    public void setSecretNumber(String secretNumber) {
        this.secretNumber = secretNumber;
    }

    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
    }
}
