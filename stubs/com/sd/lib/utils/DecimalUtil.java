// Stand-in for com.sd.lib.utils.DecimalUtil (com.sd.lib utils library): exact decimal division, rounding and
// formatting, half up.
package com.sd.lib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class DecimalUtil
{
    private DecimalUtil()
    {
    }

    public static double divide(double dividend, double divisor, int scale)
    {
        return l.a(dividend, divisor, scale);
    }

    public static double round(double value, int scale)
    {
        return l.a(value, scale);
    }

    /**
     * The number with exactly scale decimals; text that is no number comes back as it is.
     */
    public static String format(String value, int scale)
    {
        try
        {
            return new BigDecimal(value.trim()).setScale(scale, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e)
        {
            return value;
        }
    }

    public static String format(double value, int scale)
    {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
