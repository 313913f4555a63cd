package r8;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.lorvelia.gallery.data.MediaData;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

/**
 * Loads a picture into a view with Glide: the uri when it has one, else the file path, with an
 * optional placeholder resource (0 for none) and listener. The picker's media (grid, selected bar,
 * preview) go through Picasso, tagged, so the grid's loads pause while it flings.
 */
public class ImageLoader {
    private static final String GRID_TAG = "gallery_grid";
    private static Picasso picasso;

    private static synchronized Picasso picasso(Context context) {
        if (picasso == null) {
            Picasso built = new Picasso.Builder(context.getApplicationContext()).build();
            try {
                Picasso.setSingletonInstance(built);
                picasso = built;
            } catch (IllegalStateException e) {
                picasso = Picasso.get();
            }
        }
        return picasso;
    }

    private static RequestCreator request(Context context, MediaData data) {
        Uri uri = data.fileUri != null ? data.fileUri : data.getFileUri();
        RequestCreator request = uri != null ? picasso(context).load(uri)
                : picasso(context).load(new File(String.valueOf(data.filePath)));
        return request.fit().centerInside();
    }

    /** A grid or selected-bar thumbnail. */
    public static void load(Context context, MediaData data, ImageView view) {
        request(context, data).tag(GRID_TAG).into(view);
    }

    /** A preview page's picture, tagged so that the page can cancel it, with its outcome. */
    public static void load(Context context, MediaData data, ImageView view, Object tag, Callback callback) {
        request(context, data).tag(tag).into(view, callback);
    }

    public static synchronized void pause() {
        if (picasso != null) {
            picasso.pauseTag(GRID_TAG);
        }
    }

    public static synchronized void resume() {
        if (picasso != null) {
            picasso.resumeTag(GRID_TAG);
        }
    }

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
