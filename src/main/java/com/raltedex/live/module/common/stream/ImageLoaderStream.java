package com.raltedex.live.module.common.stream;

import android.content.Context;
import android.widget.ImageView;

import com.raltedex.live.module.common.image.ImageLoader;

/**
 * Loads an image into a view for the live part's rows; DEFAULT hands on to the part's ImageLoader.
 */
public interface ImageLoaderStream
{
    ImageLoaderStream DEFAULT = new ImageLoaderStream()
    {
        @Override
        public void loadImage(Context context, String uri, ImageView imageView)
        {
            ImageLoader.with(context).load(uri).into(imageView);
        }
    };

    void loadImage(Context context, String uri, ImageView imageView);
}
