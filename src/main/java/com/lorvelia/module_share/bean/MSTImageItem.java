/*
 * Form item for an image file. getContent decodes a downscaled bitmap, rotates it to its EXIF
 * orientation and encodes it as JPEG. getFileName renames the extension to match, and the MIME
 * type is fixed to image/jpeg. The work is redone on every getContent call; nothing is cached.
 */
package com.lorvelia.module_share.bean;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class MSTImageItem extends MSTBaseFormItem {

    private final int maxWidth;
    private final int maxHeight;
    /**
     * Full path as passed in, used for decoding and EXIF; the base class keeps only the last
     * segment.
     */
    private final String imageFileName;

    /**
     * A width or height of 0 means no limit on that axis; both 0 decode at full size.
     */
    public MSTImageItem(String name, String fileName, int width, int height) {
        super(name, fileName);
        this.maxHeight = height;
        this.maxWidth = width;
        this.imageFileName = fileName;
    }

    /**
     * Example: a 4000x3000 file with limits 1000x1000 gets desired 1000x750 and sample size 4, so
     * the decode already fits and no extra scaling runs.
     */
    public static Bitmap createBestSizeBitmap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap;
        if (maxWidth == 0 && maxHeight == 0) {
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            bitmap = BitmapFactory.decodeFile(path, options);
        } else {
            // Bounds-only pass: fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int actualWidth = options.outWidth;
            int actualHeight = options.outHeight;
            int desiredWidth = getResizedDimension(maxWidth, maxHeight, actualWidth, actualHeight);
            int desiredHeight = getResizedDimension(maxHeight, maxWidth, actualHeight, actualWidth);
            options.inJustDecodeBounds = false;
            options.inSampleSize = findBestSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);
            Bitmap tempBitmap = BitmapFactory.decodeFile(path, options);
            // The exact resize only ever shrinks; a decode already within the desired size is kept
            // as is, and the oversized intermediate is recycled.
            if (tempBitmap != null && (tempBitmap.getWidth() > desiredWidth || tempBitmap.getHeight() > desiredHeight)) {
                bitmap = Bitmap.createScaledBitmap(tempBitmap, desiredWidth, desiredHeight, true);
                tempBitmap.recycle();
            } else {
                bitmap = tempBitmap;
            }
        }

        return bitmap;
    }

    /**
     * Largest power of two not above the smaller shrink ratio, at least 1. Example: 4000x3000 to
     * 1000x1000 gives ratios 4 and 3, n = 3, result 2.
     */
    public static int findBestSampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
        double ratio1 = (double) actualWidth / (double) desiredWidth;
        double ratio2 = (double) actualHeight / (double) desiredHeight;
        double n = Math.min(ratio1, ratio2);

        // 取不超过缩放比例的最大2的幂
        float m;
        for (m = 1.0F; m * 2.0F <= n; m *= 2.0F) {
        }

        return (int) m;
    }

    /**
     * Only the three pure EXIF rotations are applied; any other orientation, a missing tag
     * (parseInt of null) or an unreadable file gives rotation 0.
     */
    public static Bitmap fixAutoOrientation(String imgFileName, Bitmap bitmap) {
        int rotate = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(imgFileName);
            String orientString = exifInterface.getAttribute(ExifInterface.TAG_ORIENTATION);
            int orientation = Integer.parseInt(orientString);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                default:
                    rotate = 0;
                    break;
            }
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }

        Matrix matrix = new Matrix();
        matrix.postRotate((float) rotate);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Computes one axis while keeping aspect ratio. Example: 4000x3000 with maxWidth 0 and
     * maxHeight 600 gives width 4000*600/3000 = 800 via the second branch and height 600 via the
     * third.
     */
    private static int getResizedDimension(int maxPrimary, int maxSecondary, int actualPrimary, int actualSecondary) {
        if (maxPrimary == 0 && maxSecondary == 0) {
            return actualPrimary;
        } else if (maxPrimary == 0) {
            double ratio = (double) maxSecondary / (double) actualSecondary;
            return (int) ((double) actualPrimary * ratio);
        } else if (maxSecondary == 0) {
            return maxPrimary;
        } else {
            // Both limits set: use maxPrimary unless that pushes the other axis past maxSecondary,
            // then derive it from maxSecondary instead.
            double ratio = (double) actualSecondary / (double) actualPrimary;
            int resized = maxPrimary;
            if ((double) maxPrimary * ratio > (double) maxSecondary) {
                resized = (int) ((double) maxSecondary / ratio);
            }

            return resized;
        }
    }

    @Override
    public byte[] getContent() throws Exception {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        try {
            Bitmap bitmap = createBestSizeBitmap(imageFileName, maxWidth, maxHeight);

            if (bitmap == null) {
                return null;
            }

            Bitmap newBitmap = fixAutoOrientation(imageFileName, bitmap);

            newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
        } catch (OutOfMemoryError e) {
            throw new Exception(e.getMessage());
        }
        return outputStream.toByteArray();
    }

    @Override
    public String getFileName() {
        String parentFileName = super.getFileName();
        if (TextUtils.isEmpty(parentFileName)) {
            return null;
        }

        int index = parentFileName.lastIndexOf(".");

        if (index == -1) {
            return parentFileName + ".jpg";
        } else if (index == parentFileName.length()) {
            return parentFileName + "jpg";
        } else {
            return parentFileName.substring(0, index) + ".jpg";
        }
    }

    @Override
    public String getMimeType() {
        return "image/jpeg";
    }
}
