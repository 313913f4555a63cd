/*
 * Holds the UAT switch as a static flag mirrored in the default shared preferences, and rewrites
 * URLs of the target hosts by prefixing the host with "uat-". The flag stays false until
 * loadUatState reads the stored value. setUatEnabled changes the flag and stores it using the
 * context from ModuleManager, so that manager must have a context by then.
 */
package uat.radar;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public class UatSwitchStore {

    private static boolean uatEnabled;
    private static String prefKey = "is_radar_uat_proxy";
    private static String httpPrefix = "http://";
    private static String httpsPrefix = "https://";

    public static void loadUatState(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key reads as false, so UAT is off until it has been switched on once.
        uatEnabled = sp.getBoolean(prefKey, false);
    }

    public static boolean isUatEnabled() {
        return uatEnabled;
    }

    public static void setUatEnabled(boolean enabled) {
        uatEnabled = enabled;
        final Context context = radar.manager.ModuleManager.getInstance().getContext();
        SharedPreferences.Editor editor =
                PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(prefKey, uatEnabled);
        // commit writes synchronously on the calling thread, so the value is saved before this
        // method returns.
        editor.commit();
    }

    public static String rewriteToUat(String url) {
        // When the switch is off the input comes back unchanged, so callers need not check the
        // switch first.
        if (isUatEnabled()) {
            if (TextUtils.isEmpty(url)) {
                return url;
            }
            // A URL already containing a uat- prefix comes back unchanged, so rewriting it a
            // second time adds nothing.
            if (!(url.contains("https://uat-") || url.contains("http://uat-"))) {
                if (isTargetHost(url)) {
                    if (url.startsWith(httpsPrefix)) {
                        return "https://uat-" + url.substring(httpsPrefix.length());
                    } else if (url.startsWith(httpPrefix)) {
                        return "http://uat-" + url.substring(httpPrefix.length());
                    }
                }
            }
        }
        return url;
    }

    /**
     * 判断是否是特定网域
     */
    private static boolean isTargetHost(String url) {
        // Matches by substring within the parsed host only.
        String host = Uri.parse(url).getHost();
        // The scheme prefix check is case-sensitive, and a null host, e.g. from a URL that does
        // not parse, counts as no match.
        return (url.startsWith(httpsPrefix) || url.startsWith(httpPrefix))
                && host != null
                && (host.contains("homedecor.example") || host.contains("homedecor-cdn.example"));
    }
}
