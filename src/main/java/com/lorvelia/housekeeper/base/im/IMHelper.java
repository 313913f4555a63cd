package com.lorvelia.housekeeper.base.im;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.im.connect.TConnectListener;
import com.lorvelia.im.connect.TConnectManager;

/**
 * Signs the app's user in to and out of the IM connection.
 */
public class IMHelper {

    private static final IMHelper INSTANCE = new IMHelper();

    public static IMHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Connects the IM for the user; a listener given here hears the connection's outcome, while
     * null keeps the one already set.
     */
    public void login(TUser user, TConnectListener listener) {
        if (user == null) {
            return;
        }
        if (listener != null) {
            TConnectManager.getInstance().setConnectListener(listener);
        }
        TConnectManager.getInstance().connect();
    }

    /**
     * Stops hearing the IM connection (on sign-out).
     */
    public void unregisterReceiver2() {
        TConnectManager.getInstance().setConnectListener(null);
    }
}
