package storage;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves downloaded files where the user finds them: the public Downloads folder.
 */
public class FileSaver {

    public static class MediaUri {
        /**
         * Copies {@code file} into Downloads under {@code name} (with the file's extension) and
         * answers where it went; null when it could not be written.
         */
        public static Uri create(File file, String name) {
            String fileName = name;
            int dot = file.getName().lastIndexOf('.');
            if (dot > 0 && !name.endsWith(file.getName().substring(dot))) {
                fileName = name + file.getName().substring(dot);
            }
            Context context = TBaseModuleApplication.getContext();
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
                    Uri uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                    if (uri == null) {
                        return null;
                    }
                    try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                        copy(file, out);
                    }
                    return uri;
                }
                File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
                try (OutputStream out = new FileOutputStream(target)) {
                    copy(file, out);
                }
                return Uri.fromFile(target);
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }

        private static void copy(File file, OutputStream out) throws IOException {
            try (InputStream in = new FileInputStream(file)) {
                copy(in, out);
            }
        }

        private static void copy(InputStream in, OutputStream out) throws IOException {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }

    public static class BitmapToBytes {
        /** The bytes of the picture file at {@code path}; null when it can't be read. */
        public static byte[] readBytes(String path) {
            try (InputStream in = new FileInputStream(path)) {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                MediaUri.copy(in, out);
                return out.toByteArray();
            } catch (IOException e) {
                return null;
            }
        }
    }
}
