/*
 * Zoomable image view that fetches an image through Glide as a bitmap and passes it to
 * SubsamplingScaleImageView for display. loadImage reports the outcome through
 * ImageLoadResultListener. Success (true, 100) comes from the request listener once the bitmap is
 * ready. Failure (false, -100) comes from the target after a placeholder drawable resource has
 * been shown. The view also carries a file path that callers may set and read.
 */
package com.lorvelia.imageviewer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import imageload.ImageLoadResultListener;

/**
 * 使用Glide加载图片，加载失败时显示占位图
 */
public class GlideScaleImageView extends SubsamplingScaleImageView {
    private String filePath;

    public GlideScaleImageView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public void loadImage(String url, @DrawableRes int placeholder, ImageLoadResultListener callback) {
        Glide.with(getContext()).asBitmap().load(url).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target,
                                        boolean b) {
                // Returning false lets Glide go on to the target's onLoadFailed, where the
                // placeholder and the failure callback are handled.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource,
                                           boolean b) {
                if (callback != null) {
                    // Request listeners run before the target, so the success callback fires
                    // before the bitmap is set on the view; 100 is the success status.
                    callback.onResult(true, 100);
                }
                // Returning false lets the bitmap still reach the target below.
                return false;
            }
        }).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // The placeholder is a drawable resource id, shown through the scale view rather
                // than as a Glide error drawable.
                GlideScaleImageView.this.setImage(ImageSource.resource(placeholder));
                if (callback != null) {
                    // -100 is the failure status that the adapter checks before hiding its
                    // progress bar.
                    callback.onResult(false, -100);
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Copies into a new mutable ARGB_8888 bitmap, so the view displays its own bitmap
                // and not the one Glide supplied.
                Bitmap bitmap = resource.copy(Bitmap.Config.ARGB_8888, true);
                GlideScaleImageView.this.setImage(ImageSource.bitmap(bitmap));
            }
        });
    }

    private boolean alphaEnabled = false;
    private float pressedAlpha = 0.4f;
    private float disabledAlpha = 0.3f;

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (alphaEnabled) {
            if (isPressed()) {
                setAlpha(pressedAlpha);
            } else if (!isEnabled()) {
                setAlpha(disabledAlpha);
            } else {
                setAlpha(1f);
            }
        }
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

}
