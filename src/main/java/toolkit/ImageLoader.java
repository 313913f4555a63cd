package toolkit;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * How the radar panel loads the images it shows (the app hands in a Glide loader).
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public interface LoadCallback {
        void load2(String path, ImageView imageView, ResultCallback callback);
    }

    public interface ResultCallback {
        void onBitmapReady(Bitmap bitmap);
    }
}
