/*
 * Re-creates a TextView's typeface at a numeric weight and keeps italic; Typeface.create with a
 * weight needs API 28. Weights outside 2 to 1000, or a null view, typeface or context, leave the
 * view unchanged.
 */
package text.font;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;


public class FontWeightHelper {
    public static void applyWeight(TextView textView, Context context, int weight) {
        if (textView == null) {
            return;
        }
        Typeface originalTypeface = textView.getTypeface();
        if (originalTypeface == null || context == null || weight <= 1 || weight >= 1001) {
            return;
        }
        textView.setTypeface(Typeface.create(originalTypeface, weight, originalTypeface.isItalic()));
    }
}
