package com.lorvelia.module_share.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.lorvelia.module_share.bean.MSTImageItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import compress.ImageCompressor;

public class MSTBitmapUtil {
    private MSTBitmapUtil() {
    }

    /**
     * 图片转base64，带 data:image/jpeg;base64, 前缀
     */

    public static String bitmap2Base64(String url) {
        // Both encoders take their bytes from MSTImageItem.getContent and return null if it
        // throws.
        MSTImageItem item = new MSTImageItem("", url, 0, 0);
        byte[] compressBytes;
        try {
            compressBytes = item.getContent();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // NO_WRAP leaves out line breaks so the result can go into a data URL.
        String base64 = Base64.encodeToString(compressBytes, Base64.NO_WRAP);

        return "data:image/jpeg;base64," + base64;
    }

    /**
     * 图片转base64
     */

    public static String bitmap2base64(String url) {
        MSTImageItem item = new MSTImageItem("", url, 0, 0);
        byte[] compressBytes;
        try {
            compressBytes = item.getContent();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        String base64 = Base64.encodeToString(compressBytes, Base64.NO_WRAP);

        return base64;
    }

    /**
     * 质量压缩
     *
     * @param bitmap
     * @param size   压缩的字节size 大小
     * @return
     */
    public static byte[] compressByQuality(Bitmap bitmap, long size) {
        return compressByQualityFix(bitmap, size);
    }

    public static byte[] compressByQualityFix(Bitmap bitmap, long size) {
        // Returns null for an empty bitmap or a non-positive size.
        if (isEmptyBitmap(bitmap) || size <= 0) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int quality = 100;
        // If quality 100 already fits, those bytes are returned as they are.
        if (baos.size() > size) {
            baos.reset();
            quality = 0;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            // If even quality 0 is not smaller than the size, the quality 0 output is returned.
            if (baos.size() < size) {
                int max = 100;
                int min = quality;
                // 二分查找最接近目标大小的质量
                while (min < max) {
                    // When min and max are adjacent, this compresses once at middle (equal to
                    // min), which fits, and stops.
                    boolean isTop = (min == max - 1);
                    // Example: with min 0 and max 100 the first try is 50; if that is too big, max
                    // becomes 50 and the next try is 25.
                    int middle = (min + max) / 2;
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, middle, baos);
                    if (isTop) {
                        break;
                    }
                    long tmpByte = baos.size();
                    if (tmpByte == size) {
                        break;
                    } else if (tmpByte > size) {
                        max = middle;
                    } else {
                        min = middle;
                    }
                }
            }

        }
        return baos.toByteArray();
    }

    public static Bitmap createBestSizeBitmap(String imageUrl, int mMaxWidth, int mMaxHeight) {
        Bitmap resultBitmap = null;

        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

        // No size limit: decode directly with RGB_565.
        if (mMaxWidth == 0 && mMaxHeight == 0) {
            decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            resultBitmap = BitmapFactory.decodeFile(imageUrl, decodeOptions);
        } else {
            // Split the actual reading of the bitmap and the resizing
            decodeOptions.inJustDecodeBounds = true;
            // The bounds-only pass fills outWidth and outHeight without allocating pixels.
            BitmapFactory.decodeFile(imageUrl, decodeOptions);
            int actualWidth = decodeOptions.outWidth;
            int actualHeight = decodeOptions.outHeight;

            // Then compute the dimensions we would ideally like to decode to.
            int desiredWidth =
                    getResizedDimension(mMaxWidth, mMaxHeight, actualWidth, actualHeight);
            int desiredHeight =
                    getResizedDimension(mMaxHeight, mMaxWidth, actualHeight, actualWidth);

            // Decode to the nearest power of two scaling factor.
            decodeOptions.inJustDecodeBounds = false;
            // Subsampling first cuts decode memory; exact scaling follows below.
            decodeOptions.inSampleSize =
                    findBestSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);
            Bitmap tempBitmap = BitmapFactory.decodeFile(imageUrl, decodeOptions);

            // If necessary, scale down to the maximal acceptable size.
            if (tempBitmap != null
                    && (tempBitmap.getWidth() > desiredWidth
                    || tempBitmap.getHeight() > desiredHeight)) {
                resultBitmap =
                        Bitmap.createScaledBitmap(tempBitmap, desiredWidth, desiredHeight, true);
                // The intermediate bitmap is recycled only when a scaled copy replaced it.
                tempBitmap.recycle();
            } else {
                resultBitmap = tempBitmap;
            }
        }

        return resultBitmap;
    }

    /**
     * Returns the largest power of two not exceeding the smaller ratio. Example: 4000x3000 to
     * 1000x1000 gives ratios 4 and 3, so 2.
     */
    private static int findBestSampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
        double wr = (double) actualWidth / desiredWidth;
        double hr = (double) actualHeight / desiredHeight;
        double ratio = Math.min(wr, hr);
        float n = 1.0f;
        while ((n * 2) <= ratio) {
            n *= 2;
        }

        return (int) n;
    }

    /**
     * Scales one side of a rectangle to fit aspect ratio.
     *
     * @param maxPrimary      Maximum size of the primary dimension (i.e. width for max width), or
     *                        zero to maintain aspect ratio with secondary dimension
     * @param maxSecondary    Maximum size of the secondary dimension, or zero to maintain aspect
     *                        ratio with primary dimension
     * @param actualPrimary   Actual size of the primary dimension
     * @param actualSecondary Actual size of the secondary dimension
     */
    private static int getResizedDimension(int maxPrimary, int maxSecondary, int actualPrimary, int actualSecondary) {
        // If no dominant value at all, just return the actual.
        if ((maxPrimary == 0) && (maxSecondary == 0)) {
            return actualPrimary;
        }

        // If primary is unspecified, scale primary to match secondary's scaling ratio.
        if (maxPrimary == 0) {
            double ratio = (double) maxSecondary / (double) actualSecondary;
            return (int) (actualPrimary * ratio);
        }

        // With no secondary limit the primary simply takes its maximum.
        if (maxSecondary == 0) {
            return maxPrimary;
        }

        double ratio = (double) actualSecondary / (double) actualPrimary;
        int resized = maxPrimary;

        // If the secondary dimension would exceed its maximum, scale down to fit it
        if (resized * ratio > maxSecondary) {
            resized = (int) (maxSecondary / ratio);
        }
        return resized;
    }

    private static boolean isEmptyBitmap(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    /**
     * Runs at most five compression passes until the file is no larger than kb*1024 bytes. Each
     * pass starts from the previous output.
     */
    public static File compressByQuality(Context context, File file, long kb) throws IOException {
        int REQUEST_SIZE = 5;
        long size = file.length();
        long maxSize = kb * 1024;//kb压缩
        int i = REQUEST_SIZE;
        while (size > maxSize && i > 0) {
            File files = ImageCompressor.with(context)
                    .setMaxSize(85)
                    .load(file).get().get(0);
            // This second with() call's result is unused.
            ImageCompressor.with(context);
            file = files;
            size = file.length();
            i--;
        }
        return file;
    }
}
