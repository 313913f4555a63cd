package com.lorvelia.steward.ui.index;

/**
 * The home page's own events: reload everything, the user signed out.
 */
public interface IndexPageListener {
    void refreshAll();

    void onLogout();
}
