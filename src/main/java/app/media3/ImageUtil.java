/*
 * Image helpers for saving a file to the gallery, reading EXIF rotation and pixel size, decoding a
 * rotated bitmap capped in width, and copying files. saveImage hands the file to MediaStoreSaver
 * on Android Q and later. Before Q, it copies the file into collectDir with copyFile and asks the
 * media scanner to index the copy. decodeScaledBitmap runs rotateBitmap and then scaleBitmap, and
 * isExtremeAspectRatio builds on getImageSize.
 */
package app.media3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageUtil {

    /**
     * Computed once at class load from the external storage root; saveImageToGallery creates the
     * folder when it is missing.
     */
    public static String collectDir =
            Environment.getExternalStorageDirectory() + "/acme_collect";

    public static void saveImage(Context context, String imagePath) {
        // From Android Q the file goes through MediaStore into DCIM/Camera; a missing source file
        // and a null Uri both show the failure toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File file = new File(imagePath);
            boolean isOk = false;
            if (file.exists()) {
                Uri uri = MediaStoreSaver.saveToDcim(context, file);
                isOk = uri != null;
            }
            Toast.makeText(context, isOk ? "保存成功!" : "保存失败!", Toast.LENGTH_SHORT).show();
        } else {
            saveImageToGallery(context, imagePath);
        }
    }

    public static void saveImageToGallery(Context context, String filePath) {

        // When external storage is not mounted, nothing is copied and no toast is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //文件夹
            File cameraFile = new File(collectDir);
            if (!cameraFile.exists()) {
                cameraFile.mkdirs();
            }
            File file = new File(filePath);
            if (file.exists()) {
                try {
                    //图片名字
                    if (filePath.lastIndexOf("?") != -1) {
                        filePath = filePath.substring(0, filePath.lastIndexOf("?"));
                    }
                    // The substring keeps the leading slash and always appends .jpg, so
                    // /a/b/photo.png becomes /photo.png.jpg.
                    String fileName = filePath.substring(filePath.lastIndexOf("/"), filePath.length())
                            + ".jpg";
                    // copyFile deletes a partial target on error, so the existence check below is
                    // how a failed copy is detected; an already existing target passes as success.
                    copyFile(file.getPath(), collectDir + "/" + fileName);
                    if (!new File(collectDir + "/" + fileName).exists()) {
                        throw new IOException("copy failed");
                    }
                    // The scan broadcast asks the media scanner to index the new file so the
                    // gallery can show it.
                    Uri uri = Uri.parse("file://" + collectDir + "/" + fileName);
                    if (context != null)
                        context.sendBroadcast(
                                new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    Toast.makeText(context, "已保存至" + collectDir + "/", Toast.LENGTH_SHORT)
                            .show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "保存失败，请重试", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "保存失败，请重试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Maps the EXIF orientation tag to degrees; other tag values, including mirrored ones, and an
     * unreadable file all give 0.
     */
    public static int getExifRotation(String path) {
        int rotation = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotation;
    }

    public static Bitmap decodeScaledBitmap(String path, int orientation) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // This bounds-only pass fills in the size fields of opts and normally returns no bitmap.
        opts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        opts.inJustDecodeBounds = false;

        // A sample size of 1 decodes at full resolution, and RGB_565 uses two bytes per pixel
        // instead of four for ARGB_8888.
        int scale = (int) (1f);
        opts.inSampleSize = scale;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inDither = false;
        opts.inPurgeable = true;
        opts.inInputShareable = true;

        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle(); // 回收之前bitmap
            bitmap = null;
        }
        // needRetry stays true only if the first decode threw, and then the same decode is tried
        // once more after a gc.
        boolean needRetry = true;
        try {
            bitmap = BitmapFactory.decodeFile(path, opts);// 加载新的位图
            needRetry = false;
        } catch (OutOfMemoryError err) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle(); // 回收之前bitmap
                bitmap = null;
            }
            Runtime.getRuntime().gc();
        } catch (Exception e) {
            Runtime.getRuntime().gc();
        }
        if (needRetry) {
            try {
                bitmap = BitmapFactory.decodeFile(path, opts);// 加载第二次新的位图
            } catch (Exception e) {
                opts.inPreferredConfig = Bitmap.Config.RGB_565;
                bitmap = BitmapFactory.decodeFile(path, opts);
            }
        }
        if (bitmap != null) {
            // An orientation of 90 becomes 270 before rotating, so a 90 from getExifRotation ends
            // up as a 270-degree rotation.
            if (orientation == 90) {// 原图片orientation为90时，矫正为180度
                orientation += 180;
            }
            bitmap = rotateBitmap(bitmap, orientation);

            int maxWidth = 1080;

            // Keeps the aspect ratio at width 1080 with integer math, e.g. 4000x3000 gives
            // 1080*3000/4000 = 810.
            int maxHeight = 1080 * bitmap.getHeight() / bitmap.getWidth();

            // 宽度不小于1080时，按宽1080等比缩放
            if (bitmap.getWidth() >= 1080) {
                bitmap = scaleBitmap(bitmap, maxWidth, maxHeight);
            }
        }
        return bitmap;
    }

    /**
     * Same mapping as getExifRotation, but any Exception is caught, not only IOException, and
     * yields 0.
     */
    public static int getExifRotationSafe(String path) {
        int rotation = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotation;
    }

    public static int[] getImageSize(String path) {
        // An empty path returns {0, 0} at once; a null path throws on isEmpty.
        if (path.isEmpty()) return new int[]{0, 0};
        int bitmapWidth = 0;
        int bitmapHeight = 0;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        bitmapWidth = options.outWidth;
        bitmapHeight = options.outHeight;
        // Android sets outWidth and outHeight to -1 when the bounds decode fails, so the EXIF
        // dimension tags are tried next, with 1 as the default when a tag is absent.
        if (bitmapHeight == -1 || bitmapWidth == -1) {
            try {
                ExifInterface exif = new ExifInterface(path);
                bitmapHeight = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1);
                bitmapWidth = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // As a last resort, the whole image is decoded just to read its size, then recycled.
        if (bitmapWidth <= 0 || bitmapHeight <= 0) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                bitmapWidth = bitmap.getWidth();
                bitmapHeight = bitmap.getHeight();
                try {
                    if (!bitmap.isRecycled()) bitmap.recycle();
                    bitmap = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Width comes first and height second in the returned pair.
        return new int[]{bitmapWidth, bitmapHeight};
    }

    public static boolean isExtremeAspectRatio(String path) {
        int[] size = getImageSize(path);
        // An unknown size counts as not extreme.
        if (size[0] > 0 && size[1] > 0) {
            int maxEdge = Math.max(size[0], size[1]);
            int minEdge = Math.min(size[0], size[1]);
            // Integer division truncates, so 2999x1000 gives a ratio of 2 and is not extreme,
            // while 3000x1000 gives 3 and is.
            int ratio = maxEdge / minEdge;
            return ratio >= 3;
        }
        return false;
    }

    public static void copyFile(String oldPath, String newPath) {
        File oldFile = new File(oldPath);
        File file = new File(newPath);
        // An existing target is left untouched; on an error the partial target is deleted, so the
        // caller finds no file.
        if (file.exists()) return;
        InputStream inStream = null;
        OutputStream fs = null;
        try {
            int byteread = 0;
            inStream = new FileInputStream(oldFile); // 读入原文件
            fs = new FileOutputStream(file);
            byte[] buffer = new byte[10244];
            while ((byteread = inStream.read(buffer)) != -1) {
                fs.write(buffer, 0, byteread);
            }
            fs.flush();
            fs.close();
            inStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            file.delete();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        } finally {
            closeQuietly(inStream);
            closeQuietly(fs);
        }
    }

    /**
     * Skips null and logs instead of throwing, so a failure while closing one stream cannot stop
     * the other from being closed.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 旋转图片
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        Bitmap retBitmap = null;
        Matrix m = new Matrix();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // createBitmap sizes the output to the rotated bounds, so 90 or 270 degrees swaps the
        // width and the height.
        m.postRotate(degree);
        try {
            retBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, m, true);
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
            retBitmap = null;
        }
        // If createBitmap runs out of memory, the input comes back unrotated.
        if (retBitmap == null) {
            retBitmap = bitmap;
        }
        // createBitmap can return the same object, for example at 0 degrees, so the input is
        // recycled only when a new bitmap replaced it; callers must use only the returned bitmap
        // afterwards.
        if (bitmap != retBitmap) {
            bitmap.recycle();
        }
        return retBitmap;
    }

    /*缩放*/
    private static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        int height = origin.getHeight();
        int width = origin.getWidth();
        // Separate x and y factors map the source exactly onto newWidth by newHeight, e.g.
        // 2160x1620 to 1080x810 uses 0.5 for both.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        return newBM;
    }
}
