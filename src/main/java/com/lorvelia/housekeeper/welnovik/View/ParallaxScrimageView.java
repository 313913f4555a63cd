/*
 * Image view that slides up as content scrolls, driven by setOffset: it moves the whole view by
 * translationY, shifts the drawn image by a parallax fraction of that, clips away the part pushed
 * above the top and darkens the image with a scrim that grows as it slides. The offset is clamped
 * to minOffset, which onSizeChanged derives from the minimum height, and reaching that limit turns
 * on the pinned drawable state. OFFSET lets animators drive the same path.
 */
package com.lorvelia.housekeeper.welnovik.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Property;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.welnovik.util.AnimUtils;
import com.lorvelia.housekeeper.welnovik.util.ColorUtils;

/**
 * An {@link android.widget.ImageView} which applies a parallax effect and sets the clip bounds
 * while drawing a scrim over the image.
 */
public class ParallaxScrimageView extends FourThreeImageView {

    /**
     * Animator property that reads the offset back from translationY and writes through setOffset,
     * so clamping, scrim and pin logic all apply during an animation.
     */
    public static final Property<ParallaxScrimageView, Integer> OFFSET =
            AnimUtils.createProperty(new AnimUtils.ValueAccessor<ParallaxScrimageView>("offset") {
                @Override
                public int getValue(ParallaxScrimageView view) {
                    return view.getOffset();
                }

                @Override
                public void setValue(ParallaxScrimageView view, int value) {
                    view.setOffset(value);
                }
            });
    private static final int[] STATE_PINNED = {R.attr.state_pinned};
    private final Rect clipBounds = new Rect();
    private final Paint scrimPaint;
    /**
     * Most negative allowed offset, set in onSizeChanged to minimum height minus height; 0 until
     * then.
     */
    private int minOffset;
    private int imageOffset;
    private float scrimAlpha = 0f;
    private float maxScrimAlpha = 1f;
    private int scrimColor = 0x00000000;
    private float parallaxFactor = -0.5f;
    private boolean isPinned = false;
    private boolean immediatePin = false;

    public ParallaxScrimageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Styleable entries are read by index, and each field keeps its default when its attribute
        // is absent.
        final TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.ParallaxScrimageView);
        if (a.hasValue(3)) {
            scrimColor = a.getColor(3, scrimColor);
        }
        if (a.hasValue(2)) {
            scrimAlpha = a.getFloat(2, scrimAlpha);
        }
        if (a.hasValue(0)) {
            maxScrimAlpha = a.getFloat(0, maxScrimAlpha);
        }
        if (a.hasValue(1)) {
            parallaxFactor = a.getFloat(1, parallaxFactor);
        }
        a.recycle();

        scrimPaint = new Paint();
        // Paint color combines scrim color with the alpha fraction; both setters below rebuild it
        // when either value changes.
        scrimPaint.setColor(ColorUtils.withAlphaFraction(scrimColor, scrimAlpha));
    }

    public int getOffset() {
        return (int) getTranslationY();
    }

    public boolean isImmediatePin() {
        return immediatePin;
    }

    public boolean isPinned() {
        return isPinned;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so the pinned state can be merged in without overflowing the
        // array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (isPinned) {
            mergeDrawableStates(drawableState, STATE_PINNED);
        }

        return drawableState;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The canvas is shifted only for a nonzero image offset and restored afterwards so the
        // shift doesn't leak into later drawing; the scrim covers the whole canvas in both
        // branches.
        if (imageOffset != 0) {
            int restoreCount = canvas.save();
            canvas.translate(0, imageOffset);
            super.onDraw(canvas);
            canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), scrimPaint);
            canvas.restoreToCount(restoreCount);
        } else {
            super.onDraw(canvas);
            canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), scrimPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // The limit is recomputed only when the view is taller than its minimum height; otherwise
        // the previous value stays.
        if (h > getMinimumHeight()) {
            minOffset = getMinimumHeight() - h;
        }
    }

    public void setImmediatePin(boolean immediate) {
        immediatePin = immediate;
    }

    public void setOffset(int offset) {
        // Clamp so the view never moves up past the point where just its minimum height remains
        // visible.
        offset = Math.max(minOffset, offset);
        if (offset != getTranslationY()) {

            setTranslationY(offset);
            // E.g. offset -200 with factor -0.5 gives imageOffset 100, so the image moves down
            // half as far as the view moves up.
            imageOffset = (int) (parallaxFactor * offset);

            // A clip top of -offset hides the rows that were translated above the view's original
            // top.
            clipBounds.set(0, -offset, getWidth(), getHeight());
            setClipBounds(clipBounds);

            // Alpha grows linearly with the slide distance relative to the minimum height, capped
            // at maxScrimAlpha: with minimum height 100, offset -50 gives half the maximum and
            // -100 or beyond gives the maximum.
            float scrimThreshold = ((float) -offset) / getMinimumHeight();
            setScrimAlpha(Math.min(scrimThreshold * maxScrimAlpha, maxScrimAlpha));

            postInvalidateOnAnimation();
        }
        // Runs even when the offset is unchanged, so pinned state always matches the clamped
        // value.
        setPinned(offset == minOffset);
    }

    public void setPinned(boolean isPinned) {
        if (this.isPinned != isPinned) {
            this.isPinned = isPinned;
            refreshDrawableState();
            if (isPinned && immediatePin) {
                // Have any state list drawables immediately transition to their final state
                jumpDrawablesToCurrentState();
            }
        }
    }

    public void setScrimAlpha(@FloatRange(from = 0f, to = 1f) float alpha) {
        if (scrimAlpha != alpha) {
            scrimAlpha = alpha;
            scrimPaint.setColor(ColorUtils.withAlphaFraction(scrimColor, alpha));
            postInvalidateOnAnimation();
        }
    }

    public void setScrimColor(@ColorInt int color) {
        if (scrimColor != color) {
            scrimColor = color;
            scrimPaint.setColor(ColorUtils.withAlphaFraction(scrimColor, scrimAlpha));
            postInvalidateOnAnimation();
        }
    }
}
