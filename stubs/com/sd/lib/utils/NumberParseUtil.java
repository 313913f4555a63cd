// Stand-in for com.sd.lib.utils.NumberParseUtil (com.sd.lib utils library).
package com.sd.lib.utils;

public final class NumberParseUtil
{
    private NumberParseUtil()
    {
    }

    public static float parseFloat(String value, float defaultValue)
    {
        try
        {
            return value == null ? defaultValue : Float.parseFloat(value.trim());
        } catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }
}
