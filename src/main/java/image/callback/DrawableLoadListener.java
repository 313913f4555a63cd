/*
 * Load listener whose results are delivered as Android Drawable objects.
 */
package image.callback;

import android.graphics.drawable.Drawable;

public interface DrawableLoadListener extends LoadListener<Drawable> {
}
