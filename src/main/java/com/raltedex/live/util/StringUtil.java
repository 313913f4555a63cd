package com.raltedex.live.util;

/**
 * Text checks of the live part.
 */
public final class StringUtil
{
    private StringUtil()
    {
    }

    /**
     * Whether the address is a web page (http or https), opened through the app's collect detail page.
     */
    public static boolean isCollectUrl(String url)
    {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * isCollectUrl under the name the user's shop screen calls it by.
     */
    public static boolean isRouteUrl(String url)
    {
        return isCollectUrl(url);
    }
}
