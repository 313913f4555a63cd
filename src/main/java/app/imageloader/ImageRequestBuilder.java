package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorvelia.supreme.sdk.imageloader.core.TSDKLoaderCacherStrategy;

import image.callback.BitmapLoadListener;
import image.callback.DrawableLoadListener;
import image.progress.ProgressListener2;
import image.progress.ProgressTracker;
import imagecallback.ImageLoadCallback;
import imagecallback.ImageReadyCallback;
import imagecallback.ImageReadyListener;

/**
 * One image load, built fluently from ImageLoader.with(...) and run by into(...): the source (url
 * or resource), placeholder and error images, shape, size and listeners, loaded through Glide as a
 * bitmap.
 */
public class ImageRequestBuilder {

    private final RequestManager manager;
    private Object source;
    private RequestOptions options = new RequestOptions();
    private BitmapLoadListener bitmapListener;
    private int[] padding;
    private boolean crossFade;
    private int retryCount;
    private String thumbnailUrl;

    public ImageRequestBuilder(RequestManager manager) {
        this.manager = manager;
        ImageLoaderConfig config = ImageLoaderConfig.getInstance();
        options = options.format(config.getDecodeFormat()).skipMemoryCache(config.isSkipMemoryCache());
        if (config.getPlaceholder() != 0) options = options.placeholder(config.getPlaceholder());
        if (config.getError() != 0) options = options.error(config.getError());
    }

    public ImageRequestBuilder load(String url) {
        source = url;
        return this;
    }

    public ImageRequestBuilder uri(String url) {
        return load(url);
    }

    public ImageRequestBuilder uri(android.net.Uri uri) {
        source = uri;
        return this;
    }

    public ImageRequestBuilder url(String url) {
        return load(url);
    }

    /** A picture's encoded bytes, as read from its file. */
    public ImageRequestBuilder loadBytes(byte[] bytes) {
        source = bytes;
        return this;
    }

    public ImageRequestBuilder resource(int resId) {
        source = resId;
        return this;
    }

    public ImageRequestBuilder placeholder(int resId) {
        options = options.placeholder(resId);
        return this;
    }

    /** Keeps the view's current picture until the new one is ready. */
    public ImageRequestBuilder placeholder(Drawable drawable) {
        options = options.placeholder(drawable);
        return this;
    }

    public ImageRequestBuilder error(int resId) {
        options = options.error(resId);
        return this;
    }

    /** Decodes this image in the given format instead of the loader's default one. */
    public ImageRequestBuilder ignoreDecodeFormat(com.bumptech.glide.load.DecodeFormat format) {
        options = options.format(format);
        return this;
    }

    public ImageRequestBuilder circleCrop() {
        options = options.transform(new CircleCrop());
        return this;
    }

    public ImageRequestBuilder cornerRadius(int radiusPx) {
        options = options.transform(new CenterCrop(), new RoundedCorners(Math.max(1, radiusPx)));
        return this;
    }

