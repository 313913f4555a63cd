package com.lorvelia.gallery;

/**
 * What the app hands the gallery for its toasts and for going back to the main screen; each
 * method does nothing until overridden.
 */
public class GalleryListener {
    public void GalleryShowToast(String msg) {
    }

    public void onMainActivity() {
    }
}
