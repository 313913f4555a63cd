package com.raltedex.live.module.im.helper;

import com.sd.lib.im.FIMManager;

import core.live.room.info.UserManager;

/**
 * The live IM's sign-in: it follows the live part's login user (none when nobody is logged in).
 */
public final class ImHelper
{
    private ImHelper()
    {
    }

    public static void refreshLogin()
    {
        FIMManager.getInstance().setLoginUserId(UserManager.getUserId());
    }
}
