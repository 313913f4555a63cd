/*
 * Static helpers for the upload code: logging gated by a shared debug flag, dp-to-pixel
 * conversion, recursive deletion of files and folders, detection of the device's natural
 * orientation, readable size strings and MIME lookup from a path's extension. deleteFolder sends a
 * path to deleteFile or deleteDirectory. deleteDirectory calls itself and deleteFile for each
 * child and stops at the first failure.
 */
package com.lorvelia.supreme.sdk.upload;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Surface;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 工具类
 */
public class Utils {

    /**
     * Shared mutable switch read by log; any code can set it, and while it is false log writes
     * nothing.
     */
    public static boolean debug = false;

    static public void log(String debugMsg) {
        if (debug) {
            // Messages go to logcat at info level under a fixed tag, wrapped in brackets, so "abc"
            // is logged as "[abc]".
            Log.i("TSDKUploadManage", "[" + debugMsg + "]");
        }
    }

    /**
     * 屏幕DP转相素
     */
    static public int convertDipToPixels(Context context, int dip) {
        // applyDimension returns a float scaled by display density, and the cast truncates it, so
        // 1 dp at density 1.5 gives 1 px, not 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dip,
                context.getResources().getDisplayMetrics());
    }

    /**
     * 删除文件夹
     *
     * @param folderPath ：文件夹完整绝对路径
     */
    static public boolean deleteFolder(String folderPath) {
        File file = new File(folderPath);
        // A missing path returns false before dispatch, so callers can't tell "nothing to delete"
        // from a failed delete.
        if (!file.exists()) {
            return false;
        }

        if (file.isFile()) {
            return deleteFile(folderPath);
        } else {
            return deleteDirectory(folderPath);
        }
    }

    /**
     * 删除文件
     */
    static public boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * 删除文件夹以及目录下的文件
     */
    static public boolean deleteDirectory(String filePath) {
        //如果filePath不以文件分隔符结尾，自动添加文件分隔符
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        // flag holds the last child's result. On the first failure the loop stops, so children
        // already removed stay removed and later ones are left in place.
        boolean flag = true;
        //删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // listFiles() returns null when the directory cannot be read, and the directory is then
        // reported as not deleted.
        if (files == null) {
            return false;
        }
        for (int i = 0; i != files.length; ++i) {
            if (files[i].isFile()) {
                //删除子文件
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            } else {
                //删除子目录
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        if (!flag) {
            return false;
        }
        //删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获得窗口的默认方向
     */
    public static int getDeviceDefaultOrientation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Configuration config = context.getResources().getConfiguration();

        int rotation = windowManager.getDefaultDisplay().getRotation();

        // The configuration orientation follows the current rotation, so being landscape at 0 or
        // 180 degrees, or portrait at 90 or 270, means the natural orientation is landscape. A
        // phone held sideways (rotation 90, landscape) gives portrait. Undefined orientations also
        // fall to portrait.
        if (((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) &&
                config.orientation == Configuration.ORIENTATION_LANDSCAPE)
                || ((rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) &&
                config.orientation == Configuration.ORIENTATION_PORTRAIT)) {
            return Configuration.ORIENTATION_LANDSCAPE;
        } else {
            return Configuration.ORIENTATION_PORTRAIT;
        }
    }


    /**
     * Units step by 1024 with two decimals: 1023 gives "1023B", 1536 gives "1.50K", and 1048575
     * rounds to "1024.00K". Negative lengths take the "B" branch.
     */
    public static String getFileSizeFormat(long fileLength) {

        DecimalFormat df = new DecimalFormat("0.00");
        double fileSizeString;
        if (fileLength < 1024) {
            return fileLength + "B";
        } else if (fileLength < 1024 * 1024) {
            fileSizeString = (double) fileLength * 1.0 / 1024;
            return df.format(fileSizeString) + "K";
        } else if (fileLength < 1024 * 1024 * 1024) {
            fileSizeString = (double) fileLength * 1.0 / (1024 * 1024);
            return df.format(fileSizeString) + "M";
        } else {
            fileSizeString = (double) fileLength * 1.0 / (1024 * 1024 * 1024);
            return df.format(fileSizeString) + "G";
        }
    }

    /**
     * 根据文件路径获取MIME类型
     */
    public static String getMimeType(String filePath) {
        // If the first lookup gives no extension, for example for a name with a space, whitespace
        // is removed and the lookup is tried again. An unrecognised extension can still make
        // getMimeTypeFromExtension return null.
        String url = MimeTypeMap.getFileExtensionFromUrl(filePath);
        String mimeType;
        if (!TextUtils.isEmpty(url)) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            mimeType = mime.getMimeTypeFromExtension(url);
        } else {
            // "my photo.jpg" becomes "myphoto.jpg", which yields the extension "jpg".
            filePath = filePath.replaceAll("\\s+", "");
            url = MimeTypeMap.getFileExtensionFromUrl(filePath);
            if (!TextUtils.isEmpty(url)) {
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                mimeType = mime.getMimeTypeFromExtension(url);
            } else {
                // Only when neither attempt finds an extension is the result the empty string.
                mimeType = "";
            }
        }
        return mimeType;
    }

}
