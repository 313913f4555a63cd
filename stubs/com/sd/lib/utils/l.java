// Stand-in for com.sd.lib.utils' decimal helper (com.sd.lib utils library; l and its one-letter members are the
// names the code calls): a(x, y, scale) divides, b(x, y) multiplies, c(x, y) subtracts, a(x, scale) rounds half up, exactly in decimal.
package com.sd.lib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class l
{
    private l()
    {
    }

    public static double a(double dividend, double divisor, int scale)
    {
        return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double b(double x, double y)
    {
        return BigDecimal.valueOf(x).multiply(BigDecimal.valueOf(y)).doubleValue();
    }

    public static long c(long x, long y)
    {
        return x - y;
    }

    public static double a(double value, int scale)
    {
        return a(value, scale, RoundingMode.HALF_UP);
    }

    public static double a(double value, int scale, RoundingMode mode)
    {
        return BigDecimal.valueOf(value).setScale(scale, mode).doubleValue();
    }
}
