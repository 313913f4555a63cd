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
}
