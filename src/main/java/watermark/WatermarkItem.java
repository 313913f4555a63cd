/*
 * Read-only holder pairing a bitmap with an index, a scale and an offset. The class has no
 * constructor arguments or setters that assign them.
 */
package watermark;

import android.graphics.Bitmap;

public class WatermarkItem {
    private int index;
    private Bitmap bitmap;
    private double scale;
    private Vector3 offset;

    public int getIndex() {
        return index;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Vector3 getOffset() {
        return offset;
    }

    public double getScale() {
        return scale;
    }
}
