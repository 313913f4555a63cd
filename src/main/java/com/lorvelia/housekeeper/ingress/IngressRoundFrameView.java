/*
 * Paints one rounded-corner bitmap, sized to the view and filled with its colour, taken from
 * RoundedBitmapCache under cacheKey. The view removes that cache entry when it is detached. With
 * no key attribute, the first onDraw derives a key from the canvas's string form. Drawing uses a
 * software layer.
 */
package com.lorvelia.housekeeper.ingress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.lorvelia.housekeeper.R;

public class IngressRoundFrameView extends View {

    private int cornerRadius;

    private int color;
    private String cacheKey;

    public IngressRoundFrameView(Context context, int radius) {
        super(context);
        color = Color.WHITE;
        this.cornerRadius = radius;
        this.cacheKey = cacheKey;
        useSoftwareLayer();

    }

    public IngressRoundFrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IngressRoundFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        cornerRadius = 36;
        color = Color.WHITE;

        if (attrs != null && context != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.IngressRoundFrameView);
            // Styleable index 1 holds the corner radius, 0 the colour and 2 the cache key. The
            // radius falls back to 36 pixels.
            cornerRadius = (int) attributes.getDimension(1, 36f);
            color = attributes.getColor(0, Color.WHITE);
            cacheKey = attributes.getString(2);
            attributes.recycle();
        }
        useSoftwareLayer();
    }

    private void useSoftwareLayer() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            RoundedBitmapCache.getInstance().removeBitmap(cacheKey);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The derived key is kept in the field, so later draws and the detach cleanup use the same
        // cache entry.
        if (TextUtils.isEmpty(cacheKey)) {
            cacheKey = String.valueOf(canvas.toString().hashCode());
        }
        // The key, width, height, radius and colour are passed on every draw.
        Bitmap roundedBitmap = RoundedBitmapCache.getInstance().getOrCreate(cacheKey, getWidth(), getHeight(), cornerRadius, color);
        canvas.drawBitmap(roundedBitmap, 0, 0, null);
    }


}
