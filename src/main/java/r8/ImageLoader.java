package r8;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;

/**
 * Loads a picture into a view with Glide: the uri when it has one, else the file path, with an
 * optional placeholder resource (0 for none) and listener.
 */
public class ImageLoader {
    public static void loadImage(Context context, String path, int placeholder, Uri uri, ImageView view,
                                 RequestListener<Drawable> listener) {
        Object source = uri != null && !TextUtils.isEmpty(uri.toString()) ? uri : path;
        com.bumptech.glide.RequestBuilder<Drawable> request = Glide.with(context).load(source).listener(listener);
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        request.into(view);
    }
}
