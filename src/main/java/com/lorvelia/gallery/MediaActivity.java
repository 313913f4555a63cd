package com.lorvelia.gallery;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * The screen that hosts the picker's pages (GalleryFragment): the pages start the preview from
 * here, so its result is handed on to them and to the app's callback (a picture edited from the
 * preview comes back in it); the app hears when the screen closes.
 */
public class MediaActivity extends AppCompatActivity {

    /**
     * The host's pages as tabs, the record page last, when it shows them as tabs (the record screen
     * shows the same tabs); this host shows one page, so none.
     */
    public static List<TabLayout.Tab> mPages;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        if (GalleryManager.getInstance().getCallback() instanceof GalleryCallback) {
            ((GalleryCallback) GalleryManager.getInstance().getCallback()).onGalleryActivityResult(this, requestCode,
                    resultCode, data, GalleryManager.getInstance().getSelection().getSelectedItems());
        }
    }

    @Override
    public void finish() {
        if (GalleryManager.getInstance().getCallback() != null) {
            GalleryManager.getInstance().getCallback().onGalleryFinish();
        }
        super.finish();
    }
}
