package com.lorvelia.housekeeper.common.image;

/**
 * The shown height of a cover in a column of the given width: the picture's own height-to-width
 * ratio, held between the lowest and the highest ratio given; a picture of unknown size is square.
 */
public class ImageSizeCalculator {

    public static int calculateHeight(int width, int height, float maxRatio, float minRatio, int columnWidth) {
        float ratio = width > 0 && height > 0 ? (float) height / width : 1f;
        ratio = Math.max(minRatio, Math.min(maxRatio, ratio));
        return Math.round(columnWidth * ratio);
    }
}
