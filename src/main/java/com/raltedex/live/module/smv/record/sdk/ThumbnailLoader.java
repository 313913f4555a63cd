package com.raltedex.live.module.smv.record.sdk;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Loads a video's thumbnails of a given count and size, each told to the listener on the main thread as it comes,
 * then all of them.
 */
public interface ThumbnailLoader
{
    void loadThumbnails(int count, int width, int height, ThumbnailListener listener);

    void cancel();

    interface ThumbnailListener
    {
        void onThumbnail(int index, long timeUs, Bitmap bitmap);

        void onSuccess(List<Bitmap> thumbnails);
    }
}
