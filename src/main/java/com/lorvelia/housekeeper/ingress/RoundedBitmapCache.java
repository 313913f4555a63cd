/*
 * Builds bitmaps that cover a rectangle with a solid color everywhere except a rounded-rectangle
 * interior, so drawing one over content leaves only colored corners. Bitmaps are cached by tag.
 * One instance is shared through double-checked locking on a volatile field, and the map is
 * created on the first getOrCreate. A cached bitmap stays until removeBitmap recycles it.
 */
package com.lorvelia.housekeeper.ingress;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;

import java.util.HashMap;
import java.util.Map;

public class RoundedBitmapCache {

    private static volatile RoundedBitmapCache instance;
    private Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.XOR);
    private final int defaultFlag = 0;
    private Map<String, Bitmap> bitmapCache;

    private RoundedBitmapCache() {

    }

    /**
     * Fills the whole rectangle first, then draws the rounded rectangle with XOR, which clears
     * pixels where both are opaque. The interior ends transparent and the corners keep startColor,
     * with antialiased edges partly transparent.
     */
    private Bitmap drawRoundedBitmap(String tag, int width, int height, int corner, int startColor) {
        if (xfermode == null) {
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.XOR);
        }
        Bitmap roundedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundedBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(startColor);
        canvas.drawRect(new RectF(0, 0, width, height), paint);
        paint.setXfermode(xfermode);
        canvas.drawRoundRect(new RectF(0, 0, width, height), corner, corner, paint);
        return roundedBitmap;
    }

    public static RoundedBitmapCache getInstance() {
        if (instance == null) {
            synchronized (RoundedBitmapCache.class) {
                if (instance == null) {
                    instance = new RoundedBitmapCache();
                }
            }
        }
        return instance;
    }

    /**
     * Lookup uses the tag alone, so a hit returns the stored bitmap even when width, height,
     * corner or color differ. A recycled entry yields a freshly drawn bitmap.
     */
    public Bitmap getOrCreate(String tag, int width, int height, int corner, int startColor) {
        if (bitmapCache == null) {
            bitmapCache = new HashMap<>();
        }
        if (bitmapCache.containsKey(tag)) {
            Bitmap bitmap = bitmapCache.get(tag);
            if (bitmap != null && !bitmap.isRecycled()) {
                return bitmap;
            } else {
                bitmap = drawRoundedBitmap(tag, width, height, corner, startColor);
                return bitmap;
            }
        } else {
            Bitmap bitmap = drawRoundedBitmap(tag, width, height, corner, startColor);
            bitmapCache.put(tag, bitmap);
            return bitmap;
        }
    }

    /**
     * Bitmaps handed out earlier for this tag can no longer be used once this recycles them.
     */
    public void removeBitmap(String tag) {
        if (bitmapCache != null && bitmapCache.containsKey(tag)) {
            Bitmap b = bitmapCache.remove(tag);
            if (b != null && !b.isRecycled()) {
                b.recycle();
            }
        }
    }
}
