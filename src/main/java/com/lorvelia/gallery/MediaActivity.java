package com.lorvelia.gallery;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that hosts the picker's pages (GalleryFragment); the app hears when it closes.
 */
public class MediaActivity extends AppCompatActivity {

    @Override
    public void finish() {
        if (GalleryManager.getInstance().getCallback() != null) {
            GalleryManager.getInstance().getCallback().onGalleryFinish();
        }
        super.finish();
    }
}
