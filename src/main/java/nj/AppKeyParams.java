package nj;

/**
 * A platform registered with its app id and app key.
 */
public class AppKeyParams extends LoginParams {
    public final String appKey;

    public AppKeyParams(String appKey, String appId) {
        super(appId);
        this.appKey = appKey;
    }
}
