// Stand-in for the chat SDK's io.rong.imkit.widget.AsyncImageView: a portrait view. Glide shows the
// picture at its address (web, file, content or resource), with the default picture while it loads,
// when it fails or when there is no address.
package io.rong.imkit.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class AsyncImageView extends ImageView {
    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAvatar(String url, int defaultResId) {
        setAvatar(url == null || url.isEmpty() ? null : Uri.parse(url), defaultResId);
    }

    public void setResource(String url, int defaultResId) {
        setAvatar(url, defaultResId);
    }

    public void setAvatar(Uri uri) {
        setAvatar(uri, 0);
    }

    public void setAvatar(int resId) {
        setImageResource(resId);
    }

    private void setAvatar(Uri uri, int defaultResId) {
        setTag(uri);
        Glide.with(this).load(uri).placeholder(defaultResId).error(defaultResId).into(this);
    }

    /** Clips the picture to corners of this radius (px). */
    public void setCornerRadius(final int radius) {
        setOutlineProvider(new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(android.view.View view, android.graphics.Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(radius > 0);
    }
}
