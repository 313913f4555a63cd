/*
 * Writes a bitmap as a timestamp-named PNG under the app's storage root and returns its absolute
 * path, or null when writing failed.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;

import storage.StorageDirs;
import format.FileNameFormatter;

import java.io.File;
import java.io.FileOutputStream;

public class CoverImageSaver {

    /**
     * 保存封面图片文件到指定位置
     *
     * @return 文件路径
     */
    public String saveCover(Bitmap bitmap, Context context) {
        File dirFile = new File(StorageDirs.getRootPath(context));
        if (!dirFile.exists()) {
            // Creates the root directory and any missing parents on first use.
            dirFile.mkdirs();
        }
        File file = new File(dirFile, FileNameFormatter.format(System.currentTimeMillis()) + "-cover.png");
        boolean saved;
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect; compress returns false when
            // encoding fails.
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            saved = false;
        }
        // When writing failed, the partial file is removed and null is returned.
        if (!saved) {
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }
}
