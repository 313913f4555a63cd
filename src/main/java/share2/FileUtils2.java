/*
 * File and media helpers for the share code. They copy one file into another by streaming, guess
 * an image file's extension from its path, and turn a saved image's path into a URI, which on Q
 * looks the image up in MediaStore by file name.
 */
package share2;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils2 {




    /**
     * Returns false when the source doesn't exist or any copy step throws; an existing destination
     * is truncated and overwritten.
     */
    public static boolean copyFile(File sourceFile, File destFile) {
        boolean isSuccess = false;
        if (sourceFile.exists()) {
            if (!destFile.exists()) {
                try {
                    destFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Parent directories are never created, so a missing parent makes the output stream
            // fail and the method return false.
            try (InputStream inputStream = new FileInputStream(sourceFile);
                 FileOutputStream outputStream = new FileOutputStream(destFile)) {
                byte[] buffer = new byte[4096];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
                outputStream.flush();
                isSuccess = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }


    public static String getImageExtension(File file) {
        final String png = ".png";
        final String jpg = ".jpg";
        final String jpeg = ".jpeg";
        final String webp = ".webp";
        final String gif = ".gif";
        // A null or missing file falls back to .png. The suffix match is case-sensitive, so
        // photo.JPG also yields .png.
        if (file == null || !file.exists()) {
            return png;
        }
        String path = file.getAbsolutePath();
        if (path.endsWith(jpg)) {
            return jpg;
        } else if (path.endsWith(jpeg)) {
            return jpeg;
        } else if (path.endsWith(webp)) {
            return webp;
        } else if (path.endsWith(gif)) {
            return gif;
        }
        return png;
    }


    public static Uri getMediaUri(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri mediaUriExternal = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver contentResolver = TBaseModuleApplication.getContext().getContentResolver();
            // Matches on the last path segment only, e.g. /x/DCIM/IMG_1.jpg is looked up as
            // DISPLAY_NAME = IMG_1.jpg; with several matches the first row wins.
            Cursor cursor = contentResolver.query(mediaUriExternal, null, MediaStore.Images.Media.DISPLAY_NAME + "= ?",
                    new String[]{path.substring(path.lastIndexOf("/") + 1)}, null);

            Uri fileUri = null;
            if (cursor.moveToFirst()) {
                long imageId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                // Appending the row id to the images collection gives a content URI of the form
                // .../images/media/<id>.
                fileUri = ContentUris.withAppendedId(mediaUriExternal, imageId);
            }
            cursor.close();

            if (fileUri == null) {
                fileUri = Uri.fromFile(new File(path));
            }
            if (fileUri == null) {
                fileUri = Uri.parse(path);
            }
            return fileUri;
        } else {
            return Uri.parse(path);
        }
    }


}
