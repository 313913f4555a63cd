package com.lorvelia.housekeeper.base.util;

import android.net.Uri;
import android.text.TextUtils;

/**
 * A jump link that carries the page to open in its "redirectUrl" query parameter: the web client
 * loads that page in its place.
 */
public final class UrlRedirectUtils {

    private static final String PARAM = "redirectUrl";

    private UrlRedirectUtils() {
    }

    public static boolean isRedirectUrl(String url) {
        return !TextUtils.isEmpty(target(url));
    }

    /** The page that the link carries, or the link itself when it carries none. */
    public static String getRedirectUrl(String url) {
        String target = target(url);
        return TextUtils.isEmpty(target) ? url : target;
    }

    private static String target(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            Uri uri = Uri.parse(url);
            return uri.isHierarchical() ? uri.getQueryParameter(PARAM) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
