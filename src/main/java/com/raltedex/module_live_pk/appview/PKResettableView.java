package com.raltedex.module_live_pk.appview;

/**
 * A decoration of the PK screen that goes back to its empty state when a PK ends.
 */
public interface PKResettableView
{
    void reset();
}
