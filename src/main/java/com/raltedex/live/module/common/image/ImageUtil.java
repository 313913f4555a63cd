package com.raltedex.live.module.common.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;

/**
 * Loads a goods or cover image, centre-cropped.
 */
public final class ImageUtil
{
    private ImageUtil()
    {
    }

    public static RequestBuilder<Drawable> load(Object url)
    {
        return ImageLoader.load(url).apply(new ImageOptions());
    }
}
