/*
 * Implements the ImageEngine contract on top of Glide. submit turns one ImageRequestBuilder into a
 * Glide request by choosing the output type, decode format, transition, placeholder and error
 * images, a transformation chain, size, memory and disk caching. It then attaches progress and
 * result listeners and starts the load into each target the builder supplies. Progress for http
 * URLs goes through ProgressTracker, keyed by the URI string, and the listener paths unregister
 * that key on success, failure or cancel. The remaining methods expose the disk cache: its
 * directory, its size, and the cached file for a URL, found by rebuilding a safe key and opening
 * DiskLruCache directly.
 */
package app.glide.cache;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.EmptySignature;
import com.lorvelia.supreme.sdk.imageloader.core.TSDKLoaderCacherStrategy;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.glide.progress.ProgressListener2;
import app.glide.progress.ProgressTracker;
import app.glide.transformation.BlurTransformation;
import app.glide.transformation.BorderTransformation;
import app.glide.transformation.DefaultBitmapTransformation;
import app.glide.util.CacheUtils;
import app.imageloader.ImageEngine;
import app.imageloader.ImageLoaderConfig;
import app.imageloader.ImageRequestBuilder;
import image.callback.BitmapLoadListener;
import image.callback.DrawableLoadListener;
import image.callback.LoadCallback;
import image.callback.LoadListener;
import imageloader.glide.GlideErrorOverlayListener;
import imageload.GlideRequestFactory;
import imageload.RequestBuilderWrapper;
import imageload.RequestManagerWrapper;

public class GlideImageLoader implements ImageEngine {
    /**
     * Created on first use by getDefaultTransformation and then reused by later submit calls on
     * this instance; nothing synchronizes that first creation.
     */
    BitmapTransformation defaultTransformation;


    @Override
    public void initialize(Context context) {
        // Registers the "glide" subdirectory with CacheUtils; getDiskCacheSize measures the
        // directory returned by the same CacheUtils.getCacheDir call.
        CacheUtils.setCacheDir(CacheUtils.getCacheDir(context, "glide"));
    }

    @Override
    public void clearView(View targetView) {

        Glide.with(targetView.getContext()).clear(targetView);
    }

    @Override
    public void trimMemory(Context context, int level) {
        Glide.get(context).onTrimMemory(level);
    }

