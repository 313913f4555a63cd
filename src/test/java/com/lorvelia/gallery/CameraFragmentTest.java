package com.lorvelia.gallery;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.gallery.data.MediaData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The picker's camera page, with the permissions granted and no camera to open. */
@RunWith(RobolectricTestRunner.class)
public class CameraFragmentTest {

    @Test
    public void visiblePageStartsTheCameraDisablesWhatNeedsOneAndCloseTellsThePicker() throws Exception {
        final boolean[] finished = {false};
        GalleryManager.getInstance().start(new GalleryCallback() {
            @Override
            public void onGalleryData(Activity activity, List<MediaData> datas, int imageLimit, int mediaType) {
            }

            @Override
            public void onCameraFinish() {
                finished[0] = true;
            }
        }, 1, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CameraFragment page = new CameraFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        page.setUserVisibleHint(true);
        long deadline = System.currentTimeMillis() + 5000;
        while (page.ivSwitch.isEnabled() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertNotNull(page.getChildFragmentManager().findFragmentByTag("CameraInstance"));
        assertFalse(page.ivSwitch.isEnabled());
        assertFalse(page.ivFlashSwitch.isEnabled());
        assertTrue(page.ivClose.isEnabled());

        page.ivClose.performClick();
        assertTrue(finished[0]);
        assertTrue(host.isFinishing());
    }

    @Test
    public void pageMarkedVisibleBeforeItIsAttachedDoesNotCrash() {
        CameraFragment page = new CameraFragment();
        page.setUserVisibleHint(true);
        ShadowLooper.idleMainLooper();
        assertTrue(page.getUserVisibleHint());
    }
}
