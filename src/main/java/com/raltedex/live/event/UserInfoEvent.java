package com.raltedex.live.event;

import com.raltedex.live.module.common.model.UserModel;

/**
 * The login user's info (profile, wallet) changed; user is what it is now.
 */
public class UserInfoEvent
{
    public final UserModel user;

    public UserInfoEvent(UserModel user)
    {
        this.user = user;
    }
}
