/*
 * Gives the share module one place to put images and videos into shared storage and get Uris for
 * them, branching on whether the device runs Android Q (API 29) or later. On Q and later,
 * ImageStore writes through MediaSaver into MediaStore. Below Q, it copies into a folder under the
 * external storage root or uses MediaStore.Images.Media.insertImage. Util deletes by Uri, copies
 * content back into the app's temp area and checks readability. Every member is static and reads
 * ShareManager.mContext at each call.
 */
package com.lorvelia.module_share.utils;

import app.media.MediaSaver;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.lorvelia.module_share.ShareManager;

import java.io.File;
import java.net.URI;

/**
 * 管理Android 分区存储的工具类
 * Android Q 及以上通过 MediaStore 访问公共目录，以下版本直接使用文件路径
 */
public class MSAndroidQStorage {

    /**
     * True on API 29 or later; the version branches in this file go through this check.
     */
    public static boolean uponAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * 图片存储辅助类，将图片存储在外部存储空间
     *
     */
    public static class ImageStore {
        /**
         * Picture 目录
         */
        private final static String DCIM_PATH = Environment.DIRECTORY_DCIM;
        /**
         * Below Q, saved names are this prefix followed by the current time in milliseconds and,
         * for copied files, the image suffix.
         */
        private final static String PREFIX = "IMG_";

        /**
         * 根据本地的文件构建 Uri
         *
         * @param file 文件
         * @return 返回构建 Uri 对象，用于传递到其他应用分享图片
         */
        public static Uri createUriFromFile(File file) {
            // On Q and later, MediaSaver inserts the file into MediaStore under DCIM, and its Uri
            // is returned.
            if (uponAndroidQ()) {
                return MediaSaver.insertIntoMediaStore(
                        ShareManager.mContext,
                        DCIM_PATH,
                        file,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            } else {
                // The target is <external root>/DCIM/IMG_<millis><suffix>. The suffix follows the
                // source's extension and defaults to .png. The DCIM folder is not created here; if
                // it is missing, the output stream fails to open, copy returns false and the
                // result is null.
                File imageStoreFile = new File(
                        Environment.getExternalStorageDirectory()
                                + File.separator
                                + DCIM_PATH
                                + File.separator
                                + PREFIX
                                + System.currentTimeMillis()
                                + MSFileOperationHelper.getImageSuffix(file)
                );
                // A failed copy gives null, as the MediaStore branch does.
                return MSFileOperationHelper.copy(file, imageStoreFile) ? Util.getUriFromFile(imageStoreFile) : null;
            }

        }

        /**
         * 根据本地的图片构建 Uri
         *
         * @param bitmap 图片
         * @return 返回构建 Uri 对象，用于传递到其他应用分享图片
         */
        public static Uri createUriFromBitmap(Bitmap bitmap) {
            // Below Q, insertImage returns a content Uri string. getUriFromFilePath then runs it
            // through MSFileOperationHelper.getUriFromPath, which below Q only parses it.
            if (uponAndroidQ()) {
                return MediaSaver.saveBitmap(ShareManager.mContext, bitmap);
            } else {
                return getUriFromFilePath(
                        MediaStore.Images.Media.insertImage(ShareManager.mContext.getContentResolver(),
                                bitmap,
                                PREFIX + System.currentTimeMillis(), ""));
            }
        }


        /**
         * 获取文件的 Uri 值，不同的版本 Uir不一样
         *
         * @param filePath 文件目录值
         * @return 返回文件对应的 Uri 路径
         */
        public static Uri getUriFromFilePath(String filePath) {
            return MSFileOperationHelper.getUriFromPath(filePath);
        }


        /**
         * 根据文件构建 Uri
         *
         * @param file 文件
         * @return 返回构建 Uri 对象，用于传递到其他应用分享图片
         */
        public static Uri getUriFromFile(File file) {
            return Uri.fromFile(file);
        }

        /**
         * 获取图片保存在公共目录的 Bitmap 对象
         *
         * @param uri 文件 Uri
         * @return 返回文件对应的 Bitmap 图像
         */
        public static Bitmap getBitmapFromUri(Uri uri) {
            return MediaSaver.loadBitmap(ShareManager.mContext, uri);
        }

        /**
         * 当向 DCIM 存放的文件更新或是新增后，通知公共目录有新变化，也就是公共目录有新的文件。
         *
         * @param uri 文件的 Uri
         */
        public static void notifyMediaScanUnderQ(Uri uri) {
            // The scanner broadcast is sent only below Q; on Q and later the call does nothing.
            if (!uponAndroidQ()) {
                Intent scannerIntend = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scannerIntend.setData(uri);
                ShareManager.mContext.sendBroadcast(scannerIntend);
            }
        }

        public interface ImageDownloadListener {
            void onSuccess(Uri uri);
        }

    }

