package com.lorvelia.gallery.scan.loader;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import com.lorvelia.gallery.data.Album;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the album and album-media queries off the main thread and hands each cursor to its listener
 * on the main thread. The listener owns the cursor it receives.
 */
public class AlbumLoaderManager {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AlbumMediaCollection.AlbumMediaListener mediaListener;
    private Album currentAlbum;

    public void init(Activity activity, AlbumMediaCollection.AlbumMediaListener listener) {
        mediaListener = listener;
    }

    public Album getCurrentAlbum() {
        return currentAlbum;
    }

    public void loadAlbums(Activity activity, final AlbumCollection.AlbumCollectionListener listener) {
        final ContentResolver resolver = activity.getContentResolver();
        EXECUTOR.execute(() -> {
            final Cursor cursor = AlbumCollection.query(resolver);
            mainHandler.post(() -> {
                if (currentAlbum == null && cursor.moveToFirst()) {
                    currentAlbum = Album.fromCursor(cursor);
                    loadMedia(activity, mediaListener, currentAlbum);
                }
                cursor.moveToPosition(-1);
                listener.onCursorLoaded(cursor);
            });
        });
    }

    public void loadMedia(Activity activity, final AlbumMediaCollection.AlbumMediaListener listener, final Album album) {
        if (listener == null) {
            return;
        }
        currentAlbum = album;
        final ContentResolver resolver = activity.getContentResolver();
        EXECUTOR.execute(() -> {
            final Cursor cursor = AlbumMediaCollection.query(resolver, album);
            mainHandler.post(() -> {
                if (cursor == null) {
                    listener.onAlbumMediaReset();
                } else {
                    listener.onAlbumMediaLoad(cursor, album);
                }
            });
        });
    }

    /**
     * Loads the given album (the preview's, from the grid), or the camera roll when it is null.
     */
    public void load(Activity activity, AlbumMediaCollection.AlbumMediaListener listener, Album album) {
        loadMedia(activity, listener, album);
    }
}
