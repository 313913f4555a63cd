package gj;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads a recorded image url through Glide and hands the bitmap to the callback (the view's own
 * request, so a recycled row drops the older one).
 */
public class ImageLoader {

    public interface Callback {
        void onLoaded(Bitmap bitmap);
    }

    public static void load(String url, ImageView view, final Callback callback) {
        Glide.with(view).asBitmap().load(url).into(new CustomViewTarget<ImageView, Bitmap>(view) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onLoaded(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
