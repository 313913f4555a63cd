/*
 * Picks from a map of sizes the key whose width-to-height ratio lies nearest to the ratio of a
 * given width and height. ImageSize holds a candidate's dimensions and reports 0 as its ratio when
 * height is 0.
 */
package com.lorvelia.housekeeper.welnovik;

import java.util.Map;

public class ImageSizeMatcher {

    public static <T> T findClosestKey(int width, int height, Map<T, ImageSize> map) {
        if (height <= 0 || width <= 0 || map == null || map.size() == 0) {
            return null;
        }
        float sourceRatio = width * 1.0f / height;
        float minV = Float.MAX_VALUE;
        T closest = null;
        for (Map.Entry<T, ImageSize> size : map.entrySet()) {
            float targetRatio = size.getValue().getAspectRatio();
            float v = targetRatio - sourceRatio;
            // Example: source 800x600 gives 1.333, and candidates 4:3 and 16:9 differ by 0 and
            // 0.444, so the 4:3 key wins; strict less-than keeps the earlier entry on ties, in map
            // iteration order.
            if (Math.abs(v) < minV) {
                minV = Math.abs(v);
                closest = size.getKey();
            }
        }

        return closest;
    }

    public static class ImageSize {
        private final int width;
        private final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public float getAspectRatio() {
            return height != 0 ? width * 1.0f / height : 0;
        }

        @Override
        public String toString() {
            return "ImageSize{" +
                    "width=" + width +
                    ", height=" + height +
                    '}';
        }
    }
}
