package com.lorvelia.gallery;

/**
 * Hands the app's GalleryListener to the GalleryManager.
 */
public class GalleryListenerSetter {
    public static void setListener(GalleryListener listener) {
        GalleryManager.getInstance().setListener(listener);
    }
}
