// Stand-in for com.sd.lib.blur.view.FBlurImageView (com.sd.lib blur library): an ImageView that shows its image
// blurred (drawn from a copy an eighth of its size, scaled back up with filtering) under its blur colour.
package com.sd.lib.blur.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FBlurImageView extends AppCompatImageView
{
    private static final int DOWNSCALE = 8;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect mDest = new Rect();
    private int mBlurColor;

    public FBlurImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setBlurColor(int color)
    {
        mBlurColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        final Drawable drawable = getDrawable();
        final int w = getWidth() / DOWNSCALE;
        final int h = getHeight() / DOWNSCALE;
        if (drawable == null || w <= 0 || h <= 0)
        {
            super.onDraw(canvas);
        } else
        {
            final Bitmap small = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            final Canvas smallCanvas = new Canvas(small);
            smallCanvas.scale(1f / DOWNSCALE, 1f / DOWNSCALE);
            super.onDraw(smallCanvas);
            mDest.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(small, null, mDest, mPaint);
            small.recycle();
        }
        canvas.drawColor(mBlurColor);
    }
}
