package com.lorvelia.supreme.sdk.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import app.imageloader.ImageRequestBuilder;
import imageload.ImageLoader;

/**
 * The SDK's image loader under its shrunk name, as the live modules call it: g.a(context), then
 * a(url) the source, c(res) the placeholder, a(res) the error image, d(px) the corner radius,
 * a(scaleType), and b(view) loads it. Hands on to the app's ImageLoader.
 */
public final class g
{
    private final ImageRequestBuilder mBuilder;

    private g(Context context)
    {
        mBuilder = ImageLoader.with(context);
    }

    public static g a(Context context)
    {
        return new g(context);
    }

    public g a(String url)
    {
        mBuilder.load(url);
        return this;
    }

    public g c(int placeholderResId)
    {
        mBuilder.placeholder(placeholderResId);
        return this;
    }

    public g a(int errorResId)
    {
        mBuilder.error(errorResId);
        return this;
    }

    public g d(int radiusPx)
    {
        mBuilder.radius(radiusPx);
        return this;
    }

    public g a(TSDKScaleType scaleType)
    {
        mBuilder.scaleType(scaleType);
        return this;
    }

    public void b(ImageView view)
    {
        mBuilder.into(view);
    }
}
