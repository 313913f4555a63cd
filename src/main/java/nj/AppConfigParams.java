package nj;

/**
 * A platform registered with its app id, key, secret and redirect page.
 */
public class AppConfigParams extends LoginParams {
    public final String appKey;
    public final String appSecret;
    public final String redirectUrl;

    public AppConfigParams(String appId, String appKey, String appSecret, String redirectUrl) {
        super(appId);
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.redirectUrl = redirectUrl;
    }
}
