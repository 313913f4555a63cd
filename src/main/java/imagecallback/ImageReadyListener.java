package imagecallback;

import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * Told of an image downloaded to a local file, or that the download failed.
 */
public abstract class ImageReadyListener {

    public abstract void onResourceReady(File resourceFile);

    public void onError(Drawable errorDrawable) {
    }
}
