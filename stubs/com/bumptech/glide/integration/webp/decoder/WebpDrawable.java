package com.bumptech.glide.integration.webp.decoder;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for Glide's animated WebP integration (not served): the plain image loader never
 * decodes one, so no loaded drawable is of this type.
 */
public abstract class WebpDrawable extends Drawable {
    private int loopCount;

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }
}
