/*
 * Glide transformation that draws an image into a same-size bitmap with one uniform corner radius.
 * The radius is given in dp and scaled by the system density in the constructor. transform ignores
 * the requested output size.
 */
package com.lorvelia.housekeeper.commentsdk.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 图片圆角
 */
public class RoundedCornerTransformation extends BitmapTransformation {
    /**
     * The corner radius in px for this instance.
     */
    private float radius = 0f;

    public RoundedCornerTransformation(int radius) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // For example, 4dp at density 2.75 becomes 11px.
        this.radius = (float) radius * scale;
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        // Tries the pool for a same-size ARGB_8888 bitmap before allocating a new one.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        // The bitmap shader paints the source only inside the rounded rectangle, so the corners
        // outside the arcs stay unpainted.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
