/*
 * Clips this ConstraintLayout and all of its children to a rounded rectangle over its visible
 * area. The corner radii come from the shared RadiusLayout attributes. A positive allRadius
 * applies to all four corners; otherwise each corner uses its own radius. Missing attributes leave
 * a radius at 0, which is a square corner.
 */
package com.lorvelia.housekeeper.base.view.radius;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelia.housekeeper.base.R;

public class RadiusConstraintLayout extends ConstraintLayout {

    private float mRadius; //四个角的统一圆角半径
    private float mLeftTopRadius;//左上角圆角
    private float mRightTopRadius;//右上角圆角
    private float mRightBottomRadius;//右下角圆角
    private float mLeftBottomRadius;//左下角圆角

    public RadiusConstraintLayout(Context context) {
        // Passing null attributes makes init skip reading, so every radius stays 0 and the clip is
        // a plain rectangle.
        this(context, null);
    }

    public RadiusConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The overridden draw below depends on this, because a ViewGroup otherwise skips its own
        // drawing.
        setWillNotDraw(false);
        // Without attributes no radii are read, which leaves every corner square.
        if (context == null || attrs == null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusLayout);
        mRadius = typedArray.getDimension(R.styleable.RadiusLayout_allRadius, 0);
        mLeftTopRadius = typedArray.getDimension(R.styleable.RadiusLayout_topLeftRadius, 0);
        mRightTopRadius = typedArray.getDimension(R.styleable.RadiusLayout_topRightRadius, 0);
        mRightBottomRadius = typedArray.getDimension(R.styleable.RadiusLayout_bottomRightRadius, 0);
        mLeftBottomRadius = typedArray.getDimension(R.styleable.RadiusLayout_bottomLeftRadius, 0);
        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect rect = new Rect();
        // Uses only the part of the view currently visible in its own coordinates, so a view
        // partly scrolled off has its rounded corners at the visible edge.
        getLocalVisibleRect(rect);
        Path path = new Path();
        RectF rectF = new RectF(rect.left, rect.top, rect.right, rect.bottom);
        // A positive uniform radius wins; for example, allRadius 8 with topLeftRadius 16 rounds
        // every corner by 8.
        if (mRadius > 0) {
            path.addRoundRect(rectF, mRadius, mRadius, Path.Direction.CCW);
        } else {
            // Eight values, an x and y radius pair per corner, going clockwise from the top-left.
            path.addRoundRect(rectF, new float[]{mLeftTopRadius, mLeftTopRadius, mRightTopRadius, mRightTopRadius, mRightBottomRadius, mRightBottomRadius, mLeftBottomRadius, mLeftBottomRadius}, Path.Direction.CCW);
        }
        // The clip must be set before super.draw so that the children are cut to the same shape.
        canvas.clipPath(path);
        super.draw(canvas);

    }
}
