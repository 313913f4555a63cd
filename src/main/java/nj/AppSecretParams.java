package nj;

/**
 * A platform registered with its app id and app secret.
 */
public class AppSecretParams extends LoginParams {
    public final String appSecret;

    public AppSecretParams(String appId, String appSecret) {
        super(appId);
        this.appSecret = appSecret;
    }
}
