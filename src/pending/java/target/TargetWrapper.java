/*
 * Wraps any image-loader target so that its onLoaded runs on the main thread, using the thread
 * switch inherited from MainThreadTarget.
 */
package target;

import android.graphics.Bitmap;

import loader.ImageLoader;

public final class TargetWrapper extends MainThreadTarget {
    private final ImageLoader.Target target;

    public TargetWrapper(ImageLoader.Target target) {
        // A null target is rejected here rather than failing later on delivery.
        if (target == null)
            throw new IllegalArgumentException("target is null when create MainThreadTargetWrapper");
        this.target = target;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        target.onLoaded(bitmap);
    }

}
