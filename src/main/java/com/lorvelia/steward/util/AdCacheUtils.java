package com.lorvelia.steward.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Whether an ad's picture is in the image cache already, answered on the main thread.
 */
public class AdCacheUtils {

    public interface CacheCheckListener {
        void onResult(boolean b);
    }

    public static void checkCache(Context context, final String url, final CacheCheckListener listener) {
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean cached;
                try {
                    cached = Glide.with(app).downloadOnly().load(url)
                            .apply(new RequestOptions().onlyRetrieveFromCache(true)).submit().get() != null;
                } catch (Exception e) {
                    cached = false;
                }
                final boolean result = cached;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(result);
                    }
                });
            }
        }).start();
    }
}
