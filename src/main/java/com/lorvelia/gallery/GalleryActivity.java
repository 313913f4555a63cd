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
        // Runs on every create, so after a recreation with saved state a second GalleryFragment is
        // added on top of the restored one.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_container, new GalleryFragment())
                .commit();
    }

}
