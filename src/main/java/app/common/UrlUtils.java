package app.common;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UrlUtils
{
    private static final Pattern MD5 = Pattern.compile("[0-9a-fA-F]{32}");

    private UrlUtils()
    {
    }

    /**
     * The md5 that a package's md5 url names: its last run of 32 hex digits; null for none.
     */
    public static String getMd5(String md5Url)
    {
        String md5 = null;
        if (md5Url != null)
        {
            for (Matcher matcher = MD5.matcher(md5Url); matcher.find(); )
            {
                md5 = matcher.group();
            }
        }
        return md5;
    }
}
