/*
 * Copies an image file into the shared MediaStore image collection under a relative folder.
 * insertImage fills in the name, title, MIME type and relative path. writeToMediaStore then
 * inserts the row and streams the file's bytes into the new entry. saveToDcim targets DCIM/Camera
 * with a MIME type guessed from the file name.
 */
package app.media3;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MediaStoreSaver {

    /**
     * Checks only the end of the lower-cased name; anything other than jpg, jpeg, png or gif falls
     * back to image/jpeg, so photo.webp is stored as image/jpeg.
     */
    private static String guessMimeType(String fileName) {
        String extension = fileName.toLowerCase();
        if (extension.endsWith("jpg") || extension.endsWith("jpeg")) {
            return "image/jpeg";
        } else if (extension.endsWith("png")) {
            return "image/png";
        } else if (extension.endsWith("gif")) {
            return "image/gif";
        }
        return "image/jpeg"; //默认jpg
    }

    @RequiresApi(api = 29)
    public static Uri saveToDcim(Context context, File file) {
        return insertImage(context, null, Environment.DIRECTORY_DCIM + "/Camera", file);
    }

    private static Uri writeToMediaStore(Context context, ContentValues values, File file) {
        ContentResolver contentResolver = context.getContentResolver();
        // The row is created before any bytes are written; a null Uri skips the copy and null is
        // returned.
        Uri insertedUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values);
        OutputStream out = null;
        BufferedInputStream inputStream = null;
        try {
            try {
                inputStream = new BufferedInputStream(new FileInputStream(file));
                // With no output stream, nothing is copied, but the inserted Uri is still
                // returned.
                out = insertedUri != null ? contentResolver.openOutputStream(insertedUri) : null;
                if (out != null) {
                    // FileUtils.copy exists only from Android Q, so older versions copy with a
                    // 4096-byte loop instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        FileUtils.copy(inputStream, out);
                    } else {
                        byte[] buffer = new byte[4096];
                        int length = 0;
                        while ((length = inputStream.read(buffer)) != -1) {
                            out.write(buffer, 0, length);
                        }
                        out.flush();
                    }
                }
            } catch (IOException e) {
                // On an I/O error the inserted row is deleted and null is returned, so the caller
                // can treat null as failure.
                context.getContentResolver().delete(insertedUri, null, null);
                insertedUri = null;
            }

        } catch (Throwable e) {
            // Other errors are only logged, and the Uri is returned even if the copy did not
            // finish.
            Log.e("MediaStore", "Error saving file: " + e.getMessage());
        } finally {
            // Both streams are closed whether or not the copy succeeded.
            try {
                if (out != null) {
                    out.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return insertedUri;
    }

    /**
     * 保存文件到指定目录
     *
     * @param context context
     * @param mimeType MimeType. 可选
     * @param relativePath 相对存储路径。例如保存到DCIM的 Camera 目录下，那么相对路径对应为：DIRECTORY_DCIM + "/Camera"
     * @param file 待保存的文件
     * @return 插入媒体库后的 Uri
     */
    @RequiresApi(api = 29)
    public static Uri insertImage(Context context, String mimeType, String relativePath, File file) {
        ContentValues values = new ContentValues();
        // The file's own name, extension included, is used as both the display name and the title.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        if (mimeType == null) {
            values.put(MediaStore.Images.Media.MIME_TYPE, guessMimeType(file.getName()));
        } else {
            values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        }

        values.put(MediaStore.Images.Media.TITLE, file.getName());
        // RELATIVE_PATH exists only from API 29, which is why these methods are marked as needing
        // Q.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
        return writeToMediaStore(context, values, file);
    }
}
