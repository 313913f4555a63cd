/*
 * Round image view whose background is an oval ShapeDrawable in the given color, sized from a dp
 * radius and given a shadow. As supportsElevation is written, the shadow comes from view
 * elevation. The other branch draws its own shadow through ShadowOval, pads the content and
 * enlarges the measured size to make room for it. Animation start and end callbacks go to
 * animationListener, when one is set, along with the view's current animation.
 */
package com.lorvelia.housekeeper.base.custom.pullzoomlistview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

/**
 * Circular image view that forwards animation callbacks to a listener and
 * shows either an elevation or a drawn shadow.
 */
class CircleImageView extends ImageView {

    private Animation.AnimationListener animationListener;
    private final int shadowRadius;

    public CircleImageView(Context context, int color, final float radius) {
        super(context);

        // Each size is in dp, converted to pixels and truncated: a radius of 20 at density 2 gives
        // a diameter of 80, a shadow radius of 7 and a y offset of 3.
        final float density = getContext().getResources().getDisplayMetrics().density;
        final int diameter = (int) (radius * density * 2);
        final int shadowYOffset = (int) (1.75f * density);
        final int shadowXOffset = (int) (0f * density);
        shadowRadius = (int) (3.5f * density);

        ShapeDrawable circle;
        if (supportsElevation()) {
            circle = new ShapeDrawable(new OvalShape());
            ViewCompat.setElevation(this, 4f * density);
        } else {
            OvalShape oval = new ShadowOval(shadowRadius, diameter);
            circle = new ShapeDrawable(oval);
            // The software layer is there so the shadow layer on the circle's paint is rendered.
            ViewCompat.setLayerType(this, LAYER_TYPE_SOFTWARE, circle.getPaint());
            circle.getPaint().setShadowLayer(shadowRadius, shadowXOffset, shadowYOffset,
                    0x2E000000);
            final int padding = shadowRadius;
            // set padding so the inner image sits correctly within the shadow.
            setPadding(padding, padding, padding, padding);
        }
        circle.getPaint().setColor(color);
        setBackgroundDrawable(circle);
    }

    private boolean supportsElevation() {
        return true;
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!supportsElevation()) {
            // Grows each side by twice the shadow radius so the drawn shadow fits as well as the
            // circle: at density 2, 80 becomes 94.
            setMeasuredDimension(getMeasuredWidth() + shadowRadius * 2, getMeasuredHeight()
                    + shadowRadius * 2);
        }
    }

    @Override
    public void setBackgroundColor(int colorRes) {
        if (getBackground() instanceof ShapeDrawable) {
            final Resources res = getResources();
            ((ShapeDrawable) getBackground()).getPaint().setColor(res.getColor(colorRes));
        }
    }

    private class ShadowOval extends OvalShape {
        private final RadialGradient gradient;
        private final Paint shadowPaint = new Paint();
        private final int radius;
        private final int diameter;

        public ShadowOval(int radius, int diameter) {
            super();
            this.radius = radius;
            this.diameter = diameter;
            // The gradient is centered at half the diameter and fades out over shadow-radius
            // pixels.
            gradient = new RadialGradient(diameter / 2, diameter / 2, radius,
                    new int[]{
                            0x50000000, 0
                    }, null, Shader.TileMode.CLAMP);
            shadowPaint.setShader(gradient);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            final int viewWidth = CircleImageView.this.getWidth();
            final int viewHeight = CircleImageView.this.getHeight();
            // The shadow disc, which is shadowRadius wider than the circle, is drawn first and the
            // circle on top, both centered in the view.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, (diameter / 2 + radius), shadowPaint);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, (diameter / 2), paint);
        }
    }

}
