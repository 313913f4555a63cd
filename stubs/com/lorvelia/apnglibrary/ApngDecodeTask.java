// Stand-in for the maker's APNG library (not served): decodes the picture of a url that the image cache holds into
// a still drawable, the default image that an APNG carries for viewers without animation; a picture that the cache
// does not hold, or that does not decode, is onFailed.
package com.lorvelia.apnglibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class ApngDecodeTask {
    private final Context context;
    private final ApngCallbacks.ApngLoadListener listener;

    public ApngDecodeTask(Context context, ApngCallbacks.ApngLoadListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public void execute(final String url) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    File file = Glide.with(context).downloadOnly().load(url)
                            .apply(new RequestOptions().onlyRetrieveFromCache(true)).submit().get();
                    bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                } catch (Exception e) {
                    bitmap = null;
                }
                final Bitmap result = bitmap;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            listener.onSuccess(new BitmapDrawable(context.getResources(), result));
                        } else {
                            listener.onFailed(url);
                        }
                    }
                });
            }
        }).start();
    }
}
