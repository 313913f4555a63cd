package com.raltedex.live.module.common.utils;

import com.raltedex.live.R;
import com.sd.lib.context.AppContext;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Counts as users read them (12000 as 1.2w) and the level and sex icons.
 */
public final class NumberFormatter
{
    private NumberFormatter()
    {
    }

    /**
     * Below 10000 as is; from 10000 on in units of ten thousand with one decimal and "w".
     */
    public static String format(long count)
    {
        if (count < 10000)
        {
            return String.valueOf(count);
        }
        return new BigDecimal(count).divide(new BigDecimal(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "w";
    }

    /**
     * A count given as text; text that is no number is shown as it is.
     */
    public static String format(String count)
    {
        if (count == null)
        {
            return "0";
        }
        try
        {
            return format(Long.parseLong(count.trim()));
        } catch (NumberFormatException e)
        {
            return count;
        }
    }

    public static String formatCount(long count)
    {
        return format(count);
    }

    public static String formatCount(String count)
    {
        return format(count);
    }

    /**
     * The icon of the level (drawable ic_level_N), 0 when the app has none.
     */
    public static int getLevelImageResId(int level)
    {
        return AppContext.get().getResources().getIdentifier("ic_level_" + level, "drawable", AppContext.get().getPackageName());
    }

    public static int getLevelImageRes(int level)
    {
        return getLevelImageResId(level);
    }

    /**
     * 1 male, 2 female, anything else the icon for both.
     */
    public static int getSexImageResId(int sex)
    {
        if (sex == 1)
        {
            return R.drawable.ic_sex_male;
        } else if (sex == 2)
        {
            return R.drawable.ic_sex_female;
        }
        return R.drawable.ic_sex_all;
    }
}
