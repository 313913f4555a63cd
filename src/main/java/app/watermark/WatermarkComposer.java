/*
 * Composites watermarks onto a bitmap when constructed and exposes the result through
 * getOutputBitmap. The constructor draws in a fixed order: the single image watermark, the image
 * list, the single text watermark, then the text list. Each step allocates a bitmap the size of
 * sourceBitmap, copies baseBitmap into it, draws one watermark on top and makes that bitmap both
 * baseBitmap and outputBitmap, so later watermarks stack over earlier ones. Null watermarks, null
 * lists and a null sourceBitmap skip a step without changing the output.
 */
package app.watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Shader;
import android.os.Build;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import bitmap.BitmapUtils;
import watermark.WatermarkItem;
import watermark.WatermarkOptions;
import watermark2.WatermarkTextProvider;

public class WatermarkComposer {
    private final Context context;
    private final Bitmap sourceBitmap;
    private Bitmap baseBitmap;
    private Bitmap outputBitmap;
    private final boolean tile;
    private final WatermarkOptions iconWatermark;
    private final WatermarkItem imageWatermark;
    private final WatermarkTextProvider textWatermarkCallback;

    /**
     * @param textWatermark        单个水印
     * @param textWatermarks       多个水印
     * @param tile                 平铺
     * @param textWatermarkCallback 自定义绘制
     */
    WatermarkComposer(@NonNull Context context,
                      @NonNull Bitmap sourceBitmap,
                      @Nullable WatermarkItem imageWatermark,
                      @Nullable List<WatermarkItem> imageWatermarks,
                      @Nullable WatermarkOptions textWatermark,
                      @Nullable List<WatermarkOptions> textWatermarks,
                      boolean tile,
                      @Nullable WatermarkTextProvider textWatermarkCallback) {
        this.context = context;
        this.tile = tile;
        this.imageWatermark = imageWatermark;
        this.sourceBitmap = sourceBitmap;
        this.iconWatermark = textWatermark;
        this.textWatermarkCallback = textWatermarkCallback;
        // Both start at sourceBitmap, so the first draw copies the original and getOutputBitmap
        // returns it unchanged if nothing is drawn.
        this.baseBitmap = sourceBitmap;
        this.outputBitmap = sourceBitmap;

        // Draw watermarks
        drawImageWatermark(imageWatermark);
        drawImageWatermarks(imageWatermarks);
        drawIconWatermark(textWatermark);
        drawIconWatermarks(textWatermarks);
    }

    private Bitmap rotateBitmap(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        // The angle is in degrees about the centre, and createBitmap with a matrix sizes the
        // result to the rotated bounds, so a 100x50 icon turned 90 degrees comes back 50x100;
        // filter true smooths the resampling.
        matrix.setRotate(angle, source.getWidth() / 2.0F, source.getHeight() / 2.0F);
        Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        return rotated;
    }

