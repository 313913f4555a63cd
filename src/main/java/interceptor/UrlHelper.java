/*
 * Static URL helpers and shared state. passThrough returns its argument unchanged.
 * shouldInterceptUrl accepts only hierarchical URLs whose scheme is "http" or "https", and logs
 * any other URL through WebLog.
 */
package interceptor;

import android.net.Uri;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.web.WebLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class UrlHelper {
    public static String appKey = "YOUR_APP_KEY";
    public static Set<String> allowedHosts = new TreeSet<>();
    static HashMap<String, String> urlCache = new HashMap<>();
    static HashMap<String, String> pendingUrls = new HashMap<>();
    static List<String> interceptList = new ArrayList<>();

    public static String passThrough(String url) {
        return url;
    }

    /**
     * The lock covers only fetching the reference; callers then use the shared map outside it.
     */
    public static synchronized HashMap<String, String> getUrlCache() {
        return urlCache;
    }

    public static boolean shouldInterceptUrl(String urlString) {
        // Null or empty input returns false without logging.
        if (TextUtils.isEmpty(urlString)) {
            return false;
        }
        Uri uri = Uri.parse(urlString);
        String scheme = uri.getScheme();
        if (uri.isHierarchical() && scheme != null && (scheme.equals("http") || scheme.equals("https"))) {
            return true;
        }
        WebLog.logMethod("shouldInterceptUrl", uri.toString());
        return false;
    }
}
