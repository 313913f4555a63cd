/*
 * Receives an image's width and height in pixels, as readImageSize reports them.
 */
package app.media.util;

public interface SizeCallback {
    void onSizeRead(int width, int height);
}
