/*
 * Draws a bitmap stretched to fill the drawable's bounds and clipped to an outline whose two top
 * corners are rounded. The bitmap is wrapped in a clamped shader on the paint. onBoundsChange
 * rebuilds both the shader's scaling matrix and the outline path, and draw only fills that path.
 * The corner radius is read only while the path is rebuilt, so setCornerRadius has to be called
 * before the bounds are set.
 */
package com.lorvelia.housekeeper.base.custom.roundedimage;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class RoundedBitmapDrawable2 extends Drawable {

    private final BitmapShader shader;
    private final int bitmapWidth;
    private final int bitmapHeight;
    private final Paint paint;
    private final RectF bitmapRect;
    private final RectF boundsRect;
    private final Path path;
    private int cornerRadius;

    public RoundedBitmapDrawable2(Bitmap bitmap) {
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        bitmapRect = new RectF(0, 0, bitmapWidth, bitmapHeight);
        boundsRect = new RectF();
        path = new Path();
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        boundsRect.set(bounds);
        Matrix matrix = new Matrix();
        // FILL scales each axis on its own, so the aspect ratio is not kept: a 100x50 bitmap in
        // 200x200 bounds is scaled 2x horizontally and 4x vertically.
        matrix.setRectToRect(bitmapRect, boundsRect, Matrix.ScaleToFit.FILL);
        shader.setLocalMatrix(matrix);
        // Only the two top corners are rounded; the bottom edge stays square
        path.reset();
        path.moveTo(0, cornerRadius);
        // Using the corner point as the control point gives a quadratic curve, not a circular arc,
        // from (0, r) to (r, 0).
        path.quadTo(0, 0, cornerRadius, 0);
        path.lineTo(boundsRect.right - cornerRadius, 0);
        path.quadTo(boundsRect.right, 0, boundsRect.right, cornerRadius);
        path.lineTo(boundsRect.right, boundsRect.bottom);
        path.lineTo(0, boundsRect.bottom);
        path.close();
    }
}
