/*
 * Draws a coloured circle as this ImageView's background, with a shadow around it. From Lollipop
 * on, the background is a plain oval and a 4dp elevation lets the platform cast the shadow. Before
 * Lollipop, the background is the inner oval shape, which paints a radial-gradient halo behind the
 * circle; a paint shadow layer is drawn under software rendering, the view is padded by the shadow
 * width, and its measured size grows by twice that width so the halo fits. Animation start and end
 * are passed on to an optional listener.
 */
package com.lorvelia.housekeeper.designer.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import androidx.core.view.ViewCompat;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * ImageView designed for circular images, with a drawn shadow before Lollipop
 * and elevation from Lollipop on.
 */

class CircleImageView extends ImageView {

    /**
     * Gets the start and end callbacks of the view's own animation; while it is null, only the
     * superclass behaviour runs.
     */
    private Animation.AnimationListener animationListener;
    /**
     * Shadow width in pixels (3.5dp). On the pre-Lollipop path it is the blur radius, the padding
     * on every side and half of the extra measured size.
     */
    private int shadowPadding;

    public CircleImageView(Context context, int color, float radius) {
        super(context);
        final float density = getContext().getResources().getDisplayMetrics().density;
        // Radius is in dp and becomes a pixel diameter; for example, radius 20 at density 2 gives
        // 80 px.
        final int diameter = (int) (radius * density * 2);
        final int shadowYOffset = (int) (1.75f * density);
        final int shadowXOffset = (int) (0f * density);

        shadowPadding = (int) (3.5f * density);
        ShapeDrawable circle;
        if (supportsElevation()) {
            circle = new ShapeDrawable(new OvalShape());
            ViewCompat.setElevation(this, density * 4f);
        } else {
            final OvalShape oval = new ShadowOvalShape(shadowPadding, diameter);
            circle = new ShapeDrawable(oval);
            // Draws this view in a software layer so that the paint shadow layer set next is
            // rendered.
            ViewCompat.setLayerType(this, ViewCompat.LAYER_TYPE_SOFTWARE, circle.getPaint());
            // Blurs by the shadow width, shifted 1.75dp down and not at all sideways.
            circle.getPaint().setShadowLayer(shadowPadding, shadowXOffset, shadowYOffset,
                    0x2E000000);
            final int padding = shadowPadding;
            // set padding so the inner image sits correctly within the shadow.
            setPadding(padding, padding, padding, padding);
        }
        // Both branches end here, so the colour always goes on whichever drawable was built.
        circle.getPaint().setColor(color);
        setBackgroundDrawable(circle);
    }

    private boolean supportsElevation() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!supportsElevation()) {
            // Adds the shadow on both sides. At density 2 the padding is 7 px, so a 80 px measure
            // becomes 94 px.
            setMeasuredDimension(getMeasuredWidth() + shadowPadding * 2, getMeasuredHeight()
                    + shadowPadding * 2);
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
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    /**
     * Update the background color of the circle image view.
     *
     * @param colorRes Id of a color resource.
     */
    @Override
    public void setBackgroundColor(int colorRes) {
        // Reads the argument as a colour resource id, not a colour value. It only recolours the
        // paint when the background is still a ShapeDrawable; otherwise the call does nothing.
        if (getBackground() instanceof ShapeDrawable) {
            final Resources res = getResources();
            ((ShapeDrawable) getBackground()).getPaint().setColor(res.getColor(colorRes));
        }
    }

    /**
     * Oval that draws a shadow halo first and the filled circle on top of it, both centred on the
     * view's current size.
     */
    private class ShadowOvalShape extends OvalShape {
        private RadialGradient gradient;
        private Paint shadowPaint = new Paint();
        private int shadowRadius;
        private int diameter;

        public ShadowOvalShape(int shadowRadius, int diameter) {
            this.shadowRadius = shadowRadius;
            this.diameter = diameter;
            // The gradient runs from the first colour at the centre to the second at shadowRadius,
            // and CLAMP holds the edge colour beyond that radius.
            gradient = new RadialGradient(this.diameter / 2, this.diameter / 2, this.shadowRadius, new int[] { 0x50000000, 0x00000000 }, null,
                    Shader.TileMode.CLAMP);
            shadowPaint.setShader(gradient);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            final int viewWidth = CircleImageView.this.getWidth();
            final int viewHeight = CircleImageView.this.getHeight();
            // The halo is drawn first, with a radius larger by the shadow width, so the coloured
            // circle drawn next covers its centre and only a ring shows.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, (diameter / 2 + shadowRadius), shadowPaint);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, diameter / 2, paint);
        }
    }
}
