/*
 * Hosts GalleryPreViewFragment in fl_container and passes results back: RESULT_OK for request 206
 * is returned to the caller with the same data, and the activity closes.
 */
package com.lorvelia.gallery;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * @描述 图片预览类
 */

public class GalleryPreViewActivity extends AppCompatActivity {

    private GalleryPreViewFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_activity_preview);
        mFragment = (GalleryPreViewFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (mFragment == null) {
            mFragment = new GalleryPreViewFragment();
            // The fragment is added only when none was restored, so recreation reuses the existing
            // copy.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container,mFragment).commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The data is passed through setResult, so the GalleryFragment that started this screen
        // with 209 gets RESULT_OK and closes as well.
        if (resultCode == RESULT_OK && requestCode == 206) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void finish() {
        // Runs on every finish, including the one triggered by the default back handling.
        if (GalleryManager.getInstance().getCallback() != null) {
            GalleryManager.getInstance().getCallback().onPreViewFinish();
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // The fragment's backUp runs first, then the default handling closes the activity.
        if(mFragment!=null){
            mFragment.backUp();
        }
        super.onBackPressed();
    }
}
