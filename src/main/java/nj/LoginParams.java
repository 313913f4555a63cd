package nj;

/**
 * What a sign-in platform is registered with: the app id, and the scope a WeChat sign-in asks for.
 */
public class LoginParams {
    public String scope = "snsapi_userinfo";
    private final String appId;

    public LoginParams(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
