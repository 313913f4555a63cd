/*
 * Image view that keeps its measured width and sets its height from a height-to-width ratio. That
 * ratio is the drawable's own unless a fixed ratio is set, and it is then clamped to min_ratio and
 * max_ratio where those are non-zero. onMeasure stores the chosen ratio in mDrawableRatio, and
 * onDraw reads it to build a scale-and-translate matrix. Drawing is optionally clipped to a
 * rounded-corner path set by setCorners.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorvelia.housekeeper.base.R;

public class TFixWidthImageView extends AppCompatImageView {

    private static final String TAG = "TFixWidthImageView";
    private Matrix mMatrix;
    /**
     * Fixed ratio. Zero means unset, as do zero min and max ratios. Fields start at zero, so that
     * is also the default when an attribute is absent.
     */
    private float mRatio;

    /**
     * Ratio chosen in the last onMeasure that had a drawable. onDraw compares it exactly with
     * mRatio and mMinRatio to pick its scaling mode.
     */
    private float mDrawableRatio;
    private float mMinRatio;

    private float mMaxRatio;

    /**
     * Null until setCorners is called, so drawing is unclipped by default.
     */
    private Path cornerPath;

    public TFixWidthImageView(Context context) {
        this(context, null);
    }

    public TFixWidthImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TFixWidthImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.TFixWidthImageView);
        mMaxRatio = tArray.getFloat(R.styleable.TFixWidthImageView_max_ratio, mMaxRatio);
        mMinRatio = tArray.getFloat(R.styleable.TFixWidthImageView_min_ratio, mMinRatio);
        mRatio = tArray.getFloat(R.styleable.TFixWidthImageView_ratio, mRatio);
        tArray.recycle();
        initImageView();
    }

    private void initImageView() {
        setScaleType(ScaleType.MATRIX);
        mMatrix = new Matrix();
    }

    public float getMaxRatio() {
        return mMaxRatio;
    }

    public float getMinRatio() {
        return mMinRatio;
    }

    public float getmRatio() {
        return mRatio;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerPath != null){
            // Clipping before super.onDraw limits the image to the rounded rectangle. The path
            // keeps the size given to setCorners, not the current view size.
            canvas.clipPath(cornerPath);
        }
        Drawable drawable = getDrawable();
        if (drawable != null) {

            int imgWidth = drawable.getIntrinsicWidth();
            int imgHeight = drawable.getIntrinsicHeight();

            int canvasWidth = getWidth();
            int canvasHeight = getHeight();

            float scaleX, scaleY;
            // 比例取自 ratio 或 min_ratio 时拉伸填满，否则等比缩放并垂直居中
            if (mDrawableRatio == mRatio ||
                    mDrawableRatio == mMinRatio) {
                scaleX = canvasWidth * 1.0f / imgWidth;
                scaleY = canvasHeight * 1.0f / imgHeight;
            } else {
                scaleX = canvasWidth * 1.0f / imgWidth;
                scaleY = scaleX;
            }
            mMatrix.setScale(scaleX, scaleY);

            // Centres the image vertically. Example: with the view 300 px tall and the image
            // scaled to 400 px, transY is -(400-300)/2 = -50.
            float transY = ((-(scaleY * imgHeight - getMeasuredHeight()) / 2));

            mMatrix.postTranslate(0, transY);
            setImageMatrix(mMatrix);
        }

        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width comes from the normal measure, and only the height is replaced below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Drawable drawable = getDrawable();

        if (drawable == null) {
            return;
        }

        int imgWidth = drawable.getIntrinsicWidth();
        int imgHeight = drawable.getIntrinsicHeight();

        // Example: a 100x200 drawable gives 2.0. With mRatio 0 and max_ratio 1.5 it is clamped to
        // 1.5, so a 300 px wide view measures 450 px tall. A non-zero mRatio replaces the drawable
        // ratio but is still clamped.
        mDrawableRatio = imgHeight * 1.0f / imgWidth;

        if (mRatio != 0) {
            mDrawableRatio = mRatio;
        }

        if (mMinRatio != 0 && mDrawableRatio < mMinRatio) {
            mDrawableRatio = mMinRatio;
        }

        if (mMaxRatio != 0 && mDrawableRatio > mMaxRatio) {
            mDrawableRatio = mMaxRatio;
        }

        setMeasuredDimension(getMeasuredWidth(),
                (int) (getMeasuredWidth() * mDrawableRatio)//高
        );
    }

    /**
     * 设置四个圆角
     *
     * @param px     圆角的大小，单位为像素
     * @param width  当前view的宽度
     * @param height 当前view的高度
     */
    public void setCorners(int px, int width, int height) {
        // Each call builds a fresh path, replacing any earlier one. The caller supplies the size,
        // typically the view's width and height.
        cornerPath = new Path();
        RectF rectF = new RectF(0, 0, width, height);
        cornerPath.addRoundRect(rectF, px, px, Path.Direction.CW);
    }

    /**
     * Unlike setRatio, the min and max setters request no layout. New bounds apply on the next
     * measure pass.
     */
    public void setMaxRatio(float maxRatio) {
        this.mMaxRatio = maxRatio;
    }

    public void setMinRatio(float minRatio) {
        this.mMinRatio = minRatio;
    }

    public void setRatio(float ratio) {
        // Both layout and redraw are requested because the ratio changes the height and, through
        // mDrawableRatio, the draw matrix.
        if (mRatio != ratio) {
            mRatio = ratio;
            requestLayout();
            invalidate();
        }
    }
}
