/*
 * Wraps a single boolean set in the constructor and exposed read-only through getFlag.
 */
package com.lorvelia.housekeeper.material.revision.baike;

public final class BooleanFlag {
    private boolean flag;

    public BooleanFlag(boolean flag) {
        this.flag = flag;
    }

    public final boolean getFlag() {
        return flag;
    }
}
