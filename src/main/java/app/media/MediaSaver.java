package app.media;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Media file helpers for the picker: copy a content uri's bytes to a local file, and whether a uri
 * can be read at all; for saving through MediaStore (Android Q on): put a file or a bitmap into the
 * shared collection under a folder, read a bitmap back, and empty the app's temp folder.
 */
public class MediaSaver {

    /**
     * Copies the uri's content into a new file in the app's cache (named name, else a temp name)
     * and returns that file; a uri that can't be read gives an empty file.
     */
    public static File copyToTemp(Context context, Uri uri, String name) {
        File dir = context.getCacheDir();
        File out;
        try {
            out = name != null ? new File(dir, name) : File.createTempFile("media", ".tmp", dir);
        } catch (IOException e) {
            out = new File(dir, "media_" + System.currentTimeMillis() + ".tmp");
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in != null) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    os.write(buf, 0, n);
                }
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        return out;
    }

    public static boolean isReadable(Context context, Uri uri) {
        if (uri == null) {
            return false;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    /**
     * Adds the file to the MediaStore collection under relativePath (e.g. DCIM) and copies its bytes
     * in; null when the row can't be made.
     */
    public static Uri insertIntoMediaStore(Context context, String relativePath, File file, Uri collection) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        Uri uri = context.getContentResolver().insert(collection, values);
        if (uri == null) {
            return null;
        }
        try (InputStream in = new java.io.FileInputStream(file);
             OutputStream os = context.getContentResolver().openOutputStream(uri)) {
            if (os != null) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    os.write(buf, 0, n);
                }
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            context.getContentResolver().delete(uri, null, null);
            return null;
        }
        return uri;
    }

    /**
     * Saves the bitmap as a JPEG into the pictures collection under DCIM.
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream os = context.getContentResolver().openOutputStream(uri)) {
            if (os != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            context.getContentResolver().delete(uri, null, null);
            return null;
        }
        return uri;
    }

    public static Bitmap loadBitmap(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null ? BitmapFactory.decodeStream(in) : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Deletes the files of the app's "temp" folder; false when one of them can't be deleted.
     */
    public static boolean clearTemp(Context context) {
        File dir = context.getExternalFilesDir("temp");
        boolean all = true;
        File[] files = dir != null ? dir.listFiles() : null;
        if (files != null) {
            for (File f : files) {
                all &= f.delete();
            }
        }
        return all;
    }
}
