package com.lorvelia.housekeeper.base.util;

import android.text.TextUtils;

/**
 * Puts a page address in the form the web view loads: trimmed, and with https for a scheme-relative one.
 */
public final class UrlUtil {

    private UrlUtil() {
    }

    public static String formatUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String trimmed = url.trim();
        return trimmed.startsWith("//") ? "https:" + trimmed : trimmed;
    }
}
