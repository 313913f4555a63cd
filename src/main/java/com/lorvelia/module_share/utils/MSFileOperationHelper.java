/*
 * Copies files byte by byte, picks an image suffix from a file's path, and turns a path into a
 * Uri. On Android Q or later, that Uri comes from a MediaStore lookup by display name.
 */
package com.lorvelia.module_share.utils;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.lorvelia.module_share.ShareManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MSFileOperationHelper {
    /**
     * Returns false if the source is missing or any stream step throws. An existing target is
     * truncated and overwritten, and a failed createNewFile is only printed, since opening the
     * output stream decides the result. Data moves in 4 KB chunks.
     */
    public static boolean copy(File fromFile, File toFile) {
        if (fromFile.exists()) {
            if (!toFile.exists()) {
                try {
                    toFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try (
                    InputStream input = new FileInputStream(fromFile);
                    FileOutputStream output = new FileOutputStream(toFile)
            ) {
                byte[] buf = new byte[4096];
                for (int bytesRead; (bytesRead = input.read(buf)) != -1; ) {
                    output.write(buf, 0, bytesRead);
                }
                output.flush();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * 获取图片文件后缀，默认.png
     *
     * @param file 图片文件
     * @return 文件后缀
     */
    public static String getImageSuffix(File file) {
        // Matching is case-sensitive, so "a.JPG", an unknown extension, a missing file or null all
        // give ".png".
        String result = ".png";
        if (file == null || !file.exists()) {
            return result;
        }
        String absPath = file.getAbsolutePath();
        if (absPath.endsWith(".jpg"))
            result = ".jpg";
        else if (absPath.endsWith(".jpeg"))
            result = ".jpeg";
        else if (absPath.endsWith(".webp"))
            result = ".webp";
        else if (absPath.endsWith(".gif"))
            result = ".gif";
        return result;
    }

    /**
     * 获取文件对应的 Uri 值
     *
     * @param path 文件路径
     * @return 返回文件对应的 Uri
     */
    public static Uri getUriFromPath(String path) {
        Uri result = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // The display name is the text after the last "/", so "/x/DCIM/IMG_1.jpg" searches for
            // "IMG_1.jpg". The first matching image row's _ID becomes a content Uri.
            String columnName = path.substring(path.lastIndexOf("/") + 1);
            Cursor cursor =
                    ShareManager.mContext.getContentResolver().query(externalUri, null,
                            MediaStore.Images.Media.DISPLAY_NAME + "= ?", new String[]{columnName},
                            null);
            if (cursor.moveToFirst()) {
                long id =
                        cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                result = ContentUris.withAppendedId(externalUri, id);
            }
            cursor.close();
            if (result == null) {
                File file = new File(path);
                result = Uri.fromFile(file);
            }
            if (result == null) {
                result = Uri.parse(path);
            }
        } else {
            result = Uri.parse(path);
        }
        return result;
    }
}
