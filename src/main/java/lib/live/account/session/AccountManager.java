package lib.live.account.session;

import core.live.room.info.UserManager;

/**
 * The live part's account session: a logout forgets its login user.
 */
public final class AccountManager
{
    private static final AccountManager INSTANCE = new AccountManager();

    private AccountManager()
    {
    }

    public static AccountManager getInstance()
    {
        return INSTANCE;
    }

    public void logout()
    {
        UserManager.saveUser(null);
    }
}
