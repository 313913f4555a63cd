package com.lorvelia.steward.ui.selectpic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The shutter saves the camera's picture and offers it for confirming; "重拍" goes back to the live preview.
 */
@RunWith(RobolectricTestRunner.class)
public class TakePicActivityTest {

    /** An empty gallery, so the newest-picture thumbnail finds none. */
    public static class EmptyGallery extends ContentProvider {
        @Override
        public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return new MatrixCursor(projection);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) { return null; }

        @Override
        public String getType(Uri uri) { return null; }

        @Override
        public int delete(Uri uri, String s, String[] a) { return 0; }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void shutterSavesThePictureAndRetakeReturnsToThePreview() {
        Robolectric.buildContentProvider(EmptyGallery.class).create(MediaStore.AUTHORITY);
        // The older screens hide the theme's action bar for their own; nothing declares this one, so its theme is given here.
        ActivityInfo info = new ActivityInfo();
        info.name = TakePicActivity.class.getName();
        info.packageName = RuntimeEnvironment.getApplication().getPackageName();
        info.theme = R.style.Theme_AppCompat_Light_DarkActionBar;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
        TakePicActivity activity = Robolectric.buildActivity(TakePicActivity.class).setup().get();
        TextView cancel = activity.findViewById(R.id.cancle);

        activity.findViewById(R.id.takepic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("重拍", cancel.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ok).getVisibility());
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyCameraApp");
        assertEquals(1, saved.listFiles().length);

        cancel.performClick();
        assertEquals("取消", cancel.getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ok).getVisibility());
        assertTrue(activity.findViewById(R.id.tkphotolayout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theShutterLeavesTheSystemVolumeAsItWas() {
        Robolectric.buildContentProvider(EmptyGallery.class).create(MediaStore.AUTHORITY);
        ActivityInfo info = new ActivityInfo();
        info.name = TakePicActivity.class.getName();
        info.packageName = RuntimeEnvironment.getApplication().getPackageName();
        info.theme = R.style.Theme_AppCompat_Light_DarkActionBar;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
        TakePicActivity activity = Robolectric.buildActivity(TakePicActivity.class).setup().get();
        AudioManager audio = activity.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 3, 0);

        activity.findViewById(R.id.takepic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_SYSTEM));
    }
}
