/*
 * Switches the image view between CENTER_CROP and FIT_CENTER depending on whether the view and its
 * drawable have aspect ratios within 0.2 of each other. The check runs on each new drawable and
 * after each layout that changes the view's bounds. Before the first layout the view has no size,
 * so the check does nothing until onLayout runs it.
 */
package com.raltedex.module_small_video.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class AutoScaleTypeImageView extends AppCompatImageView {
    public AutoScaleTypeImageView(Context context) {
        super(context);
    }

    public AutoScaleTypeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScaleTypeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Crops when the view and the drawable have nearly the same aspect ratio, otherwise fits.
     * Returns true if the scale type was changed.
     */
    private boolean changeScaleType(Drawable drawable) {
        // Drawables without an intrinsic size, such as a ColorDrawable reporting -1, give no ratio
        // to compare, so the current scale type stays.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return false;
        }
        int width = getWidth();
        if (width <= 0) {
            return false;
        }
        int height = getHeight();
        if (height <= 0) {
            return false;
        }
        // Absolute difference of width/height ratios. A 1080x1920 view (0.5625) with a 720x1280
        // image (0.5625) differs by 0 and crops, while a 1920x1080 image (about 1.78) differs by
        // about 1.21 and fits.
        if (Math.abs(((float) width) / ((float) height) - (((float) drawable.getIntrinsicWidth()) / ((float) drawable.getIntrinsicHeight()))) < 0.2f) {
            if (getScaleType() == ImageView.ScaleType.CENTER_CROP) {
                return false;
            }
            setScaleType(ImageView.ScaleType.CENTER_CROP);
            return true;
        } else if (getScaleType() == ImageView.ScaleType.FIT_CENTER) {
            return false;
        } else {
            setScaleType(ImageView.ScaleType.FIT_CENTER);
            return true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            changeScaleType(getDrawable());
        }
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        // Checks the incoming drawable, because getDrawable would still return the old one until
        // super runs.
        changeScaleType(drawable);
        super.setImageDrawable(drawable);
    }
}
