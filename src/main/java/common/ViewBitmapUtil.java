package common;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a captured view's bitmap to a file.
 */
public class ViewBitmapUtil {
  /** Writes the bitmap at full quality; recycles it afterwards when asked. True once written. */
  public static boolean saveBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format, boolean recycle) {
    if (bitmap == null || file == null) {
      return false;
    }
    boolean saved = false;
    try (FileOutputStream out = new FileOutputStream(file)) {
      saved = bitmap.compress(format, 100, out);
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (recycle && !bitmap.isRecycled()) {
        bitmap.recycle();
      }
    }
    return saved;
  }
}
