/*
 * Callback taking an int request code and the MSTUser from a login.
 */
package com.lorvelia.module_share.listener;

import com.lorvelia.module_share.bean.MSTUser;

public interface MSOnLoginListener {
    void onLogin(int request, MSTUser user);
}
