package core.live.room.info;

import com.raltedex.live.event.UserInfoEvent;
import com.lorvelia.housekeeper.base.application.util.RalteDexUserInfoContext;
import com.raltedex.live.module.common.model.UserModel;
import com.sd.lib.im.FIMManager;

import app.lib.event.bus.EventDispatcher;

/**
 * Holds the logged-in user of the live part (profile and wallet) in memory; wallet changes go
 * through here so every screen reads the same balance.
 */
public final class UserManager
{
    private static UserModel sUser;

    private UserManager()
    {
    }

    public static synchronized UserModel getUser()
    {
        return sUser;
    }

    public static UserModel getUserModel()
    {
        return getUser();
    }

    public static UserModel getLoginUser()
    {
        return getUser();
    }

    public static UserModel getUserInfo()
    {
        return getUser();
    }

    /**
     * Keeps the login user, tells the IM who is signed in, and tells the screens (UserInfoEvent and
     * the RalteDexUserInfoContext listeners).
     */
    public static void saveUser(UserModel user)
    {
        synchronized (UserManager.class)
        {
            sUser = user;
        }
        FIMManager.getInstance().setLoginUserId(user == null ? null : user.getUser_id());
        EventDispatcher.getInstance().post(new UserInfoEvent(user));
        new RalteDexUserInfoContext().refresh();
    }

    public static void save(UserModel user)
    {
        saveUser(user);
    }

    /**
     * The login user's id, null when nobody is logged in.
     */
    public static synchronized String getUserId()
    {
        return sUser == null ? null : sUser.getUser_id();
    }

    /**
     * True when a user is logged in whose diamonds cover the price.
     */
    public static synchronized boolean hasEnoughDiamonds(long price)
    {
        return sUser != null && sUser.getDiamonds() >= price;
    }

    /**
     * Takes the price from the login user's diamonds; null (and no change) when they don't cover it.
     */
    public static synchronized UserModel deductDiamonds(long price)
    {
        if (!hasEnoughDiamonds(price))
        {
            return null;
        }
        sUser.setDiamonds(sUser.getDiamonds() - price);
        return sUser;
    }

    public static synchronized void updateDiamonds(Long diamonds)
    {
        if (sUser != null && diamonds != null)
        {
            sUser.setDiamonds(diamonds);
        }
    }

    /**
     * Sets the login user's diamonds and coins to what the server gave; null when nobody is logged in.
     */
    public static synchronized UserModel updateWealth(long diamonds, long coins)
    {
        if (sUser == null)
        {
            return null;
        }
        sUser.setDiamonds(diamonds);
        sUser.setCoin(coins);
        return sUser;
    }
}
