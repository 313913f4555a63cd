/*
 * Keeps one process-wide bitmap behind a static weak reference; getBitmap returns null if none was
 * set or the collector has already cleared it.
 */
package cache;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

public class BitmapCache {

    public static WeakReference<Bitmap> bitmapRef;

    public static Bitmap getBitmap() {
        if (bitmapRef != null&&bitmapRef.get() != null) {
            Bitmap bitmap = bitmapRef.get();
            return bitmap;
        } else {
            return null;
        }
    }

    public static void setBitmap(Bitmap bitmap) {
        bitmapRef = new WeakReference<>(bitmap);
    }
}
