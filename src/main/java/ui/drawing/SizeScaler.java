/*
 * Works out a scaled size from an image's aspect ratio relative to the shared maxSize.
 */
package ui.drawing;

/**
 * ImageViewSizeScaling
 */

public class SizeScaler {

    /**
     * Must be set before use; while it is 0, every result is 0.
     */
    public static int maxSize;

    public static int computeScaledSize(int width, int height, float scale, float threshold) {
        if (height == 0 || width == 0) {
            return maxSize;
        }
        if (threshold < 0.0001F) {
            threshold = 0.0001F;
        }
        if (scale > 10000F) {
            scale = 10000F;
        }

        // The result is maxSize times height over width, limited to between maxSize/scale and
        // maxSize/threshold. With maxSize 1000, width 400 and height 300, the result is 750.
        if (height * threshold > width) {
            return (int) (maxSize * 1.0F / threshold);
        } else if (height * scale < width) {
            return (int) (maxSize * 1.0F / scale);
        } else {
            return (int) (maxSize * 1.0 * height / width);
        }
    }
}
