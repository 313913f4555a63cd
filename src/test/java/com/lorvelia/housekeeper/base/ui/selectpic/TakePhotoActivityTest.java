package com.lorvelia.housekeeper.base.ui.selectpic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import static org.robolectric.Shadows.shadowOf;

/**
 * The camera screen: with the permissions granted it asks the camera for a photo into a file of
 * its own, and hands that file's path back when the camera has taken it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TakePhotoActivityTest {

    @Test
    public void thePhotoTakenIntoTheScreensFileIsHandedBackByPath() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<TakePhotoActivity> controller = Robolectric.buildActivity(TakePhotoActivity.class).setup();
        TakePhotoActivity activity = controller.get();

        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.lorvelia.housekeeper.base.provider.TFileProvider", output.getAuthority());

        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("path");
        assertTrue(path, path.endsWith(".jpg") && output.getLastPathSegment().equals(path.substring(path.lastIndexOf('/') + 1)));
    }
}