    @Override
    public void submit(final ImageRequestBuilder builder) {
        // Every step is inside this try, so exceptions from building or starting the request reach
        // the catch below and are never propagated. That includes the IllegalArgumentException for
        // a non-ImageView target view and the one from createRequestListener.
        try {
            final Context context = builder.getContext();
            // A null context ends the call silently, before any listener callback such as onStart.
            if (context == null) {
                return;
            }

            RequestManagerWrapper requestManager = GlideRequestFactory.get(context);
            RequestBuilderWrapper requestBuilder = null;
            // These checks run in sequence and later ones overwrite earlier ones. An image target
            // (bitmap) beats a custom target (file), which beats a BitmapLoadListener (bitmap);
            // drawable is the fallback when none applies.
            if (builder.getRequestListener() != null && builder.getRequestListener() instanceof BitmapLoadListener) {
                requestBuilder = requestManager.asBitmap();
            }
            if (builder.getCustomTarget() != null) {
                requestBuilder = requestManager.asFile();
            }
            if (builder.getImageTarget() != null) {
                requestBuilder = requestManager.asBitmap();
            }

            if (requestBuilder == null) {
                requestBuilder = requestManager.asDrawable();
            }

            // Only an explicit PREFER_RGB_565 is honoured per request. Any other value, including
            // null, falls back to the globally configured format.
            if (builder.getDecodeFormat() != null && builder.getDecodeFormat() == DecodeFormat.PREFER_RGB_565) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.format(DecodeFormat.PREFER_RGB_565);
                requestBuilder.apply(requestOptions);
            } else {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.format(ImageLoaderConfig.getInstance().getDecodeFormat());
                requestBuilder.apply(requestOptions);
            }

            // Globally configured transition options take precedence; a per-request cross-fade is
            // applied only when no global options exist.
            if (ImageLoaderConfig.getInstance().getTransitionOptions() != null) {
                requestBuilder.transition(ImageLoaderConfig.getInstance().getTransitionOptions());
            } else {
                TSDKTransition transition = builder.getTransition();
                if (transition != null && transition == TSDKTransition.DrawableCrossFade) {
                    requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
                }
            }


            // When isCacheEnabled is true, the request's animations are turned off.
            if (builder.isCacheEnabled()) {
                requestBuilder.dontAnimate();
            }

            // Both loads can run. Because the URI load comes second it replaces the model, so a
            // URI wins over a resource id.
            if (builder.getResourceId() != 0) {
                requestBuilder.load(builder.getResourceId());
            }
            if (builder.getUri() != null) {
                requestBuilder.load(builder.getUri().toString());
            }
            // When isDisableAnimation is true, the request may only use cached data and fails
            // instead of fetching from the source.
            if (builder.isDisableAnimation()) {
                requestBuilder.onlyRetrieveFromCache(true);
            }
            // Global placeholder and error images go on first so the per-request values below can
            // override them. Within those, drawables are applied after resource ids and win when
            // both are set.
            if (builder.isCacheable()) {
                requestBuilder.placeholder(ImageLoaderConfig.getInstance().getPlaceholder());
                requestBuilder.error(ImageLoaderConfig.getInstance().getError());
            }

            if (builder.getPlaceholderResId() != 0) {
                requestBuilder.placeholder(builder.getPlaceholderResId());
            }
            if (builder.getPlaceholderDrawable() != null) {
                requestBuilder.placeholder(builder.getPlaceholderDrawable());
            }
            if (builder.getErrorResId() != 0) {
                requestBuilder.error(builder.getErrorResId());
            }
            if (builder.getErrorDrawable() != null) {
                requestBuilder.error(builder.getErrorDrawable());
            }


            List<Transformation> transformations = new ArrayList<>();

            TSDKScaleType type = builder.getScaleType();
            // The scale transformation is always first in the chain. An ImageView with CENTER_CROP
            // gets CenterCrop even when type is NULL, and also when type is CircleCrop, since the
            // CenterCrop branch is tested first. CircleCrop and FitCenter come only from the
            // explicit type.
            if (type != TSDKScaleType.NULL || builder.getTargetView() instanceof ImageView) {
                // The view's scale type is read only when the target view is an ImageView;
                // otherwise only the explicit scale type decides.
                ImageView.ScaleType scaleType = builder.getTargetView() instanceof ImageView ? ((ImageView) builder.getTargetView()).getScaleType() : null;
                if ((type == TSDKScaleType.CenterCrop || scaleType == ImageView.ScaleType.CENTER_CROP)) {
                    transformations.add(new CenterCrop());
                } else if (type == TSDKScaleType.CircleCrop) {
                    transformations.add(new CircleCrop());
                } else if (type == TSDKScaleType.FitCenter) {
                    transformations.add(new FitCenter());
                }

            }

            // A custom transformation replaces corner rounding, the crop rectangle and the default
            // or blur step entirely.
            if (builder.getTransformation() != null) {
                transformations.add(builder.getTransformation());
            } else {
                // With a target view, corners are rounded by clipping the view's outline to its
                // current width and height, so the bitmap is untouched. Without a view,
                // RoundedCorners bakes the radius into the image instead.
                if (builder.getCornerRadius() != 0) {
                    if (builder.getTargetView() != null) {
                        builder.getTargetView().setClipToOutline(true);
                        builder.getTargetView().setOutlineProvider(new ViewOutlineProvider() {
                            @Override
                            public void getOutline(View view, Outline outline) {
                                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), builder.getCornerRadius());
                            }
                        });
                    } else {
                        transformations.add(new RoundedCorners(builder.getCornerRadius()));
                    }
                }

                if (builder.isCropEnabled()) {
                    // Passes the crop rectangle as x, y, width, height to BorderTransformation.
                    transformations.add(new BorderTransformation(builder.getCropX(), builder.getCropY(), builder.getCropWidth(), builder.getCropHeight()));
                }

