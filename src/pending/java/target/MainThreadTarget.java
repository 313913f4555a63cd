/*
 * Image-loader target that delivers each loaded bitmap to onBitmapLoaded on the main thread. It
 * calls the method directly when already on that thread and posts it there otherwise.
 */
package target;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import loader.ImageLoader;

public abstract class MainThreadTarget implements ImageLoader.Target {
    private Handler handler;

    /**
     * The main-thread handler is created lazily, on the first delivery from another thread.
     */
    private Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    @Override
    public final void onLoaded(final Bitmap bitmap) {
        // Comparing loopers tells whether the caller is on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            onBitmapLoaded(bitmap);
        } else {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    onBitmapLoaded(bitmap);
                }
            });
        }
    }



    /**
     * Always runs on the UI thread. Subclasses must implement this method.
     */
    abstract public void onBitmapLoaded(Bitmap bitmap);

}
