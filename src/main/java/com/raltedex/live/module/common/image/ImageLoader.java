package com.raltedex.live.module.common.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.sd.lib.context.AppContext;

/**
 * Loads the live part's images (covers, avatars, icons) through Glide.
 */
public final class ImageLoader
{
    private ImageLoader()
    {
    }

    public static RequestBuilder<Drawable> load(Object url)
    {
        return Glide.with(AppContext.get()).load(url);
    }

    /**
     * An avatar: cropped to a circle.
     */
    public static RequestBuilder<Drawable> loadHead(Object url)
    {
        return load(url).transform(new AvatarTransform());
    }

    public static RequestBuilder<Drawable> loadCircle(Object url)
    {
        return loadHead(url);
    }

    public static RequestBuilder<Drawable> loadHeadImage(Object url)
    {
        return loadHead(url);
    }

    public static Builder with(Context context)
    {
        return new Builder(context);
    }

    /**
     * A load with a placeholder shown until the image arrives.
     */
    public static final class Builder
    {
        private final Context mContext;
        private int mPlaceholder;

        private Builder(Context context)
        {
            mContext = context;
        }

        public Builder placeholder(int resId)
        {
            mPlaceholder = resId;
            return this;
        }

        public RequestBuilder<Drawable> load(Object url)
        {
            final RequestBuilder<Drawable> builder = Glide.with(mContext).load(url);
            return mPlaceholder == 0 ? builder : builder.placeholder(mPlaceholder);
        }
    }
}
