/*
 * Clips this LinearLayout and its children to a rounded rectangle over the part of the view that
 * is visible. The radii are read from the RadiusLayout attributes when the view is inflated. A
 * positive allRadius overrides the four per-corner values, and any missing attribute leaves that
 * corner square.
 */
package com.lorvelia.housekeeper.base.view.radius;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lorvelia.housekeeper.base.R;

public class RadiusLinearLayout extends LinearLayout {
    private float allRadius; //四个角的统一圆角半径
    private float topLeftRadius;//左上角圆角
    private float topRightRadius;//右上角圆角
    private float bottomRightRadius;//右下角圆角
    private float bottomLeftRadius;//左下角圆角

    /**
     * There is no constructor without attributes, so the view is built from XML or with an
     * explicit AttributeSet.
     */
    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Needed so that the overridden draw below runs, because a ViewGroup otherwise skips its
        // own drawing.
        setWillNotDraw(false);
        // With null attributes every radius stays 0, which gives a plain rectangular clip.
        if (context == null || attrs == null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusLayout);
        allRadius = typedArray.getDimension(R.styleable.RadiusLayout_allRadius, 0);
        topLeftRadius = typedArray.getDimension(R.styleable.RadiusLayout_topLeftRadius, 0);
        topRightRadius = typedArray.getDimension(R.styleable.RadiusLayout_topRightRadius, 0);
        bottomRightRadius = typedArray.getDimension(R.styleable.RadiusLayout_bottomRightRadius, 0);
        bottomLeftRadius = typedArray.getDimension(R.styleable.RadiusLayout_bottomLeftRadius, 0);
        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect rect = new Rect();
        // Uses the visible portion of the view, so if the view is clipped by a scrolling parent,
        // the corners round at the visible edge instead.
        getLocalVisibleRect(rect);
        Path path = new Path();
        RectF rectF = new RectF(rect.left, rect.top, rect.right, rect.bottom);//新建一个RectF（）对象
        // When allRadius is positive, the individual corner values are ignored, even if they are
        // larger.
        if (allRadius > 0) {
            path.addRoundRect(rectF, allRadius, allRadius, Path.Direction.CCW);
        } else {
            // Each corner gets an equal x and y radius, listed clockwise from the top-left corner.
            path.addRoundRect(rectF, new float[]{topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius,
            }, Path.Direction.CCW);
        }
        // Clipping before super.draw means the background and the children are cut to the same
        // rounded outline.
        canvas.clipPath(path);
        super.draw(canvas);
    }
}
