package com.lorvelia.steward.ui.index.itemtype;

/**
 * What a home page card tells its page: the login card's user is signed in.
 */
public interface CardActionListener {
    void onLoginChanged();
}
