/*
 * Builds image file locations in an "images" folder, turns them into content URIs through
 * FileProvider and starts the system camera so it writes into one of them. The folder sits under
 * the app's external files directory when external storage is mounted and under its internal files
 * directory otherwise, and it is created on first use. startCamera names the file after the
 * current time in milliseconds with a ".jpg" suffix and passes its URI as EXTRA_OUTPUT. It returns
 * the absolute path so the caller can read the photo when the result for requestCode comes back.
 */
package com.lorvelia.housekeeper.base.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.io.File;

public class ImageFileHelper {
    // 图片文件
    public static File imageFile(String fileName) {
        File imageDirectory;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            imageDirectory = new File(
                    TBaseModuleApplication.getContext().getExternalFilesDir(null),
                    "images");
        } else {
            imageDirectory = new File(TBaseModuleApplication.getContext().getFilesDir(),
                    "images");
        }
        if (!imageDirectory.exists()) {
            imageDirectory.mkdirs();
        }
        return new File(imageDirectory, fileName);
    }

    public static Uri getFileUri(File imageFile) {
        // The authority string has to match a FileProvider declared by the app, and getUriForFile
        // throws IllegalArgumentException for a file outside that provider's configured paths.
        return FileProvider.getUriForFile(TBaseModuleApplication.getContext(),
                // app -- Provider -- fileName 对应关系。
                "com.lorvelia.housekeeper.base.provider.TFileProvider", imageFile);
    }

    public static String getFilePath(File imageFile) {
        return imageFile.getAbsolutePath();
    }

    public String startCamera(Activity activity, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File imageFile = ImageFileHelper.imageFile(
                System.currentTimeMillis() + ".jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getFileUri(imageFile));
        activity.startActivityForResult(intent, requestCode);
        return imageFile.getAbsolutePath();
    }
}
