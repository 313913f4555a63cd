/*
 * Radar toolkit image loader that fetches a bitmap with Glide from its caches only, never the
 * network. On a hit, the bitmap goes to the callback and into the ImageView. On a miss or failure,
 * the view gets Glide's error drawable.
 */
package app.radar;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import toolkit.ImageLoader;

public class GlideImageLoader implements ImageLoader.LoadCallback {

    @Override
    public void load2(final String path, final ImageView imageView,final ImageLoader.ResultCallback callback) {
        //仅从缓存加载
        RequestOptions options = new RequestOptions()
                .onlyRetrieveFromCache(true);

        Glide.with(imageView.getContext()).asBitmap().apply(options).load(path)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The callback is notified before the view is updated. It is not called at
                        // all when the load fails.
                        callback.onBitmapReady(resource);
                        imageView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // errorDrawable may be null, in which case setImageDrawable(null) clears
                        // the view.
                        imageView.setImageDrawable(errorDrawable);
                    }
                });
    }
}
