/*
 * Turns image files into Base64 JPEG text through BitmapCompressor, and decodes image files into
 * bitmaps scaled to fit requested bounds. The decode path first reads only the file's dimensions
 * and derives a target size that keeps the aspect ratio. It then decodes at a power-of-two sample
 * size, and rescales exactly if the sampled bitmap is still larger than the target.
 */
package appcommon;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.lorvelia.api.network.BitmapCompressor;

/**
 * compress图片.
 */
public class ImageUtils {

    /**
     * 图片转换为Base64的编码，可以直接粘贴到<img src="....."/>url
     */
    public static String toBase64DataUri(String filePath) {

        // The Base64 text is encoded without line breaks, so the data URI stays on one line; null
        // is returned if compression throws.
        BitmapCompressor compressor = new BitmapCompressor("", filePath, 0, 0);
        byte[] bytes;
        try {
            bytes = compressor.compressToJpeg();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return "data:image/jpeg;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String toBase64(String filePath) {

        // Same compression as toBase64DataUri, but returns the bare Base64 text without the
        // data-URI prefix; null on failure.
        BitmapCompressor compressor = new BitmapCompressor("", filePath, 0, 0);
        byte[] bytes;
        try {
            bytes = compressor.compressToJpeg();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }


    /**
     * Get the correct sampled bitmap.
     *
     * @return Bitmap
     */
    public static Bitmap decodeSampledBitmap(String filePath, int maxSize, int r) {
        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Both bounds zero means no limit: the file is decoded at full size in RGB_565 (2 bytes
        // per pixel); the result may be null if decoding fails.
        if (maxSize == 0 && r == 0) {
            //无需压缩
            // 设置色彩模式
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            bitmap = BitmapFactory.decodeFile(filePath, options);
        } else {
            // 对图片进行压缩
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            // The same helper serves both sides with its arguments swapped, so maxSize bounds
            // width and r bounds height. For a 4000x3000 source with bounds 1000,1000, width is
            // 1000 and height is 1000/(4000/3000) = 750.
            int newWidth = calculateScaledSize(maxSize, r, outWidth, outHeight);
            int newHeight = calculateScaledSize(r, maxSize, outHeight, outWidth);
            options.inJustDecodeBounds = false;
            // For the 4000x3000 example both ratios are 4, so the file decodes straight to
            // 1000x750.
            options.inSampleSize = calculateInSampleSize(outWidth, outHeight, newWidth, newHeight);
            bitmap = BitmapFactory.decodeFile(filePath, options);
            if (bitmap == null) {
                return null;
            }

            // Sampling only reaches powers of two, so a final scaled copy brings the bitmap to
            // exactly newWidth x newHeight, and the intermediate bitmap is recycled.
            if (bitmap.getWidth() > newWidth || bitmap.getHeight() > newHeight) {
                Bitmap compressBMP = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
                bitmap.recycle();
                bitmap = compressBMP;
            }
        }
        return bitmap;
    }

    /**
     * Returns the largest power-of-two sample size that does not exceed the smaller of the two size ratios.
     *
     * @return The ideal in sample size.
     */
    private static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        // heightRatio holds width/reqWidth and widthRatio holds height/reqHeight; taking the
        // smaller keeps both sides at or above their targets.
        final double heightRatio = (double) width / (double) reqWidth;
        final double widthRatio = (double) height / (double) reqHeight;

        final double inSampleSize = Math.min(heightRatio, widthRatio);

        float n = 1.0f;
        // Doubles n while the next power stays within the ratio; for example, a ratio of 5.3 gives
        // 4, and any ratio below 2 gives 1.
        while ((n * 2) <= inSampleSize) {
            n *= 2;
        }

        return (int) n;
    }

    /**
     * Calculate the scaled bitmap resolution for one of the dimensions.
     */
    private static int calculateScaledSize(int destWidth, int destHeight, int srcWidth, int srcHeight) {
        // destWidth bounds the side being computed and destHeight the other side; with both bounds
        // zero the source size is kept.
        if (destWidth == 0 && destHeight == 0) {
            return srcWidth;
        } else {
            if (destWidth == 0) {
                // Only the other side is bounded, so this side scales by that ratio; for example,
                // destHeight 500, srcHeight 2000 and srcWidth 1000 give 250.
                return (int) (srcWidth * ((double) destHeight / (double) srcHeight));
            } else if (destHeight == 0) {
                return destWidth;
            } else if (destWidth * ((double) srcHeight / (double) srcWidth)
                    > (double) destHeight) {
                // Taking this side's bound would push the other side past its bound, so this side
                // is derived from the other bound instead.
                return (int) ((double) destHeight / ((double) srcHeight / (double) srcWidth));
            } else {
                return destWidth;
            }
        }
    }
}
