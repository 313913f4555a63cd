/*
 * Callbacks for connection progress: attempt started, succeeded with a user id, or failed with an
 * error text.
 */
package com.lorvelia.im.connect;

public interface TConnectListener {

    void onConnecting();

    void onConnected(String userId);

    void onConnectFail(String err);
}
