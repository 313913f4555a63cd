package nj;

/**
 * An account sign-in: the user's name and password, under the app id.
 */
public class AccountParams extends LoginParams {
    public final String username;
    public final String password;

    public AccountParams(String username, String password, String appId) {
        super(appId);
        this.username = username;
        this.password = password;
    }
}
