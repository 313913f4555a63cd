package nj;

import android.content.Context;

import com.tencent.connect.auth.QQToken;

/**
 * Keeps the QQ sign-in's token in the app's preferences.
 */
public final class QqTokenHelper {
    private static final String PREFS = "qq_token";

    private QqTokenHelper() {
    }

    public static void saveToken(Context context, QQToken token) {
        if (context == null || token == null) return;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("openid", token.getOpenId())
                .putString("access_token", token.getAccessToken())
                .putLong("expires_at", token.getExpireTimeInMillis())
                .apply();
    }
}
