/*
 * Callback handed a bitmap, a watermark bitmap and a Canvas, returning a boolean.
 */
package watermark2;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface WatermarkTextProvider {

    public boolean onCreateWatermarkText(Bitmap bitmap, Bitmap watermark, Canvas canvas, boolean iseasong);

}
