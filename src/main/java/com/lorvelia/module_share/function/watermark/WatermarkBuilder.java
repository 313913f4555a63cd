package com.lorvelia.module_share.function.watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.lorvelia.module_share.function.watermark.listener.WatermarkProvider;

/**
 * Puts a text watermark on a copy of an image: create(context, image).loadWatermarkText(text)
 * .getWatermark().getOutputImage(). The text is drawn once at its position, tiled over the whole
 * image in tile mode, or placed by a WatermarkProvider, which gets the watermark picture, the
 * output image, its canvas and the tile mode, and returns whether it drew.
 */
public final class WatermarkBuilder {

    private final Context context;
    private final Bitmap background;
    private boolean tileMode;
    private WatermarkText watermarkText;
    private WatermarkProvider provider;

    private WatermarkBuilder(Context context, Bitmap background) {
        this.context = context;
        this.background = background;
    }

    public static WatermarkBuilder create(Context context, Bitmap background) {
        return new WatermarkBuilder(context, background);
    }

    public WatermarkBuilder setTileMode(boolean tileMode) {
        this.tileMode = tileMode;
        return this;
    }

    public WatermarkBuilder loadWatermarkText(WatermarkText text) {
        watermarkText = text;
        return this;
    }

    public WatermarkBuilder setWatermarkProvider(WatermarkProvider provider) {
        this.provider = provider;
        return this;
    }

    public Watermark getWatermark() {
        Bitmap output = background.copy(Bitmap.Config.ARGB_8888, true);
        if (watermarkText != null) {
            Canvas canvas = new Canvas(output);
            Bitmap child = textBitmap(watermarkText);
            boolean drawn = provider != null && provider.onCreateWatermarkText(child, output, canvas, tileMode);
            if (!drawn) {
                if (tileMode) {
                    for (int y = 0; y < output.getHeight(); y += child.getHeight()) {
                        for (int x = 0; x < output.getWidth(); x += child.getWidth()) {
                            canvas.drawBitmap(child, x, y, null);
                        }
                    }
                } else {
                    float x = (float) (output.getWidth() * watermarkText.positionX - child.getWidth() / 2f);
                    float y = (float) (output.getHeight() * watermarkText.positionY - child.getHeight() / 2f);
                    canvas.drawBitmap(child, x, y, null);
                }
            }
        }
        return new Watermark(output);
    }

    /**
     * The picture and the text side by side inside the padding, at the text's alpha, rotated.
     */
    private Bitmap textBitmap(WatermarkText wt) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(wt.textColor);
        paint.setAlpha(wt.textAlpha);
        paint.setTypeface(wt.typeface);
        paint.setTextSize(wt.textSize * context.getResources().getDisplayMetrics().scaledDensity);
        Paint.FontMetrics fm = paint.getFontMetrics();
        int textWidth = (int) Math.ceil(paint.measureText(wt.text));
        int textHeight = (int) Math.ceil(fm.descent - fm.ascent);
        int picWidth = wt.textBitmap != null ? wt.textBitmap.getWidth() + wt.textBitmapMargin : 0;
        int picHeight = wt.textBitmap != null ? wt.textBitmap.getHeight() : 0;
        int contentHeight = Math.max(textHeight, picHeight);
        int width = Math.max(1, wt.paddingLeft + picWidth + textWidth + wt.paddingRight);
        int height = Math.max(1, wt.paddingTop + contentHeight + wt.paddingBottom);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (wt.textBitmap != null) {
            Paint picPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
            picPaint.setAlpha(wt.textAlpha);
            canvas.drawBitmap(wt.textBitmap, wt.paddingLeft, wt.paddingTop + (contentHeight - picHeight) / 2f, picPaint);
        }
        float baseline = wt.paddingTop + (contentHeight - textHeight) / 2f - fm.ascent;
        canvas.drawText(wt.text, wt.paddingLeft + picWidth, baseline, paint);
        if (wt.rotation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(wt.rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}
