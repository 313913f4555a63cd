package imagecallback;

import android.graphics.drawable.Drawable;

/**
 * Receives a loaded image as a drawable (for compound drawables and other non-ImageView targets).
 */
public interface ImageReadyCallback {
    void onResourceReady(Drawable drawable);
}
