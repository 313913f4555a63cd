package com.lorvelia.supreme.sdk.utils;

import android.text.TextUtils;

import java.io.File;

/**
 * Checks and deletes files by path.
 */
public class FileUtils {
    public static boolean exists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /** Deletes the file at path; true when it is gone afterwards. An empty path deletes nothing. */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
