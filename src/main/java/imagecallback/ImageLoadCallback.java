package imagecallback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Target of a load that wants the decoded bitmap rather than a view.
 */
public abstract class ImageLoadCallback {

    public abstract void onResourceReady(Bitmap resource);

    public void onError(Drawable errorDrawable) {
    }
}
