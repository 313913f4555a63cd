/*
 * Converts a Uri's query parameters into a Bundle of typed values. "true" and "false" in any case
 * become booleans, and integer strings within range become ints. Everything else is stored as a
 * string, percent-decoded unless it already qualifies as a web URL.
 */
package route2;

import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.webkit.URLUtil;

import app.util.toast.TsdkLogger;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class UriParamParser {

    private static List<String> trustedHosts = new ArrayList<>();

    private static List<String> trustedTokens = new ArrayList<>();

    static {
        trustedHosts.add("acmehome");
        trustedHosts.add("acmedeco");
        trustedHosts.add("acmedesign");
        trustedHosts.add("acmestore");

        trustedHosts.add("allinpaycard");
        trustedTokens.add("cfcmu");
        trustedTokens.add("mucfc");
    }

    /**
     * Both java.net.URL and Android's URL checks must accept the text. For example, "/a/b" has no
     * protocol, throws MalformedURLException and counts as not a web URL.
     */
    private static boolean isWebUrl(String arg) {
        boolean isWeb = false;
        try {
            new URL(arg);
            if (URLUtil.isValidUrl(arg) && Patterns.WEB_URL.matcher(arg).matches()) {
                isWeb = true;
            }
        } catch (MalformedURLException e) {
            isWeb = false;
        }

        return isWeb;
    }


    /**
     * A null uri gives null; otherwise a Bundle is always returned, possibly empty.
     */
    public static Bundle parseQueryToBundle(Uri uri) {
        if (uri == null)
            return null;

        Bundle bundle = new Bundle();
        Set<String> keys = uri.getQueryParameterNames();
        if (keys != null) {
            for (String key : keys) {
                // Each name appears once in the set, and getQueryParameter returns the first value
                // of a repeated key.
                String value = uri.getQueryParameter(key);
                // Booleans are tested before integers, so "true" never reaches number parsing.
                if (toBoolean(value) != null) {
                    Boolean bool = toBoolean(value);
                    if (bool != null) bundle.putBoolean(key, bool);
                } else if (toInteger(value) != null) {
                    Integer integer = toInteger(value);
                    if (integer != null) bundle.putInt(key, integer);
                } else if (value != null) {
                    String valueStr = value.toString();

                    // Web URLs are stored as they are, so their escaped characters survive for
                    // later use.
                    if (isWebUrl(valueStr)) {
                        TsdkLogger.verbose("UriParse no decode: " + valueStr);
                        bundle.putString(key, valueStr);
                        continue;
                    }

                    // Percent escapes are decoded; for example, "a%20b" becomes "a b".
                    bundle.putString(key, Uri.decode(valueStr));
                }
            }
        }
        return bundle;
    }

    private static Boolean toBoolean(Object arg) {
        if (arg instanceof Boolean) return (Boolean) arg;
        Boolean result = null;
        if (arg instanceof String) {
            String value = (String) arg;
            if ("true".equalsIgnoreCase(value)) result = true;
            if ("false".equalsIgnoreCase(value)) result = false;
        }
        return result;
    }

    /**
     * Non-numeric strings, decimals such as "1.5" and numbers beyond the long range all make
     * Long.parseLong throw, so they stay strings.
     */
    private static Integer toInteger(Object arg) {
        Integer result = null;
        if (arg instanceof Integer) {
            result = (Integer) arg;
        } else if (arg instanceof Number) {
            result = ((Number) arg).intValue();
        } else if (arg instanceof String) {
            try {
                long value = Long.parseLong((String) arg);
                // Values at or above Integer.MAX_VALUE stay strings. Values below
                // Integer.MIN_VALUE stay strings as well.
                if (value >= Integer.MAX_VALUE || value < Integer.MIN_VALUE) {
                } else {
                    // The range check has already passed, so this gives the same value as the
                    // long; for example, "42" becomes 42.
                    result = (int) Double.parseDouble((String) arg);
                }
            } catch (NumberFormatException e) {
            }
        }
        return result;
    }
}
