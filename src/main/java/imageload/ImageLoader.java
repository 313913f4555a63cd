package imageload;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import app.imageloader.ImageRequestBuilder;

/**
 * The app's image loader: ImageLoader.with(context or view).load(url)...into(target), on Glide.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public static ImageRequestBuilder with(Context context) {
        return new ImageRequestBuilder(Glide.with(context));
    }

    public static ImageRequestBuilder with(Activity activity) {
        return new ImageRequestBuilder(Glide.with(activity));
    }

    public static ImageRequestBuilder with(View view) {
        return new ImageRequestBuilder(Glide.with(view));
    }

    public static ImageRequestBuilder withView(View view) {
        return with(view);
    }

    public static ImageRequestBuilder withContext(Context context) {
        return with(context);
    }

    public static ImageRequestBuilder with(Fragment fragment) {
        return new ImageRequestBuilder(Glide.with(fragment));
    }

    /** Shows the picture at url in the view. */
    public void displayImage(ImageView view, String url) {
        with(view).load(url).into(view);
    }

    /**
     * Frees Glide's memory caches as for ComponentCallbacks2's level.
     */
    public void trimMemory(Context context, int level) {
        Glide.get(context).trimMemory(level);
    }

    /** The bytes Glide's disk cache holds now. */
    public long getCacheSize(Context context) {
        return sizeOf(Glide.getPhotoCacheDir(context));
    }

    private static long sizeOf(java.io.File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        java.io.File[] children = file.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Empties Glide's memory cache (on the main thread) and its disk cache (off it).
     */
    public void clearCache(Context context) {
        final Glide glide = Glide.get(context);
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            glide.clearMemory();
            new Thread(glide::clearDiskCache).start();
        } else {
            glide.clearDiskCache();
            new android.os.Handler(android.os.Looper.getMainLooper()).post(glide::clearMemory);
        }
    }
}
