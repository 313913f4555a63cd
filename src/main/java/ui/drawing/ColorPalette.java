/*
 * Lazily parsed color constants plus a screen density factor. Each color is parsed once and cached
 * in a static field, with 0 meaning not yet parsed. In both color getters, the flag chooses the
 * accent color and false returns the shared normal color.
 */
package ui.drawing;

import android.content.res.Resources;
import android.graphics.Color;

public class ColorPalette {

    private static int normalColor;
    private static int highlightColor;
    private static int alertColor;

    public static int getHighlightColor(boolean color) {
        if (color) {
            if (highlightColor == 0) {
                highlightColor = Color.parseColor("#F9B74B");
            }
            return highlightColor;
        } else {
            if (normalColor == 0) {
                normalColor =  Color.parseColor("#666666");
            }
            return normalColor;
        }
    }

    public static int getAlertColor(boolean color) {
        if (color) {
            if (alertColor == 0) {
                alertColor =  Color.parseColor("#e66060");
            }
            return alertColor;
        } else {
            if (normalColor == 0) {
                normalColor =  Color.parseColor("#666666");
            }
            return normalColor;
        }
    }

    /**
     * Densities of 2.5 or more scale relative to 3: for example, 3.0 gives 1.0 and 2.5 gives about
     * 0.83. Lower densities always get 1.
     */
    public static float getDensityScale() {
        if (Resources.getSystem().getDisplayMetrics().density >= 2.5F) {
            return (Resources.getSystem().getDisplayMetrics().density / 3);
        } else {
            return 1;
        }
    }
 }
