/*
 * Wraps a single secret flag that is fixed at construction.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

public class SecretFlagHolder {

    private boolean secret;

    public SecretFlagHolder(boolean secret) {
        this.secret = secret;
    }
}
