package testenv;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

/**
 * The phone's media store (the system's "media" provider, which Robolectric lacks): the pictures in a folder, each as a
 * row of MediaStore's files table, its folder as its album (bucket). A query runs as SQL over those rows, with the
 * caller's projection, selection, arguments and order; the images and video tables are the files table's images and
 * videos, and each picture is its own thumbnail (the images' thumbnails table); a row's content address opens its file,
 * and a new row's file is made in the phone's storage.
 */
public class PhoneMedia extends ContentProvider {
    private static final Map<String, String> TYPES = Map.of("png", "image/png", "jpg", "image/jpeg",
            "jpeg", "image/jpeg", "gif", "image/gif", "webp", "image/webp");
    private SQLiteDatabase db;

    /** Makes the pictures under folder (at any depth) the phone's media store. */
    public static void register(File folder) {
        PhoneMedia media = Robolectric.buildContentProvider(PhoneMedia.class).create(MediaStore.AUTHORITY).get();
        media.add(folder);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT,"
                + " mime_type TEXT, media_type INTEGER, _size INTEGER, width INTEGER, height INTEGER,"
                + " orientation INTEGER, duration INTEGER, date_added INTEGER, date_modified INTEGER,"
                + " datetaken INTEGER, bucket_id TEXT, bucket_display_name TEXT, relative_path TEXT)");
        db.execSQL("CREATE VIEW thumbnails AS SELECT _id, _id AS image_id, 1 AS kind, _data, width, height, media_type"
                + " FROM files WHERE media_type=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        return true;
    }

    private void add(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File each : files) add(each);
            return;
        }
        String name = file.getName();
        String mime = TYPES.get(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
        if (mime == null || !file.isFile()) return;
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        try (InputStream picture = new FileInputStream(file)) {
            BitmapFactory.decodeStream(picture, null, size);
        } catch (IOException e) {
            return;
        }
        File album = file.getParentFile();
        ContentValues row = new ContentValues();
        row.put("_data", file.getAbsolutePath());
        row.put("_display_name", name);
        row.put("title", name.substring(0, name.lastIndexOf('.')));
        row.put("mime_type", mime);
        row.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        row.put("_size", file.length());
        row.put("width", Math.max(size.outWidth, 0));
        row.put("height", Math.max(size.outHeight, 0));
        row.put("orientation", 0);
        row.put("duration", 0);
        row.put("date_added", file.lastModified() / 1000);
        row.put("date_modified", file.lastModified() / 1000);
        row.put("datetaken", file.lastModified());
        row.put("bucket_id", String.valueOf(album.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode()));
        row.put("bucket_display_name", album.getName());
        row.put("relative_path", "Pictures/" + album.getName() + "/");
        db.insert("files", null, row);
    }

    /** The table an address names: the images' thumbnails, else the files. */
    private static String table(Uri uri) {
        return uri.getPath() != null && uri.getPath().contains("/thumbnails") ? "thumbnails" : "files";
    }

    /** The rows an address names: the files table, or its images or videos, or one row by its id. */
    private static String rows(Uri uri, String selection) {
        String path = uri.getPath() == null ? "" : uri.getPath();
        String where = path.contains("/images/") ? "media_type=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                : path.contains("/video/") ? "media_type=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                : path.contains("/audio/") ? "media_type=" + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO : "1";
        if (uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+")) {
            where += " AND _id=" + ContentUris.parseId(uri);
        }
        return selection == null || selection.isEmpty() ? where : where + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        return db.query(table(uri), projection, rows(uri, selection), args, null, null, order);
    }

    /** A query by arguments (Android 11's): selection, arguments, order and page ("LIMIT" or "LIMIT offset OFFSET"). */
    @Override
    public Cursor query(Uri uri, String[] projection, Bundle query, CancellationSignal cancel) {
        if (query == null) return query(uri, projection, null, null, null);
        String limit = query.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        if (limit == null && query.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            limit = query.getInt(ContentResolver.QUERY_ARG_LIMIT) + " offset " + query.getInt(ContentResolver.QUERY_ARG_OFFSET, 0);
        }
        if (limit != null) limit = limit.trim().replaceFirst("(?i)^(\\d+)\\s+offset\\s+(\\d+)$", "$2,$1");
        return db.query(table(uri), projection, rows(uri, query.getString(ContentResolver.QUERY_ARG_SQL_SELECTION)),
                query.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), null, null,
                query.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit);
    }

    /** The row's file, opened for reading or, as the mode asks, for writing (a new row's file is made). */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor row = db.query("files", new String[] {"_data"}, rows(uri, null), null, null, null, null)) {
            if (!row.moveToFirst()) throw new FileNotFoundException(uri.toString());
            File file = new File(row.getString(0));
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor row = db.query("files", new String[] {"mime_type"}, rows(uri, null), null, null, null, null)) {
            return row.moveToFirst() ? row.getString(0) : null;
        }
    }

    /**
     * A new row (a picture that a screen saves or that the camera takes), of the address's type; without a file of its
     * own it gets one in the phone's storage, under its relative path and name, as the system's store gives it.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String path = uri.getPath() == null ? "" : uri.getPath();
        if (!values.containsKey("media_type")) {
            values.put("media_type", path.contains("/images/") ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    : path.contains("/video/") ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : 0);
        }
        if (!values.containsKey("_data")) {
            String folder = values.containsKey("relative_path") ? values.getAsString("relative_path") : "Pictures/";
            String name = values.containsKey("_display_name") ? values.getAsString("_display_name") : "media" + System.currentTimeMillis();
            values.put("_data", new File(Environment.getExternalStorageDirectory(), folder + "/" + name).getAbsolutePath());
        }
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete("files", rows(uri, selection), args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("files", values, rows(uri, selection), args);
    }
}
