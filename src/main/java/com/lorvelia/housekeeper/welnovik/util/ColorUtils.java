/*
 * Returns a colour with its alpha byte replaced and its RGB bits kept.
 */
package com.lorvelia.housekeeper.welnovik.util;

import androidx.annotation.CheckResult;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

public class ColorUtils {
    @CheckResult
    @ColorInt
    public static int withAlphaFraction(@ColorInt int color,@FloatRange(from = 0.0, to = 1.0) float fraction) {
        // Scales the fraction to 0–255 and truncates: 0.5 gives 127.
        return ColorUtils.withAlpha(color, (int)(255.0F * fraction));
    }

    @CheckResult
    @ColorInt
    public static int withAlpha(@ColorInt int color, @IntRange(from = 0L, to = 255L) int alpha) {
        // The mask 16777215 keeps the low 24 RGB bits, and since & binds tighter than |, the
        // shifted alpha then fills the top byte: 0xFF336699 with alpha 127 becomes 0x7F336699.
        return color & 16777215 | alpha << 24;
    }

}
