package com.lorvelia.gallery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows GalleryFragment in fl_container.
 */
public class GalleryActivity extends MediaActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_activity_preview);
        // Added only on a fresh create; after a recreation with saved state the restored
        // GalleryFragment is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_container, new GalleryFragment())
                    .commit();
        }
    }

}
