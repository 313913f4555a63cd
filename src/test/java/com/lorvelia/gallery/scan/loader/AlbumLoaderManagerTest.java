package com.lorvelia.gallery.scan.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.lorvelia.gallery.data.Album;
import com.lorvelia.gallery.data.MediaData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlbumLoaderManagerTest {

    /** MediaStore's files table in an in-memory SQLite database, queried with the caller's SQL. */
    public static class FakeMediaProvider extends ContentProvider {
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, mime_type TEXT, media_type INTEGER,"
                    + " _size INTEGER, width INTEGER, height INTEGER, orientation INTEGER, duration INTEGER,"
                    + " _data TEXT, bucket_id TEXT, bucket_display_name TEXT, date_modified INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return db.query("files", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("files", null, values)));
        }

        @Override
        public String getType(Uri uri) { return null; }

        @Override
        public int delete(Uri uri, String s, String[] a) { return 0; }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private void add(Activity activity, String mime, int type, String bucket, long modified) {
        ContentValues v = new ContentValues();
        v.put("mime_type", mime);
        v.put("media_type", type);
        v.put("_size", 100);
        v.put("width", 40);
        v.put("height", 30);
        v.put("orientation", 90);
        v.put("duration", 0);
        v.put("_data", "/sdcard/" + bucket + "/" + modified);
        v.put("bucket_id", bucket);
        v.put("bucket_display_name", bucket);
        v.put("date_modified", modified);
        activity.getContentResolver().insert(MediaStore.Files.getContentUri("external"), v);
    }

    private static void waitFor(List<?> list, int size) throws InterruptedException {
        for (int i = 0; i < 1500 && list.size() < size; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loadsAlbumsAndTheCameraRollsMediaNewestFirst() throws Exception {
        Robolectric.buildContentProvider(FakeMediaProvider.class).create(MediaStore.AUTHORITY);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        add(activity, "image/jpeg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "Camera", 1);
        add(activity, "video/mp4", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, "Camera", 3);
        add(activity, "image/png", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "Shots", 2);
        add(activity, "audio/mp3", MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO, "Music", 4);

        final List<String> albums = new ArrayList<>();
        final List<MediaData> media = new ArrayList<>();
        AlbumLoaderManager manager = new AlbumLoaderManager();
        manager.init(activity, new AlbumMediaCollection.AlbumMediaListener() {
            @Override
            public void onAlbumMediaLoad(Cursor cursor, Album album) {
                while (cursor.moveToNext()) media.add(MediaData.valueOf(cursor));
            }

            @Override
            public void onAlbumMediaReset() {
            }
        });
        manager.loadAlbums(activity, new AlbumCollection.AlbumCollectionListener() {
            @Override
            public void onCursorLoaded(Cursor cursor) {
                while (cursor.moveToNext()) {
                    Album album = Album.fromCursor(cursor);
                    albums.add(album.getBucketId() + ":" + album.getCount());
                }
            }

            @Override
            public void onCursorReset() {
            }
        });
        waitFor(media, 3);

        assertEquals("[-1:3, -2:1, Camera:2, Shots:1]", albums.toString());
        assertNotNull(manager.getCurrentAlbum());
        assertEquals(3, media.size());
        assertEquals("video/mp4", media.get(0).mimeType);
        assertEquals(Uri.parse("content://media/external/video/media/2"), media.get(0).fileUri);
        assertEquals(30, media.get(2).width);
    }
}
