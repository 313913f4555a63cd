/*
 * Glide bitmap transformation that clips an image to a rectangle with its own radius at each
 * corner. Radii are given in dp and converted to pixels with the system display density in the
 * constructor. transform draws the source through a shader into a same-size ARGB_8888 bitmap and
 * ignores the requested output size. equals, hashCode and updateDiskCacheKey are all derived from
 * the four pixel radii, so Glide can match cached results.
 */
package com.lorvelia.housekeeper.commentsdk.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class FourCornerRoundedTransformation extends BitmapTransformation {

    private final float topLeftRadius;

    private final float topRightRadius;

    private final float bottomRightRadius;

    private final float bottomLeftRadius;
    /**
     * System display density, used in each constructor to turn dp into pixels.
     */
    float density;

    public FourCornerRoundedTransformation() {
        // Defaults to 6dp on every corner, for example 18px at density 3.
        this(6);
    }

    public FourCornerRoundedTransformation(int radius) {
        density = Resources.getSystem().getDisplayMetrics().density;
        topLeftRadius = radius * density;
        topRightRadius = radius * density;
        bottomRightRadius = radius * density;
        bottomLeftRadius = radius * density;
    }

    public FourCornerRoundedTransformation(int topLeftRadius,
                                           int topRightRadius,
                                           int bottomRightRadius,
                                           int bottomLeftRadius) {
        this.density = Resources.getSystem().getDisplayMetrics().density;
        this.topLeftRadius = topLeftRadius * density;
        this.topRightRadius = topRightRadius * density;
        this.bottomRightRadius = bottomRightRadius * density;
        this.bottomLeftRadius = bottomLeftRadius * density;
    }


    private Bitmap roundBitmap(BitmapPool pool,
                               Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        // Reuses a pooled bitmap of the same size when one is available, and allocates a new one
        // otherwise.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP repeats edge pixels, but the path covers exactly the bitmap's bounds, so no
        // stretching shows.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        Path path = new Path();
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        // addRoundRect takes eight values, an x and a y radius for each corner, clockwise from
        // top-left; equal pairs give circular corners.
        path.addRoundRect(rectF, new float[]{
                topLeftRadius, topLeftRadius, //top left radius in px
                topRightRadius, topRightRadius, //top right radius in px
                bottomRightRadius, bottomRightRadius, //bottom right radius in px
                bottomLeftRadius, bottomLeftRadius  //bottom left radius in px
        }, Path.Direction.CW);
        // Only the area inside the rounded path receives pixels from the source.
        canvas.drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof FourCornerRoundedTransformation) {
            FourCornerRoundedTransformation other = (FourCornerRoundedTransformation) o;
            return topLeftRadius == other.topLeftRadius &&
                    topRightRadius == other.topRightRadius &&
                    bottomRightRadius == other.bottomRightRadius &&
                    bottomLeftRadius == other.bottomLeftRadius;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Equal objects have equal radii, hence the same rounded sum and the same hash; for
        // example, radii 18, 18, 0 and 0 hash the class name followed by 36.
        return ((getClass().getName() + Math.round(topLeftRadius + topRightRadius + bottomRightRadius + bottomLeftRadius)).hashCode());
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Sixteen bytes hold the four radii as 4-byte floats, in the same order that equals
        // compares them.
        messageDigest.update(ByteBuffer.allocate(16)
                .putFloat(topLeftRadius)
                .putFloat(topRightRadius)
                .putFloat(bottomRightRadius)
                .putFloat(bottomLeftRadius)
                .array());
    }
}
