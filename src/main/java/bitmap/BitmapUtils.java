/*
 * Bitmap helpers for scaling and for drawing watermark text. Both scaling methods keep the aspect
 * ratio: one matches a share of a reference bitmap's width, the other fits inside a square.
 * renderText builds a TextPaint from WatermarkOptions, measures the text, lays it out with
 * StaticLayout and draws it onto a new ARGB bitmap sized to the text.
 */
package bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import watermark.WatermarkOptions;

public class BitmapUtils {

    /**
     * One factor is used for both axes. For example, a reference 1000 px wide with ratio 0.2 gives
     * 200 px, and a 400x300 bitmap is scaled by 0.5 to 200x150.
     */
    public static Bitmap scaleToReference(Bitmap bitmap, float ratio, Bitmap bitmapReference) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float targetWidthRatio = bitmapReference.getWidth() * ratio;
        float scaleWidth = targetWidthRatio / width;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleWidth);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    public static Bitmap scaleToFit(Bitmap bitmap, int size) {
        // The smaller factor wins, so the result fits inside size x size; for example, size 100
        // and a 400x200 bitmap give 0.25 and 100x50.
        float scale = Math.min((float) size / bitmap.getWidth(), (float) size / bitmap.getHeight());
        return Bitmap.createScaledBitmap(
                bitmap,
                Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale),
                true);
    }

    public static Bitmap renderText(Context context, WatermarkOptions watermarkOptions) {
        // text paint
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(watermarkOptions.getTextColor());
        textPaint.setStyle(watermarkOptions.getStyle());
        // Alpha is applied only when it lies between 0 and 255; otherwise the text colour's own
        // alpha stays.
        if (watermarkOptions.getAlpha() >= 0 && watermarkOptions.getAlpha() <= 255) {
            textPaint.setAlpha(watermarkOptions.getAlpha());
        }
        // The font size is given in sp and turned into pixels, then cut to an int.
        int fontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) watermarkOptions.getFontSize(),
                context.getResources().getDisplayMetrics());
        textPaint.setTextSize(fontSize);
        // shadow
        if (watermarkOptions.getTileWidth() != 0 || watermarkOptions.getTileHeight() != 0 || watermarkOptions.getTileGap() != 0) {
            // setShadowLayer takes tileWidth as the blur radius, tileHeight as the x offset,
            // tileGap as the y offset and strokeColor as the colour; it is set only when one of
            // the three values is non-zero.
            textPaint.setShadowLayer(watermarkOptions.getTileWidth(), watermarkOptions.getTileHeight(), watermarkOptions.getTileGap(), watermarkOptions.getStrokeColor());
        }

        // font
        if (watermarkOptions.getTypeface() != null) {
            textPaint.setTypeface(watermarkOptions.getTypeface());
        } else if (watermarkOptions.getFontRes() != 0) {
            Typeface typeface = ResourcesCompat.getFont(context, watermarkOptions.getFontRes());
            textPaint.setTypeface(typeface);
        }

        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setStrokeWidth(5);

        // For example, an ascent of -30.4 gives a baseline of 31.
        float baseline = (int) (-textPaint.ascent() + 1);
        // text boundaries
        Rect bounds = new Rect();
        textPaint.getTextBounds(watermarkOptions.getText(), 0, watermarkOptions.getText().length(), bounds);
        float width = bounds.width() + 20;
        float measureTextWidth = (int) textPaint.measureText(watermarkOptions.getText());
        // The width is the smaller of the tight bounds plus 20 and the advance width from
        // measureText.
        int watermarkWidth = (int) (width > measureTextWidth ? measureTextWidth : width);
        // The layout wraps at the measured text width, so a single-line text normally gives one
        // line.
        StaticLayout staticLayout = new StaticLayout(watermarkOptions.getText(), 0, watermarkOptions.getText().length(), textPaint,
                (int) measureTextWidth,
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

        // The line height is baseline plus descent plus 3, so a descent of 8 with baseline 31
        // gives 42 px, and the bitmap height is 42 times the line count.
        int h = (int) (baseline + textPaint.descent() + 3);

        Bitmap bmp;
        int lineCount = staticLayout.getLineCount();
        int watermarkHeight = h * lineCount;
        if (watermarkWidth > 0 && watermarkHeight > 0) {
            bmp = Bitmap.createBitmap(watermarkWidth, watermarkHeight, Bitmap.Config.ARGB_8888);
        } else {
            bmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(watermarkOptions.getBackgroundColor());
        // The layout draws at the canvas origin, on top of the background colour filled just
        // before.
        staticLayout.draw(canvas);
        return bmp;
    }

}
