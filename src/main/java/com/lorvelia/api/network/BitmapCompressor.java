/*
 * Turns an image file into JPEG bytes: compressToJpeg decodes it at a reduced size through
 * decodeSampledBitmap, turns it upright with rotateByExif, and encodes it at quality 80.
 * decodeSampledBitmap reads only the bounds first and fits the requested box with
 * computeTargetSize, keeping the aspect ratio. It then picks a power-of-two subsampling factor
 * with computeSampleSize before the real decode.
 */
package com.lorvelia.api.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapCompressor extends FileFormPart {
    private final String filePath;
    /**
     * Pixel box for the decode; a zero side is left free, and both sides zero decode at full size.
     */
    private final int maxHeight;
    private final int maxWidth;

    public BitmapCompressor(String name, String filePath, int maxWidth, int maxHeight) {
        super(name, filePath);
        this.maxHeight = maxHeight;
        this.maxWidth = maxWidth;
        this.filePath = filePath;
    }

    /**
     * 根据实际大小来进行解码缓存
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth,
                                             int reqHeight) {
        Bitmap bitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        if (reqWidth == 0 && reqHeight == 0) {
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            bitmap = BitmapFactory.decodeFile(path, options);
        } else {
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int decodeWidth = options.outWidth, decodeHeight = options.outHeight;

            // Example: a 4000x3000 image in a 1000x1000 box gives 1000 by 750.
            int desiredWidth = computeTargetSize(reqWidth, reqHeight, decodeWidth, decodeHeight);
            int desiredHeight = computeTargetSize(reqHeight, reqWidth, decodeHeight, decodeWidth);

            options.inJustDecodeBounds = false;
            options.inSampleSize = computeSampleSize(decodeWidth, decodeHeight, desiredWidth, desiredHeight);
            bitmap = BitmapFactory.decodeFile(path, options);
            // Subsampling shrinks only by powers of two, so the decode can still be too large; an
            // exact resize follows and the larger bitmap is recycled.
            if (bitmap != null && (bitmap.getWidth() > desiredWidth || bitmap.getHeight() > desiredHeight)) {
                Bitmap tbitmap = Bitmap.createScaledBitmap(bitmap, desiredWidth, desiredHeight, true);
                bitmap.recycle();
                bitmap = tbitmap;
            }
        }
        return bitmap;
    }
    /**
     * 根据实际图片大小和需要压缩的大小计算sampleSize，根据步长2进行增加计算
     * @param width 图片实际宽
     * @param height 图片实际高
     * @param desiredWidth 要压缩的宽
     * @param desiredHeight 要压缩的高
     */
    public static int computeSampleSize(int width, int height, int desiredWidth, int desiredHeight) {
        // Takes the largest power of two not above the smaller shrink ratio, so neither side falls
        // below its target: a ratio of 3 gives 2, 4 gives 4, and below 2 gives 1.
        double reversal = Math.min((double) width / desiredWidth, (double) height / desiredHeight);
        int result = 1;

        while (result * 2 <= reversal) {
            result *= 2;
        }

        return result;
    }

    /**
     * 图片旋转角度
     */
    public static Bitmap rotateByExif(String filePath, Bitmap bitmap) {
        int degree = 0;

        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            // A missing orientation tag makes parseInt throw NumberFormatException, which is
            // caught here, so the rotation stays 0.
            switch (Integer.parseInt(exifInterface.getAttribute(ExifInterface.TAG_ORIENTATION))) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;

                default:
                    break;
            }
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }

        Matrix matrix = new Matrix();
        matrix.postRotate(degree);

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
    /**
     * 根据图片实际大小与加载目标大小进行计算图片需要加载的新的大小
     */
    private static int computeTargetSize(int template, int antiTemplate, int target, int antiTarget) {
        // With both limits zero the real side is kept. With only this limit zero the side is
        // scaled from the other limit (4000x3000 with height 500 gives width 666). With only the
        // other limit zero this limit is returned. Otherwise this limit is cut when keeping the
        // aspect ratio would push the other side past its own limit.
        if (template == 0 && antiTemplate == 0)
            return target;

        if (template == 0)
            return (int) (target * ((double) antiTemplate / antiTarget));

        if (antiTemplate == 0)
            return template;

        double antiScale = (double) antiTarget / target;

        return (template * antiScale > antiTemplate) ?
                (int) (antiTemplate / antiScale) : template;
    }
    /**
     * 压缩加旋转
     */
    @Override
    public byte[] compressToJpeg() throws Exception {
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            Bitmap bitmap = decodeSampledBitmap(this.filePath, this.maxWidth, this.maxHeight);

            if (bitmap != null) {
                bitmap = rotateByExif(this.filePath, bitmap);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            } else {
                // A file that cannot be decoded gives null, not an empty array.
                return null;
            }
        } catch (OutOfMemoryError e) {
            throw new Exception(e.getMessage());
        }

        return stream.toByteArray();
    }
}
