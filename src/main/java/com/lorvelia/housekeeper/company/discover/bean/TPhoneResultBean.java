/*
 * A plain holder for a secretNumber string and a transparent flag, read and written only through
 * simple getters and setters.
 */
package com.lorvelia.housekeeper.company.discover.bean;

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
