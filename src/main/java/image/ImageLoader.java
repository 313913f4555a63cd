package image;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.picker.listener.InputTextWatcher;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public interface ImageLoader {

    /**
     * Shows the image at url in imageView; the other overloads take the same context, url and
     * target, all marked non-null.
     */
    void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView);

    /**
     * Variant that also receives a SubsamplingScaleImageView and an InputTextWatcher, either of
     * which may be null.
     */
    void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, SubsamplingScaleImageView longImageView, final InputTextWatcher inputTextWatcher);

    void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView);

    void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView);

    void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);
}