                // At most one of these two is added: isSkipMemoryCache adds the shared default
                // transformation, and only when it is false does isSkipDiskCache add a blur.
                if (builder.isSkipMemoryCache()) {
                    transformations.add(getDefaultTransformation());
                } else if (builder.isSkipDiskCache()) {
                    transformations.add(new BlurTransformation());
                }
            }


            // The list is applied in order to static images; for example a CenterCrop then a blur
            // crops first and blurs the crop. Each entry is also wrapped so animated WebP
            // drawables get the same chain.
            if (transformations.size() > 0) {
                Transformation[] transformsCache = new Transformation[transformations.size()];
                transformations.toArray(transformsCache);
                requestBuilder.transforms(transformsCache);
                for (Transformation transformation : transformations) {
                    requestBuilder.transform(WebpDrawable.class, new WebpDrawableTransformation(transformation));
                }
            }

            // Size is forced only when both dimensions are positive; 200 by 0, for instance,
            // leaves sizing to the target.
            if (builder.getOverrideWidth() > 0 && builder.getOverrideHeight() > 0) {
                requestBuilder.override(builder.getOverrideWidth(), builder.getOverrideHeight());
            }

            // Called unconditionally, so the memory cache is skipped exactly when isCircleCrop is
            // true and explicitly used otherwise.
            requestBuilder.skipMemoryCache(builder.isCircleCrop());


            // SOURCE maps to DATA (original bytes) and RESULT to RESOURCE (transformed output); a
            // null or other strategy leaves Glide's default in place.
            if (builder.getCacheStrategy() == TSDKLoaderCacherStrategy.ALL) {
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
            } else if (builder.getCacheStrategy() == TSDKLoaderCacherStrategy.SOURCE) {
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA);
            } else if (builder.getCacheStrategy() == TSDKLoaderCacherStrategy.RESULT) {
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            } else if (builder.getCacheStrategy() == TSDKLoaderCacherStrategy.NONE) {
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
            }

            if (builder.getThumbnailUri() != null) {
                // The clone is taken after all options above are set, so the thumbnail shares them
                // but loads the thumbnail URI. Listeners are added later and are not on the clone.
                RequestBuilderWrapper thumbnailRequestBuilder = requestBuilder.clone().load(builder.getThumbnailUri());
                requestBuilder.thumbnail(thumbnailRequestBuilder);
            }

            if (builder.getRequestListener() != null) {
                // Progress may be reported off the main thread, so updates are posted through a
                // main-looper handler to reach the listener on the UI thread.
                final Handler handler = new Handler(Looper.getMainLooper());

                if (builder.getRequestListener() instanceof LoadCallback) {
                    LoadCallback responseCallback = (LoadCallback) builder.getRequestListener();
                    // onStart fires synchronously, before the request is started.
                    responseCallback.onStart();
                }

                // Progress is tracked only for http URLs; the key is the URI string, the same
                // string createRequestListener later unregisters.
                if (builder.getUri() != null && CacheUtils.isHttpUrl(builder.getUri())) {

                    String url = builder.getUri().toString();
                    ProgressTracker.register(url, new ProgressListener2() {
                        @Override
                        public void onProgress(final int progress) {

                            if (builder.getRequestListener() instanceof LoadCallback) {
                                LoadCallback responseCallback = (LoadCallback) builder.getRequestListener();
                                // Checked on every progress tick: a cancelled callback or a
                                // finishing Activity unregisters the key and drops the update
                                // instead of posting it.
                                if (responseCallback.getTag() == LoadCallback.LOADER_CANCEL) {
                                    ProgressTracker.unregister(builder.getUri().toString());
                                    return;
                                }
                            }

                            if (context instanceof Activity) {
                                Activity activity = (Activity) context;
                                if (activity.isFinishing()) {
                                    ProgressTracker.unregister(builder.getUri().toString());
                                    return;
                                }
                            }


                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    builder.getRequestListener().onLoading(progress);
                                }
                            });


                        }

                    });
                }


                // For resource loads the key is the id as a decimal string. With neither a URI nor
                // an id it becomes "0", which createRequestListener reports as "load a null uri".
                String url;
                if (builder.getUri() == null) {
                    url = String.valueOf(builder.getResourceId());
                } else {
                    url = builder.getUri().toString();
                }

                RequestListener requestListener = createRequestListener(builder.getTargetView(), url, builder.getRequestListener());
                if (requestListener != null) {
                    requestBuilder.addListener(requestListener);
                }
            } else {
                // Without a request listener, the error overlay is attached only when the global
                // flag is set and the target is an ImageView.
                if (ImageLoaderConfig.getInstance().isSkipMemoryCache() && builder.getTargetView() != null && builder.getTargetView() instanceof ImageView) {
                    requestBuilder.addListener(new GlideErrorOverlayListener(builder.getTargetView()));
                }
            }

            // A non-ImageView view throws here and lands in the catch. Any outline clipping set
            // above has already been applied to that view by then.
            if (builder.getTargetView() != null) {
                if (builder.getTargetView() instanceof ImageView) {
                    requestBuilder.into((ImageView) builder.getTargetView());
                } else {
                    throw new IllegalArgumentException("GlideProvider request its target view must be a imageView");
                }
            }
            // Each supplied target gets its own into call on the same builder, so setting several
            // targets starts several loads.
            if (builder.getImageTarget() != null) {
                requestBuilder.into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // Forwards the error drawable to the caller's image target after the base
                        // class handling.
                        builder.getImageTarget().onError(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        builder.getImageTarget().onResourceReady(resource);
                    }


                });

            }
            if (builder.getDrawableTarget() != null) {
                requestBuilder.into(new SimpleTarget<Drawable>() {


                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Hands the decoded drawable straight to the caller's drawable target.
                        builder.getDrawableTarget().onResourceReady(resource);

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        builder.getDrawableTarget().onError(errorDrawable);
                    }
                });
            }
            if (builder.getCustomTarget() != null) {
                requestBuilder.into(new SimpleTarget<File>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        builder.getCustomTarget().onError(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        // Delivers the file to the custom target; the builder was switched to
                        // asFile above only when no image target was also set.
                        builder.getCustomTarget().onResourceReady(resource);
                    }
                });
            }
        } catch (Exception e) {
            // No Glide listener will run for a request that failed to start, so the progress key
            // is unregistered here instead.
            if (builder.getUri() != null) {
                ProgressTracker.unregister(builder.getUri().toString());
            }
            View targetView = builder.getTargetView();

            // The overlay is shown only when the global flag is set and a view exists.
            if (ImageLoaderConfig.getInstance().isSkipMemoryCache() && targetView != null) {
                // Overlay error image on the target
                new GlideErrorOverlayListener(targetView).showErrorOverlay(e);
            }

            LoadListener loadListener = builder.getRequestListener();

            if (loadListener != null) {
                // Reports the exception message, which may be null, to whichever listener type was
                // supplied.
                loadListener.onError(e.getMessage());
            }

            e.printStackTrace();
            Log.w("TSDKImageLoader", "TSDKImageLoader error=" + e);
        }
    }

    @Override
    public long getDiskCacheSize(Context context) {
        // Sums the directory registered in initialize, not the path built by getCacheDirPath.
        return CacheUtils.getDirSize(new File(CacheUtils.getCacheDir(context, "glide")));
    }

    @Override
    public File getDiskCacheFile(Context context, Object url) throws Exception {
        // The url must be a String; any other object type fails the cast with ClassCastException.
        return getCacheFileForUrl(context, (String) url);
    }


    /**
     * Looks up the file Glide cached on disk for the given URL.
     *
     * @return the cached file, or null if there is none
     */
    public File getCacheFileForUrl(Context context, String url) throws Exception {
        // Rebuilds a cache key from a GlideUrl with an empty signature, wrapped in SignedCacheKey
        // and hashed by SafeKeyGenerator. Only entries stored under exactly that key form are
        // found.
        String resultCacheKey = new SafeKeyGenerator().getSafeKey(new SignedCacheKey(new GlideUrl(url), EmptySignature.obtain()));

        File file = null;

        String dir = getCacheDirPath(context);
        // Opened with app version 1, one value per entry, and a 104,857,600 byte (1024*1024*100)
        // limit; the finally block closes it even when the lookup throws.
        DiskLruCache diskLruCache = DiskLruCache.open(new File(dir), 1, 1, 1024 * 1024 * 100);
        try {
            DiskLruCache.Value diskCache = diskLruCache.get(resultCacheKey);
            if (diskCache != null) {
                // Index 0 is the only value, since the cache was opened with one value per entry.
                file = diskCache.getFile(0);
            }
        } finally {
            diskLruCache.close();
        }
        return file;
    }

    /**
     * Get the diskcache directory of glide
     */
    public String getCacheDirPath(Context context) {
        // Concatenates the cache directory's string form with "/glide", giving the directory
        // getCacheFileForUrl opens.
        return context.getCacheDir() + "/glide";
    }

    /**
     * Lazily creates the shared transformation that submit adds when isSkipMemoryCache is true.
     */
    public BitmapTransformation getDefaultTransformation() {
        if (defaultTransformation == null) {
            defaultTransformation = new DefaultBitmapTransformation();
        }
        return defaultTransformation;
    }

    private RequestListener createRequestListener(final View view, final String url, final LoadListener listener) {
        // Bitmap and drawable listeners receive onReady(resource) and onError; LoadCallback
        // receives cancel-aware handling; any other type throws, which submit catches and reports
        // through onError.
        if (listener instanceof BitmapLoadListener
                || listener instanceof DrawableLoadListener) {
            return new RequestListener<Object>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
                    // When the global flag is set, the overlay is shown before the listener hears
                    // of the failure.
                    if (ImageLoaderConfig.getInstance().isSkipMemoryCache()) {
                        new GlideErrorOverlayListener(view).showErrorOverlay(e);
                    }

                    // An empty or "0" key, meaning no URI and resource id 0, is reported as "load
                    // a null uri"; otherwise Glide's message is passed on.
                    String tdskError = !TextUtils.isEmpty(url) && !"0".equals(url) ? e.getMessage() : "load a null uri";
                    listener.onError(tdskError);
                    ProgressTracker.unregister(url);
                    // Returning false lets Glide continue to the target's own failure handling, so
                    // the error image is still shown.
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
                    // Passes the decoded resource, whose type follows the output type chosen in
                    // submit, to the listener before unregistering progress.
                    listener.onReady(resource);
                    ProgressTracker.unregister(url);
                    return false;
                }
            };
        } else if (listener instanceof LoadCallback) {
            return new RequestListener<Object>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
                    // The do/while(false) is a breakable block: a cancelled callback skips
                    // onError, but the overlay and unregister below still run.
                    do {
                        if (((LoadCallback) listener).getTag() == LoadCallback.LOADER_CANCEL) {
                            break;
                        }

                        String tdskError = !TextUtils.isEmpty(url) && !"0".equals(url) ? e.getMessage() : "load a null uri";

                        listener.onError(tdskError);
                    } while (false);

                    if (ImageLoaderConfig.getInstance().isSkipMemoryCache()) {
                        // Use the new error listener to show the overlay
                        new GlideErrorOverlayListener(view).showErrorOverlay(e);
                    }
                    ProgressTracker.unregister(url);

                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {

                    // When cancelled, onReady is skipped and the image just delivered is cleared
                    // from the ImageView via a post on the view's thread; unregister still runs
                    // either way.
                    do {
                        if (((LoadCallback) listener).getTag() == LoadCallback.LOADER_CANCEL) {
                            if (view instanceof ImageView) {
                                view.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Glide.with(view).clear(view);
                                    }
                                });
                            }
                            break;
                        }
                        ((LoadCallback) listener).onReady();
                    } while (false);


                    ProgressTracker.unregister(url);
                    // Returning false lets the target still receive the resource; a cancelled
                    // ImageView is cleared afterwards by the posted runnable.
                    return false;
                }
            };
        } else {
            // Thrown from within submit's try, so callers see it only as an onError message and a
            // log line.
            throw new IllegalArgumentException("Please use the TSDKBitmapRequestListener TSDKDrawableRequestListener TSDKFileRequestListener rather than TSDkRequestListenerImpl<T>");
        }

    }


}
