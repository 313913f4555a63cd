/*
 * Clips the layout's children, and by default its background too, to a circle centred in the view
 * whose radius starts at half the width. On API 28 and above it clips the canvas with the circle
 * path. Below that it draws into an offscreen layer, then erases everything outside the circle
 * with a DST_OUT paint and an inverse-filled copy of the same path. onSizeChanged must run before
 * drawing gives a visible result, since it fills the bounds and radius that both ways of drawing
 * read.
 */
package com.lorvelia.housekeeper.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.R;

/**
 * 圆形裁剪的RelativeLayout
 */
public class CircleRelativeLayout extends RelativeLayout {

    private float radius;
    private final boolean clipBackground;
    private final Path clipPath;
    private final Paint clipPaint;
    private final RectF bounds;

    public CircleRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundConstraintLayout);
        // The flag comes from the RoundConstraintLayout styleable. When true, draw clips the
        // background as well as the children; when false, only dispatchDraw clips.
        clipBackground = a.getBoolean(R.styleable.RoundConstraintLayout_rlClipBackground, true);
        a.recycle();
        clipPath = new Path();
        clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bounds = new RectF();
        // DST_OUT is drawn with the inverse circle path, so everything outside the circle becomes
        // transparent.
        clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }


    private void dispatchDrawWithLayer(Canvas canvas) {
        // The layer keeps DST_OUT to what this view just drew, so content behind the view is not
        // erased.
        canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        canvas.drawPath(buildInverseCirclePath(), clipPaint);
        canvas.restore();
    }

    private void dispatchDrawWithClip(Canvas canvas) {
        canvas.save();
        canvas.clipPath(buildCirclePath());
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    private void drawWithLayer(Canvas canvas) {
        if (clipBackground) {
            canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
            super.draw(canvas);
            canvas.drawPath(buildInverseCirclePath(), clipPaint);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }

    private void drawWithClip(Canvas canvas) {
        if (clipBackground) {
            canvas.save();
            canvas.clipPath(buildCirclePath());
            super.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }

    }


    private Path buildCirclePath() {
        clipPath.reset();
        // Both builders share the one clipPath instance, so each call must reset the fill type.
        // Otherwise a prior inverse call would leave INVERSE_WINDING, and the clip would keep the
        // outside of the circle instead of the inside.
        clipPath.setFillType(Path.FillType.WINDING);
        clipPath.addCircle(bounds.width() / 2, bounds.height() / 2, radius, Path.Direction.CW);
        return clipPath;
    }

    private Path buildInverseCirclePath() {
        Path path = buildCirclePath();
        path.setFillType(Path.FillType.INVERSE_WINDING);
        return path;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            dispatchDrawWithClip(canvas);
        } else {
            dispatchDrawWithLayer(canvas);
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void draw(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            drawWithClip(canvas);
        } else {
            drawWithLayer(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        radius = bounds.width() / 2;
    }

    /**
     * The radius set here holds until the next size change resets it to half the width;
     * postInvalidate lets this be called off the UI thread.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        postInvalidate();
    }
}
