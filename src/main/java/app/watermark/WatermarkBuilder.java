/*
 * Collects a source bitmap, a tiling flag, one text-and-icon watermark and a text provider, then
 * hands them to WatermarkComposer, which does all the drawing.
 */
package app.watermark;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import bitmap.BitmapUtils;
import watermark.WatermarkItem;
import watermark.WatermarkOptions;
import watermark2.WatermarkTextProvider;

public final class WatermarkBuilder {
    private final Context context;
    private final boolean downscale;
    private Bitmap sourceBitmap;
    private boolean tile = false;
    private WatermarkItem imageWatermark;
    private WatermarkOptions iconWatermark;
    private WatermarkTextProvider textWatermarkCallback;

    private List<WatermarkOptions> iconWatermarks = new ArrayList<>();
    private List<WatermarkItem> imageWatermarks = new ArrayList<>();

    /**
     * @param context    应用上下文
     * @param sourceBitmap 原图
     * @param downscale  原图超过设定大小则按比例缩小
     */
    private WatermarkBuilder(@NonNull Context context, @NonNull Bitmap sourceBitmap, boolean downscale) {
        this.context = context;
        this.downscale = downscale;
        // Scaling happens once, here, so build() and every draw use the bitmap scaleToFit returns
        // for the 1024 limit rather than the caller's own object.
        if (downscale) {
            this.sourceBitmap = BitmapUtils.scaleToFit(sourceBitmap, 1024);
        } else {
            this.sourceBitmap = sourceBitmap;
        }
    }

    /**
     * The factory always passes downscale as true through the two-argument constructor, so its
     * callers cannot skip the 1024 scaling.
     */
    public static WatermarkBuilder of(Context context, Bitmap sourceBitmap) {
        return new WatermarkBuilder(context, sourceBitmap);
    }

    private WatermarkBuilder(@NonNull Context context, @NonNull Bitmap sourceBitmap) {
        this(context, sourceBitmap, true);
    }

    /**
     * Each call makes a new composer, whose constructor draws at once, so calling build twice
     * renders twice from the same state.
     */
    public WatermarkComposer build() {
        return new WatermarkComposer(context, sourceBitmap, imageWatermark, imageWatermarks, iconWatermark, iconWatermarks, tile, textWatermarkCallback);
    }

    public WatermarkBuilder addIconWatermark(@NonNull WatermarkOptions watermark) {
        // A second call replaces the earlier options instead of adding to them.
        this.iconWatermark = watermark;
        return this;
    }

    public WatermarkBuilder setTile(boolean tile) {
        // The flag applies to every watermark the composer draws, image and text alike.
        this.tile = tile;
        return this;
    }

    public WatermarkBuilder setTextWatermarkCallback(WatermarkTextProvider textWatermarkCallback){
        this.textWatermarkCallback = textWatermarkCallback;
        return this;
    }
}
