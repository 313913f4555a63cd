// Stand-in for com.sd.lib.utils' number parser (com.sd.lib utils library; the name the code calls).
package com.sd.lib.utils;

public final class o
{
    private o()
    {
    }

    /**
     * The text as a double, the default when it is null or not a number.
     */
    public static double a(String value, double defaultValue)
    {
        try
        {
            return value == null ? defaultValue : Double.parseDouble(value.trim());
        } catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }

    /**
     * The text as an int, 0 when it is null or not a number.
     */
    public static int d(String value)
    {
        try
        {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e)
        {
            return 0;
        }
    }
}