    /**
     * Rounds each corner by its own radius: top left, top right, bottom right, bottom left.
     */
    public ImageRequestBuilder crop(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        options = options.transform(new CenterCrop(), new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft));
        return this;
    }

    public ImageRequestBuilder roundCorner(int radiusPx) {
        return cornerRadius(radiusPx);
    }

    public ImageRequestBuilder corners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        return crop(topLeft, topRight, bottomRight, bottomLeft);
    }

    public ImageRequestBuilder load(int resId) {
        return resource(resId);
    }

    public ImageRequestBuilder loadResource(int resId) {
        return resource(resId);
    }

    public ImageRequestBuilder loadUrl(String url) {
        return load(url);
    }

    /** Loads are bitmaps already; kept for callers that ask for one. */
    public ImageRequestBuilder asBitmap() {
        return this;
    }

    public ImageRequestBuilder radius(int radiusPx) {
        return cornerRadius(radiusPx);
    }

    public ImageRequestBuilder corner(int radiusPx) {
        return cornerRadius(radiusPx);
    }

    public ImageRequestBuilder roundCorners(int radiusPx) {
        return cornerRadius(radiusPx);
    }

    public ImageRequestBuilder roundedCorners(int radiusPx) {
        return cornerRadius(radiusPx);
    }

    /** Rounds each corner by its own radius: top left, top right, bottom right, bottom left. */
    public ImageRequestBuilder roundedCorners(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        return crop(topLeft, topRight, bottomRight, bottomLeft);
    }

    /** Rounds each corner by its own radius, given as top left, top right, bottom left, bottom right. */
    public ImageRequestBuilder roundCorners(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        return crop(topLeft, topRight, bottomRight, bottomLeft);
    }

    /** How the image fills its view: 1 crops to fill it, 2 fits inside it. */
    public ImageRequestBuilder setMode(int mode) {
        if (mode == 1) options = options.transform(new CenterCrop());
        else if (mode == 2) options = options.transform(new FitCenter());
        return this;
    }

    /** Space kept between the target view's edges and the image. */
    public ImageRequestBuilder padding(int left, int top, int right, int bottom) {
        padding = new int[]{left, top, right, bottom};
        return this;
    }

    public ImageRequestBuilder centerCrop() {
        options = options.transform(new CenterCrop());
        return this;
    }

    /** Cancels the view's pending load and frees what it showed. */
    public void clear(ImageView view) {
        manager.clear(view);
    }

    public ImageRequestBuilder scaleType(TSDKScaleType scaleType) {
        if (scaleType == TSDKScaleType.CenterCrop) options = options.transform(new CenterCrop());
        else if (scaleType == TSDKScaleType.FitCenter) options = options.transform(new FitCenter());
        else if (scaleType == TSDKScaleType.CircleCrop) options = options.transform(new CircleCrop());
        return this;
    }

    public ImageRequestBuilder size(int width, int height) {
        options = options.override(width, height);
        return this;
    }

    public ImageRequestBuilder override(int width, int height) {
        return size(width, height);
    }

    public ImageRequestBuilder skipMemoryCache() {
        options = options.skipMemoryCache(true);
        return this;
    }

    public ImageRequestBuilder disableAnimation() {
        options = options.dontAnimate();
        return this;
    }

    /** The loaded image cross-fades in over the placeholder. */
    public ImageRequestBuilder transition(TSDKTransition transition) {
        crossFade = transition == TSDKTransition.DrawableCrossFade;
        return this;
    }

    /** A transformation of the loaded bitmap, such as a bordered circle. */
    public ImageRequestBuilder transform(BitmapTransformation transformation) {
        options = options.transform(transformation);
        return this;
    }

    /** The load's place in Glide's queue: 0 at once, 1 high, 2 normal, any other value low. */
    public ImageRequestBuilder priority(int level) {
        com.bumptech.glide.Priority[] levels = {com.bumptech.glide.Priority.IMMEDIATE, com.bumptech.glide.Priority.HIGH, com.bumptech.glide.Priority.NORMAL};
        options = options.priority(level >= 0 && level < levels.length ? levels[level] : com.bumptech.glide.Priority.LOW);
        return this;
    }

    /** With true, the image shows without Glide's fade; false keeps the fade. */
    public ImageRequestBuilder disableAnimation(boolean disable) {
        return disable ? disableAnimation() : this;
    }

    /**
     * Told of the bitmap (or the error) and of the download progress of a url.
     */
    public ImageRequestBuilder bitmapListener(BitmapLoadListener listener) {
        bitmapListener = listener;
        return this;
    }

    public ImageRequestBuilder requestListener(BitmapLoadListener listener) {
        return bitmapListener(listener);
    }

    public ImageRequestBuilder requestListener(DrawableLoadListener listener) {
        return listener(listener);
    }

    /** A callback told when the image is ready (onReady() and onReady(bitmap)) or failed. */
    public ImageRequestBuilder listener(final image.callback.LoadCallback callback) {
        return bitmapListener(new BitmapLoadListener() {
            @Override
            public void onReady(Bitmap result) {
                callback.onReady();
                callback.onReady(result);
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }

            @Override
            public void onLoading(int process) {
                callback.onLoading(process);
            }
        });
    }

    /** The builder's defaults as they stand: no extra settings. */
    public ImageRequestBuilder applyDefaultOptions() {
        return this;
    }

    /** The form callers write for applyDefaultOptions(). */
    public ImageRequestBuilder options() {
        return applyDefaultOptions();
    }

    public ImageRequestBuilder listener(final DrawableLoadListener listener) {
        return bitmapListener(new BitmapLoadListener() {
            @Override
            public void onReady(Bitmap result) {
                listener.onReady(new BitmapDrawable(null, result));
            }

            @Override
            public void onError(String message) {
                listener.onError(message);
            }

            @Override
            public void onLoading(int process) {
                listener.onLoading(process);
            }
        });
    }

    /** NONE loads afresh each time (neither memory nor disk keeps it); SOURCE keeps the download, RESULT the decoded image. */
    public ImageRequestBuilder cacheStrategy(TSDKLoaderCacherStrategy strategy) {
        DiskCacheStrategy disk = strategy == TSDKLoaderCacherStrategy.NONE ? DiskCacheStrategy.NONE
                : strategy == TSDKLoaderCacherStrategy.SOURCE ? DiskCacheStrategy.DATA
                : strategy == TSDKLoaderCacherStrategy.RESULT ? DiskCacheStrategy.RESOURCE : DiskCacheStrategy.ALL;
        options = options.diskCacheStrategy(disk).skipMemoryCache(strategy == TSDKLoaderCacherStrategy.NONE);
        return this;
    }

    /** A small picture at url shows until the full one has loaded. */
    public ImageRequestBuilder thumbnail(String url) {
        thumbnailUrl = url;
        return this;
    }

    /** A failed load is tried again, up to count more times. */
    public ImageRequestBuilder retryCount(int count) {
        retryCount = count;
        return this;
    }

    /** The same builder, for callers that start their chain with request(). */
    public ImageRequestBuilder request() {
        return this;
    }

    /** The Glide request these settings make. */
    public RequestBuilder<Bitmap> glideRequest() {
        RequestBuilder<Bitmap> builder = manager.asBitmap().load(source).apply(options);
        if (crossFade) {
            builder = builder.transition(BitmapTransitionOptions.withCrossFade());
        }
        if (thumbnailUrl != null) {
            builder = builder.thumbnail(manager.asBitmap().load(thumbnailUrl).apply(options));
        }
        RequestListener<Bitmap> requestListener = null;
        if (bitmapListener != null) {
            final BitmapLoadListener listener = bitmapListener;
            final String url = source instanceof String ? (String) source : null;
            final int retries = retryCount;
            // ProgressTracker keeps listeners weakly; the request listener below holds this one.
            final ProgressListener2 progress = new ProgressListener2() {
                @Override
                public void onProgress(int percent) {
                    listener.onLoading(percent);
                }
            };
            if (url != null) {
                ProgressTracker.registerListener(url, progress);
            }
            requestListener = new RequestListener<Bitmap>() {
                private final ProgressListener2 held = progress;
                private int failures;

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    if (failures++ < retries) return false;
                    if (url != null) ProgressTracker.unregisterListener(url);
                    listener.onError(e == null ? "load failed" : e.getMessage());
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    if (url != null) ProgressTracker.unregisterListener(url);
                    listener.onReady(resource);
                    return false;
                }
            };
        }
        RequestBuilder<Bitmap> retry = null;
        for (int i = 0; i < retryCount; i++) {
            RequestBuilder<Bitmap> again = manager.asBitmap().load(source).apply(options).listener(requestListener);
            retry = retry == null ? again : again.error(retry);
        }
        if (retry != null) {
            builder = builder.error(retry);
        }
        return builder.listener(requestListener);
    }

    /**
     * Ends the request's settings; into(...) then starts it.
     */
    public ImageRequestBuilder build() {
        return this;
    }

    public void into(ImageView view) {
        applyPadding(view);
        glideRequest().into(view);
    }

    /** An ImageView gets the image; any other view gets it as its background. */
    public void into(final View view) {
        if (view instanceof ImageView) {
            into((ImageView) view);
            return;
        }
        applyPadding(view);
        glideRequest().into(new CustomViewTarget<View, Bitmap>(view) {
            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                view.setBackground(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                view.setBackground(errorDrawable);
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                view.setBackground(new BitmapDrawable(view.getResources(), resource));
            }
        });
    }

    /** Hands the loaded image over as a drawable (for compound drawables and other targets). */
    public void intoTarget(final ImageReadyCallback callback) {
        glideRequest().into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onResourceReady(new BitmapDrawable(null, resource));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void applyPadding(View view) {
        if (padding != null) view.setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    public void into(final ImageLoadCallback callback) {
        glideRequest().into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onResourceReady(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onError(errorDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public void callback(ImageLoadCallback callback) {
        into(callback);
    }

    public void intoCallback(ImageLoadCallback callback) {
        into(callback);
    }

    /**
     * Downloads the source into Glide's disk cache and hands the listener the cached file.
     */
    public void listener(final ImageReadyListener listener) {
        manager.downloadOnly().load(source).into(new CustomTarget<java.io.File>() {
            @Override
            public void onResourceReady(@NonNull java.io.File resource, @Nullable Transition<? super java.io.File> transition) {
                listener.onResourceReady(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.onError(errorDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