    private void drawImageWatermark(WatermarkItem watermark) {
        if (watermark == null) {
            return;
        }
        if (sourceBitmap == null) {
            return;
        }

        Paint wmPaint = new Paint();
        // getIndex() is used as the paint alpha, 0 to 255, and applies in both the tiled and the
        // placed branch below.
        wmPaint.setAlpha(watermark.getIndex());

        Bitmap targetBitmp = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), sourceBitmap.getConfig());
        Canvas wmCanvas = new Canvas(targetBitmp);

        // Copying the previous layer first keeps the watermarks drawn by earlier steps.
        wmCanvas.drawBitmap(baseBitmap, 0, 0, null);

        Bitmap scaledIcon = BitmapUtils.scaleToReference(watermark.getBitmap(), (float) watermark.getScale(), sourceBitmap);

        // The offset's Z component is the rotation angle; the int cast drops the fraction, so 30.7
        // becomes 30.
        int rotation = (int) watermark.getOffset().getZ();
        Bitmap iconBitmap = rotateBitmap(scaledIcon, rotation);


        if (this.tile) {
            // The shader repeats the icon from the canvas origin over the clip bounds, which on a
            // fresh bitmap canvas cover the whole bitmap, so the X and Y offsets have no effect
            // when tiling.
            BitmapShader shader = new BitmapShader(iconBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            wmPaint.setShader(shader);
            wmCanvas.drawRect(wmCanvas.getClipBounds(), wmPaint);
        } else {
            // X and Y are fractions of the source size: X 0.5 on a 1024 px wide image puts the
            // icon's left edge at 512.
            wmCanvas.drawBitmap(iconBitmap,
                    (float) watermark.getOffset().getX() * sourceBitmap.getWidth(),
                    (float) watermark.getOffset().getY() * sourceBitmap.getHeight(),
                    wmPaint);
        }

        baseBitmap = targetBitmp;
        outputBitmap = targetBitmp;
    }

    private void drawImageWatermarks(List<WatermarkItem> watermarks) {
        if (watermarks == null) {
            return;
        }

        for (int i = 0; i < watermarks.size(); i++) {
            drawImageWatermark(watermarks.get(i));
        }
    }

    /**
     * Draws a text watermark, with its optional icon, on sourceBitmap
     */
    private void drawIconWatermark(WatermarkOptions watermark) {
        if (watermark == null)
            return;
        if (sourceBitmap == null) {
            return;
        }

        // Maps screen-pixel layout to image pixels: a 1024 px wide image on a 1080 px wide screen
        // gives about 0.948, and the composed watermark is shrunk by that factor below.
        float scale = 1.0f * sourceBitmap.getWidth() / getScreenWidth(context) ;

        Paint wmPaint = new Paint();

        Bitmap targetBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), sourceBitmap.getConfig());

        Canvas wmCanvas = new Canvas(targetBitmap);

        wmCanvas.drawBitmap(baseBitmap, 0, 0, null);

        Bitmap textBitmap = BitmapUtils.renderText(context, watermark);
        Bitmap iconBitmap = watermark.getBitmap();

        textBitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);

        int left = watermark.getLeft();
        int right = watermark.getRight();
        int top = watermark.getTop();
        int bottom = watermark.getBottom();

        int watermarkWidth, watermarkHeight;

        int textHeight = textBitmap.getHeight();

        if (iconBitmap != null) {
            iconBitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
            // getRotation() serves here as horizontal space between icon and text, as the text's x
            // position below also adds it, while left and right pad the outer edges.
            watermarkWidth = left + right + textBitmap.getWidth() + iconBitmap.getWidth() + watermark.getRotation();

            // Icon and text are centred vertically with integer division, so top and bottom only
            // enlarge the box evenly: top 10, bottom 0 and 40 px text give height 50 and y 5.
            int maxHeight = Math.max(textHeight, iconBitmap.getHeight());

            watermarkHeight = top + bottom + maxHeight;
            Bitmap result = Bitmap.createBitmap(watermarkWidth, watermarkHeight, Bitmap.Config.ARGB_8888);
            Canvas resultCanvas = new Canvas(result);

            resultCanvas.drawBitmap(iconBitmap, left, (watermarkHeight - iconBitmap.getHeight()) / 2, null);
            resultCanvas.drawBitmap(textBitmap, left + iconBitmap.getWidth() + watermark.getRotation(), (watermarkHeight - textBitmap.getHeight()) / 2, null);

            textBitmap = result;
        } else {
            watermarkWidth = left + right + textBitmap.getWidth();
            watermarkHeight = top + bottom + textHeight;
            Bitmap result = Bitmap.createBitmap(watermarkWidth, watermarkHeight, Bitmap.Config.ARGB_8888);
            Canvas resultCanvas = new Canvas(result);

            resultCanvas.drawBitmap(textBitmap, left, (watermarkHeight - textBitmap.getHeight()) / 2, null);
            textBitmap = result;
        }

        // The casts truncate, so a 199.9 px scaled width becomes 199; filter false scales without
        // smoothing.
        Bitmap scaledWatermark = Bitmap.createScaledBitmap(textBitmap, (int) (textBitmap.getWidth() * scale),
                (int) (textBitmap.getHeight() * scale), false);

        int rotation = (int) watermark.getOffset().getZ();
        Bitmap finalBitmap = rotateBitmap(scaledWatermark, rotation);
        finalBitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
        // A provider returning true does its own drawing on wmCanvas and the default tile or
        // placement is skipped; the layer still becomes the new base either way.
        boolean bordered = textWatermarkCallback != null && textWatermarkCallback.onCreateWatermarkText(
                finalBitmap, sourceBitmap, wmCanvas, tile);

        if (!bordered) {
            // Same rules as for image watermarks: tiling ignores X and Y, while placement treats
            // them as fractions of the source size.
            if (tile) {
                BitmapShader shader = new BitmapShader(finalBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                wmPaint.setShader(shader);
                wmCanvas.drawRect(wmCanvas.getClipBounds(), wmPaint);
            } else {
                wmCanvas.drawBitmap(finalBitmap,
                        (float) watermark.getOffset().getX() * sourceBitmap.getWidth(),
                        (float) watermark.getOffset().getY() * sourceBitmap.getHeight(),
                        wmPaint);
            }
        }

        baseBitmap = targetBitmap;
        outputBitmap = targetBitmap;
    }

    /**
     * Draws text watermarks, with their optional icons, on sourceBitmap
     */
    private void drawIconWatermarks(List<WatermarkOptions> watermarks) {
        if (watermarks == null) {
            return;
        }

        for (int i = 0; i < watermarks.size(); i++) {
            drawIconWatermark(watermarks.get(i));
        }
    }

    /**
     * Get device width in pixels
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width;
        // From API 30 the width is the current window's bounds; before that it is the display's
        // real size, with system decorations included.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            width = windowManager.getCurrentWindowMetrics().getBounds().width();
        } else {
            Point point = new Point();
            windowManager.getDefaultDisplay().getRealSize(point);
            width = point.x;
        }
        return width;
    }

    public Bitmap getOutputBitmap() {
        // Returns the last composed layer, or sourceBitmap itself when nothing was drawn.
        return outputBitmap;
    }
}