    public static class Video {

        private final static String MOVIES_PATH = Environment.DIRECTORY_MOVIES;

        /**
         * 将视频文件从应用程序沙箱存储到外部存储空间
         *
         * @param localFile 应用程序沙箱存储的视频文件
         */
        public static void copySandboxToExternal(File localFile) {
            // There is no version check here. The file always goes through MediaSaver into Movies,
            // and the returned Uri is discarded.
            MediaSaver.insertIntoMediaStore(
                    ShareManager.mContext,
                    MOVIES_PATH,
                    localFile,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        }


        /**
         * 构建 mp4 视频文件的路径
         *
         * @param fileName 文件名称
         * @return 返回文件的绝对路径
         */
        public static String createMp4File(String fileName) {
            // Only a path is built; no file is created. On Q and later it lies in the app's
            // external files "temp" folder.
            if (uponAndroidQ()) {
                File tempSDFile = new File(
                        ShareManager.mContext.getExternalFilesDir("temp")
                                + "/"
                                + fileName
                                + ".mp4");
                return tempSDFile.getAbsolutePath();
            } else {
                File fileDir = new File(Environment.getExternalStorageDirectory()
                        + File.separator
                        + MOVIES_PATH);
                // Below Q, the public Movies folder is created if it is missing; the mkdirs result
                // is not checked.
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }
                // The extra "/" after the separator collapses because File normalizes the path, so
                // the name "clip" gives <root>/Movies/clip.mp4.
                File tempSDFile = new File(
                        Environment.getExternalStorageDirectory()
                                + File.separator
                                + MOVIES_PATH
                                + File.separator
                                + "/"
                                + fileName
                                + ".mp4");
                return tempSDFile.getAbsolutePath();
            }
        }
    }

    public static class Util {
        /**
         * 删除沙盒路径
         */
        public static boolean deleteSandBoxTempDirectory() {
            return MediaSaver.clearTemp(ShareManager.mContext);
        }

        /**
         * 将公共目录的文件copy 到应用程序沙盒临时文件中
         *
         * @param uri      公共目录文件的Uri
         * @param fileName 保存在沙盒中的文件的名称
         * @return 返回沙盒目录下的文件对象
         */
        public static File copyToSandBoxTemporary(Uri uri, String fileName) {
            return MediaSaver.copyToTemp(ShareManager.mContext, uri, fileName);
        }

        /**
         * 根据Uri 删除数据
         *
         * @param uri 文件的Uri
         */
        public static int deleteFormUri(Uri uri) {
            // -1 means nothing was deleted or a step threw. A null Uri, a Uri that is neither
            // content: nor an absolute file: URI, or a missing file or a directory all end here.
            int result = -1;
            try {
                if (uri.toString().startsWith("content://")) {
                    // A content Uri returns the ContentResolver's count of deleted rows.
                    result = ShareManager.mContext.getContentResolver().delete(uri, null, null);
                } else {
                    File file = new File(new URI(uri.toString()));
                    if (file.exists() && file.isFile()) {
                        // The return is 1 if the file was deleted and 0 if delete failed.
                        result = file.delete() ? 1 : 0;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * 根据本地的文件构建 Uri
         *
         * @param file 文件
         * @return 返回构建 Uri 对象，用于传递到其他应用分享图片
         */
        public static Uri getUriFromFile(File file) {
            return Uri.fromFile(file);
        }

        /**
         * 文件是否存在
         *
         * @param uri 文件的 Uri
         * @return 返回true，则说明文件存在
         */
        public static boolean isFileExists(Uri uri) {
            // Existence is judged by whether MediaSaver can read the Uri.
            return MediaSaver.isReadable(ShareManager.mContext, uri);
        }
    }
}
