package com.lorvelia.gallery.scan.loader;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;

import com.lorvelia.gallery.data.Album;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the album list from MediaStore: the camera roll (all images and videos), all videos, then
 * one row per bucket, newest first, each with its cover uri and item count.
 */
public class AlbumCollection {
    public interface AlbumCollectionListener {
        void onCursorLoaded(Cursor cursor);

        void onCursorReset();
    }

    static final String[] COLUMNS = {MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "uri", "count"};

    static Cursor query(ContentResolver resolver) {
        MatrixCursor albums = new MatrixCursor(COLUMNS);
        Cursor c = AlbumMediaCollection.query(resolver, null);
        if (c == null) {
            return albums;
        }
        Map<String, Object[]> buckets = new LinkedHashMap<>();
        String allCover = null;
        String videoCover = null;
        int videos = 0;
        try {
            while (c.moveToNext()) {
                String mime = c.getString(c.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
                String uri = com.lorvelia.gallery.data.MediaData.valueOf(c).fileUri.toString();
                if (allCover == null) allCover = uri;
                if (mime != null && mime.startsWith("video")) {
                    if (videoCover == null) videoCover = uri;
                    videos++;
                }
                String id = c.getString(c.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
                Object[] row = buckets.get(id);
                if (row == null) {
                    row = new Object[]{id, c.getString(c.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)), uri, 0L};
                    buckets.put(id, row);
                }
                row[3] = (Long) row[3] + 1;
            }
            albums.addRow(new Object[]{Album.CAMERA_BUCKET_ID, Album.CAMERA_BUCKET_ID, allCover, (long) c.getCount()});
        } finally {
            c.close();
        }
        if (videos > 0) {
            albums.addRow(new Object[]{Album.ALL_VIDEO_BUCKET_ID, Album.ALL_VIDEO_BUCKET_ID, videoCover, (long) videos});
        }
        for (Object[] row : buckets.values()) {
            albums.addRow(row);
        }
        return albums;
    }
}
