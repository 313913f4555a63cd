package com.lorvelia.housekeeper.web;

/**
 * The log tag of the web screens' page and request logs, and the web client's filter of the requests
 * that the offline cache may answer: a page's static files (scripts, styles, pictures, fonts, html).
 */
public final class WebLogTags {
    public static final String TAG = "WebPage";

    private static final String[] CACHEABLE = {".js", ".css", ".html", ".png", ".jpg", ".jpeg", ".gif", ".webp",
            ".svg", ".woff", ".woff2", ".ttf"};

    public boolean isCacheable(String url) {
        if (url == null) {
            return false;
        }
        String path = android.net.Uri.parse(url).getPath();
        if (path == null) {
            return false;
        }
        path = path.toLowerCase(java.util.Locale.ROOT);
        for (String suffix : CACHEABLE) {
            if (path.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
