package com.lorvelia.module_share.function.watermark;

import android.graphics.Bitmap;

/**
 * A watermarked image, as WatermarkBuilder made it.
 */
public final class Watermark {

    private final Bitmap output;

    Watermark(Bitmap output) {
        this.output = output;
    }

    public Bitmap getOutputImage() {
        return output;
    }
}
