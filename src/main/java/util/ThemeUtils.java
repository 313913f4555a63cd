package util;

import android.content.Context;
import android.util.TypedValue;

/** Reads values from the context's theme. */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    /** The dimension (px) that the theme gives the attribute, or 0 when it gives none. */
    public static int getAttrDimen(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return (int) TypedValue.complexToDimension(value.data, context.getResources().getDisplayMetrics());
    }
}
