/*
 * Clips this constraint layout and its children to a rounded rectangle that fills the view, with
 * corner radii taken from XML attributes or the setters. onSizeChanged stores the view bounds in
 * mRectF, and genPath rebuilds mPath from those bounds and the current radii on every draw pass.
 * draw clips the layout's own drawing, including the background, unless rlClipBackground is false.
 * dispatchDraw always clips the children, even when the background is left unclipped.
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
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelia.housekeeper.base.R;

import java.util.Arrays;

public class RoundConstraintLayout extends ConstraintLayout {
    private float mRadius;
    private float mLeftTopRadius;
    private float mRightTopRadius;
    private float mRightBottomRadius;
    private float mLeftBottomRadius;
    /**
     * Defaults to true when the attribute is absent; when false, draw28 calls super.draw without a
     * clip, so only children drawn in dispatchDraw get rounded corners.
     */
    private final boolean isClipBackground;//是否裁剪背景

    /**
     * Holds the full view bounds from onSizeChanged; until the first size change it is empty, so
     * genPath produces an empty clip path.
     */
    private final RectF mRectF;
    private final Paint mPaint;
    private final Path mPath;

    public RoundConstraintLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundConstraintLayout);
        mRadius = array.getDimension(R.styleable.RoundConstraintLayout_rlRadius, 0f);
        mLeftTopRadius = array.getDimension(R.styleable.RoundConstraintLayout_rlLeftTopRadius, 0f);
        mRightTopRadius = array.getDimension(R.styleable.RoundConstraintLayout_rlRightTopRadius, 0f);
        mRightBottomRadius = array.getDimension(R.styleable.RoundConstraintLayout_rlRightBottomRadius, 0f);
        mLeftBottomRadius = array.getDimension(R.styleable.RoundConstraintLayout_rlLeftBottomRadius, 0f);
        isClipBackground = array.getBoolean(R.styleable.RoundConstraintLayout_rlClipBackground, true);
        array.recycle();

        mPath = new Path();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRectF = new RectF();

        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /**
     * Set all the corner radii.
     *
     * @param radius radius in pixels
     */
    public void setRadius(float radius) {
        // Acts as the fallback radius: any per-corner radius greater than zero still overrides it
        // in genPath.
        mRadius = radius;
        postInvalidate();
    }

    /**
     * Set the corner radii individually.
     *
     * @param leftTop     Left-top corner radius in pixels
     * @param rightTop    Right-top corner radius in pixels
     * @param leftBottom  Left-bottom corner radius in pixels
     * @param rightBottom Right-bottom corner radius in pixels
     */
    public void setRadius(float leftTop, float rightTop, float leftBottom, float rightBottom) {
        mLeftTopRadius = leftTop;
        mRightTopRadius = rightTop;
        mLeftBottomRadius = leftBottom;
        mRightBottomRadius = rightBottom;
        // postInvalidate rather than invalidate, so these setters can also be called off the UI
        // thread.
        postInvalidate();
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        dispatchDraw28(canvas);
    }

    /**
     * draw28 calls super.draw itself inside a save/clip/restore block, which is why the
     * missing-super-call lint warning is suppressed here.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void draw(Canvas canvas) {
        draw28(canvas);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the rectangle is cached; the path is regenerated from it on each draw, so radius
        // changes take effect without a size change.
        mRectF.set(0, 0, w, h);
    }

    /**
     * Fills the eight radii (x,y pairs for top-left, top-right, bottom-right, bottom-left) with
     * mRadius, then overrides each corner whose own radius is positive; with mRadius 10 and
     * mRightTopRadius 20 the array is [10,10,20,20,10,10,10,10], and zero or negative corner
     * values fall back to mRadius.
     */
    private Path genPath() {
        mPath.reset();
        float[] rids = new float[8];
        Arrays.fill(rids, mRadius);
        if (mLeftTopRadius > 0) {
            rids[0] = mLeftTopRadius;
            rids[1] = mLeftTopRadius;
        }
        if (mRightTopRadius > 0) {
            rids[2] = mRightTopRadius;
            rids[3] = mRightTopRadius;
        }
        if (mRightBottomRadius > 0) {
            rids[4] = mRightBottomRadius;
            rids[5] = mRightBottomRadius;
        }
        if (mLeftBottomRadius > 0) {
            rids[6] = mLeftBottomRadius;
            rids[7] = mLeftBottomRadius;
        }
        // The same mPath instance is reset and reused, so the returned path is only valid until
        // the next genPath call.
        mPath.addRoundRect(mRectF, rids, Path.Direction.CW);
        return mPath;
    }

    private void dispatchDraw27(Canvas canvas) {
        canvas.saveLayer(mRectF, null, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        canvas.drawPath(genPath(), mPaint);
        canvas.restore();
    }

    private void draw27(Canvas canvas) {
        if (isClipBackground) {
            canvas.saveLayer(mRectF, null);
            super.draw(canvas);
            canvas.drawPath(genPath(), mPaint);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }

    private void dispatchDraw28(Canvas canvas) {
        // The save/restore pair limits the clip to the children, so the parent's later drawing on
        // this canvas is not clipped.
        canvas.save();
        canvas.clipPath(genPath());
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    private void draw28(Canvas canvas) {
        if (isClipBackground) {
            canvas.save();
            canvas.clipPath(genPath());
            super.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }


}
