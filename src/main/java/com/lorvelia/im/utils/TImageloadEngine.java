/*
 * Glide-backed image engine that the picture selector library calls to draw folder covers, grid
 * thumbnails and full previews. One shared instance is created lazily by createGlideEngine and
 * handed to every selector launch. The preview loads decode to a Bitmap first, so its width and
 * height can be tested with LongImageJudge. A long image goes to the SubsamplingScaleImageView
 * with zoom and pan enabled, and any other image goes to the plain ImageView; only one of the two
 * views is left visible. One preview overload also drives the selector's loading indicator through
 * OnImageCompleteCallback.
 */
package com.lorvelia.im.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.lorvelia.im.R;
import com.lorvelia.supreme.sdk.imageloader.GlideApp;

import h5.LongImageJudge;

public class TImageloadEngine implements ImageEngine {
    private static TImageloadEngine instance=null;
    /**
     * Private, so callers go through createGlideEngine and share one instance.
     */
    private TImageloadEngine() {
    }

    public static TImageloadEngine createGlideEngine() {
        if (instance == null) {
            // The second null check runs inside the class lock, so a thread that waited on the
            // lock finds the instance the first thread built and does not create another.
            synchronized (TImageloadEngine.class) {
                if (instance == null) {
                    instance = new TImageloadEngine();
                }

            }
        }
        return instance;
    }

    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        GlideApp.with(context).asGif().load(url).into(imageView);

    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // override(180, 180) sets the request size and sizeMultiplier(0.5f) scales that size by
        // one half, so the cover is decoded at about 90 by 90 pixels and centre-cropped. The
        // placeholder shows until the bitmap arrives.
        GlideApp.with(context).asBitmap().load(url).centerCrop().sizeMultiplier(0.5f).override(180, 180).placeholder(R.drawable.picture_image_placeholder).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // Replacing setResource wraps the bitmap in a drawable with 8-pixel rounded
                // corners instead of setting it on the view directly.
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCornerRadius(8.0F);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        GlideApp.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load still reports onHideLoading, so a progress indicator started in
                // onLoadStarted is always closed.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // onHideLoading fires before the null check, so the caller is told the load ended even
                // when no bitmap arrives.
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource != null) {
                    //是否是长图
                    boolean isLong = LongImageJudge.isLongImage(resource.getWidth(), resource.getHeight());
                    // Both visibilities are set on every load, so the pair never shows two images
                    // at once, whatever state an earlier load left them in.
                    longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
                    if (isLong) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setPanEnabled(true);
                        // A double tap zooms over 100 ms to the scale set by a density of 2 dpi.
                        // The centre-crop minimum scale stops zooming out once the image fills the
                        // view.
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        longImageView.setDoubleTapZoomDpi(2);
                        // The initial state passes scale 0, centre (0,0) and no rotation, instead
                        // of letting the view choose its own starting position.
                        longImageView.setImage(ImageSource.bitmap(resource),
                                new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid thumbnails use Glide's default decode, with centre-crop and the same placeholder as
        // folder covers.
        GlideApp.with(context).load(url).centerCrop().placeholder(R.drawable.picture_image_placeholder).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        GlideApp.with(context).load(url).into(imageView);
    }

    /**
     * Same long-image switch as the callback overload, for callers with no loading indicator.
     * Nothing is reported on start or failure, and a null bitmap leaves both views as they were.
     */
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, final SubsamplingScaleImageView longImageView) {
        GlideApp.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                if (resource != null) {
                    //是否是长图
                    boolean isLong = LongImageJudge.isLongImage(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
                    if (isLong) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setPanEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        longImageView.setDoubleTapZoomDpi(2);
                        longImageView.setImage(ImageSource.bitmap(resource),
                                new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

}
