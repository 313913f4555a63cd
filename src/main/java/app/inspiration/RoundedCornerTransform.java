/*
 * Glide transformation that center-crops the source to the requested size and then paints it with
 * rounded corners into a bitmap taken from the pool. transform chains the two steps. roundBitmap
 * fills a rectangle matching the cropped bitmap through a BitmapShader, so only the
 * rounded-rectangle area is painted.
 */
package app.inspiration;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornerTransform extends BitmapTransformation {

    private final float cornerRadius;

    /**
     * Treats the argument as dp and converts it with the system display density; for example, 8 at
     * density 3.0 gives a 24 pixel radius.
     */
    public RoundedCornerTransform(int cornerRadius) {
        this.cornerRadius = cornerRadius * Resources.getSystem().getDisplayMetrics().density;
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        // The result has the source's size and the ARGB_8888 config, whose alpha channel is needed
        // for the unpainted corners.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();

        //将bitmap作为着色器，依次从矩形的左顶点开始往右顶点进行绘制
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rect = new RectF(0, 0, source.getWidth(), source.getHeight());

        // The rectangle matches the bitmap exactly, so the shader maps source pixels one to one
        // and the CLAMP modes do not stretch edges.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        return result;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
                               int outHeight) {
        return roundBitmap(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth,
                outHeight));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
