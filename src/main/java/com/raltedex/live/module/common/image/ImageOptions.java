package com.raltedex.live.module.common.image;

import com.bumptech.glide.request.RequestOptions;

/**
 * Options of a cover image: centre-cropped (mode 0) or fitted whole (mode 1).
 */
public class ImageOptions extends RequestOptions
{
    public ImageOptions()
    {
        centerCrop();
    }

    public ImageOptions setMode(int mode)
    {
        if (mode == 1)
        {
            fitCenter();
        } else
        {
            centerCrop();
        }
        return this;
    }
}
