package com.lorvelia.housekeeper.material.revision.index.ui;

/**
 * Lets one refresh of a tab run at a time: a refresh starts only while no reply is awaited, and
 * the reply's handler opens the gate again.
 */
public class LoadGate {

    private boolean loading;

    /** True (and the gate closes) when no load is running. */
    public boolean tryStartLoad() {
        if (loading) {
            return false;
        }
        loading = true;
        return true;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
