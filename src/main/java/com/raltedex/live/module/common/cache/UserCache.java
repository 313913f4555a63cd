package com.raltedex.live.module.common.cache;

import com.raltedex.live.module.common.model.UserModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The users fetched so far, by user id, kept while the app runs.
 */
public final class UserCache
{
    private static final UserCache INSTANCE = new UserCache();

    private final Map<String, UserModel> mUsers = new HashMap<>();

    private UserCache()
    {
    }

    public static UserCache getInstance()
    {
        return INSTANCE;
    }

    public synchronized UserModel get(String userId)
    {
        return userId == null ? null : mUsers.get(userId);
    }

    public synchronized void put(String userId, UserModel user)
    {
        if (userId != null && user != null)
        {
            mUsers.put(userId, user);
        }
    }
}
