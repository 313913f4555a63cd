/*
 * Load listener whose results are delivered as Android Bitmap objects.
 */
package image.callback;

import android.graphics.Bitmap;

public interface BitmapLoadListener  extends LoadListener<Bitmap> {
}
