/*
 * Draws a blurred, tinted rounded rectangle behind the layout as a shadow, sized to the area
 * inside the padding and shifted by shadow_dx and shadow_dy. On each draw the background is
 * wrapped once in an InsetDrawable using the padding, so it sits over the shadow and leaves the
 * padding free for the blur. Attributes are read before setPaint, because the paint copies the
 * colour and blur once and the fields are not read again afterwards. The view uses a software
 * layer because the blur filter needs it.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelia.housekeeper.base.R;

public class ShadowConstraintLayout extends ConstraintLayout {

    /**
     * Default shadow is black at alpha 90 of 255.
     */
    private int shadowColor = Color.argb(90, 0, 0, 0);
    /**
     * Raw pixels, not dp, when no shadow_blur attribute is given.
     */
    private float shadowBlur = 30;
    private float shadowRadius = 0f;
    private float shadowDx = 0;
    private float shadowDy = 0;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    public ShadowConstraintLayout(Context context) {
        this(context, null);
    }

    public ShadowConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dealAttrs(context, attrs);
        setPaint();
    }

    private void dealAttrs(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ShadowConstraintLayout);
        if (array == null) return;
        shadowColor = array.getColor(R.styleable.ShadowConstraintLayout_shadow_color, shadowColor);
        shadowRadius = array.getDimension(R.styleable.ShadowConstraintLayout_shadow_radius, shadowRadius);
        shadowBlur = array.getDimension(R.styleable.ShadowConstraintLayout_shadow_blur, shadowBlur);
        shadowDx = array.getDimension(R.styleable.ShadowConstraintLayout_shadow_dx, shadowDx);
        shadowDy = array.getDimension(R.styleable.ShadowConstraintLayout_shadow_dy, shadowDy);
        array.recycle();
    }

    private RectF getRectF() {
        // With a 200x100 view, padding 10 on every side, dx 0 and dy 5, the shadow rectangle is
        // (10, 15, 190, 95).
        return new RectF(getPaddingLeft() + shadowDx, getPaddingTop() + shadowDy,
                getWidth() - getPaddingRight() + shadowDx, getHeight() - getPaddingBottom() + shadowDy);
    }

    private boolean setInsetBackground() {
        Drawable background = getBackground();
        //将背景按内边距包装为InsetDrawable
        if (background != null && !(background instanceof InsetDrawable)) {
            background = new InsetDrawable(background, getPaddingLeft(),
                    getPaddingTop(), getPaddingRight(),
                    getPaddingBottom());
            setBackground(background);
            return true;
        }
        return false;
    }

    private void setPaint() {
        // Switching to a software layer affects this whole view and its children, not only the
        // shadow paint.
        setLayerType(LAYER_TYPE_SOFTWARE, null); //不启用硬件加速，否则BlurMaskFilter不生效
        mPaint.setAntiAlias(true);
        mPaint.setColor(shadowColor);
        mPaint.setMaskFilter(new BlurMaskFilter(shadowBlur, BlurMaskFilter.Blur.NORMAL));
    }

    @Override
    public void draw(Canvas canvas) {
        setInsetBackground();
        RectF rectF = getRectF();
        // The shadow is painted first so the inset background and the children are drawn over it.
        canvas.drawRoundRect(rectF, shadowRadius, shadowRadius, mPaint);
        super.draw(canvas);
    }

    @Override
    public boolean isOpaque() {
        // Reports non-opaque because the shadow and padding area are translucent, so whatever is
        // behind this view must still be drawn.
        return false;
    }

}
