package config;

import com.lorvelia.supreme.sdk.net.DefaultNetConfig;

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

    /** WeChat app secret, for trading a sign-in code for a token. */
    public static final String APP_SECRET = "YOUR_WX_APP_SECRET";
    public static final String SINA_APP_KEY = APP_KEY;
    public static final String SINA_REDIRECT_URL = REDIRECT_URL;
    public static final String SINA_SCOPE = SCOPE;

    /** The account sign-in address, on the mobile API host that DefaultNetConfig reads. */
    public static final String LOGIN_URL = new DefaultNetConfig().WebConfigHost() + "/index.php";

    /** The platforms LoginService signs in with. */
    public static final String PLATFORM_QQ = "qq";
    public static final String PLATFORM_SINA = "sina";
    public static final String PLATFORM_WECHAT = "wechat";
    public static final String PLATFORM_WEIXIN = "weixin";
    public static final String PLATFORM_WX = "wx";
    public static final String PLATFORM_ACCOUNT = "account";

    /** The keys of the user info a sign-in hands back. */
    public static final String KEY_UID = "uid";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_IDENTITY = "identity";
    public static final String KEY_IS_BIND = "isbind";
    public static final String KEY_OPEN_ID = "openid";
    public static final String KEY_UNION_ID = "unionid";
    public static final String KEY_EXPIRES_IN = "expires_in";
    public static final String KEY_ACCESS_TOKEN = "access_token";
    public static final String KEY_NICKNAME = "nickname";
    public static final String KEY_AVATAR = "avatar";

    /** The codes a sign-in's listener gets on failure. */
    public static final int ERROR_PLATFORM_EMPTY = 1001;
    public static final int ERROR_ACTIVITY_NULL = 1002;
    public static final int ERROR_PLATFORM_UNSUPPORTED = 1003;
    public static final int ERROR_QQ_NOT_REGISTERED = 1004;
    public static final int ERROR_SINA_NOT_REGISTERED = 1005;
    public static final int ERROR_WECHAT_NOT_REGISTERED = 1006;
    public static final int ERROR_WX_NOT_REGISTERED = 1007;
    public static final int ERROR_ACCOUNT_NOT_REGISTERED = 1008;
    public static final int ERROR_USER_INFO = 1009;
    public static final int ERROR_NO_USER_INFO = 1010;
}
