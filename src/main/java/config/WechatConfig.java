package config;

/**
 * The keys the app is registered under with each share platform, and the share error code.
 * The values are placeholders: the app's own registered keys go here.
 */
public final class WechatConfig {

    private WechatConfig() {
    }

    /** WeChat open-platform app id. */
    public static final String APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_ID = APP_ID;
    public static final String SHARE_KEY_WX = APP_ID;
    public static final String SHARE_KEY_QQ = "YOUR_QQ_APP_ID";

    /** Weibo app key, its redirect page and the scope asked for. */
    public static final String APP_KEY = "YOUR_WEIBO_APP_KEY";
    public static final String WEIBO_APP_KEY = APP_KEY;
    public static final String SHARE_KEY_WEIBO = APP_KEY;
    public static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    public static final String SCOPE = "all";

    /** The code a share callback gets when the platform reports a failure. */
    public static final int ERROR_CODE = -1;
}
