package com.raltedex.live.module.smv.record.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.lorvelia.tianeye.Tianeye;
import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.record.manager.RecordManager;
import com.sd.lib.progress.seek.FSeekLayout;
import com.tencent.ugc.TXUGCRecord;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.tencent.ugc", "com.lorvelia.tianeye"}, shadows = RecordVideoActivityTest.DeviceRecorder.class)
public class RecordVideoActivityTest
{
    /**
     * A device's recorder in place of Tencent's: it starts, goes on and ends at once, writing the video and cover.
     */
    @Implements(TXUGCRecord.class)
    public static class DeviceRecorder
    {
        @Implementation
        protected int startCameraPreview(View view)
        {
            return 0;
        }

        @Implementation
        protected int startRecord()
        {
            return 0;
        }

        @Implementation
        protected int resumeRecord()
        {
            return 0;
        }

        @Implementation
        protected int stopRecord(String videoPath, String coverPath) throws IOException
        {
            Files.write(new File(videoPath).toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
            Files.write(new File(coverPath).toPath(), new byte[]{1});
            return 0;
        }

        @Implementation
        protected boolean toggleTorch(boolean enable)
        {
            return true;
        }
    }

    @After
    public void tearDown()
    {
        RecordManager.getInstance().setVideoPath(null, false);
    }

    private static void pass(long millis)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void takesLongEnoughGoOnToTheEditScreen()
    {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        final Activity record = Robolectric.buildActivity(RecordVideoActivity.class).setup().visible().get();
        final View button = record.findViewById(R.id.view_record_button);
        final View next = record.findViewById(R.id.iv_next_page);

        // Two takes of 3 s: the first is shorter than the least (5 s), both together are not.
        button.performClick();
        pass(3000);
        button.performClick();
        pass(600);
        assertFalse(next.isEnabled());
        button.performClick();
        pass(3000);
        button.performClick();
        pass(600);
        assertEquals(View.VISIBLE, next.getVisibility());
        assertTrue(next.isEnabled());

        next.performClick();
        final Intent edit = shadowOf(record).getNextStartedActivity();
        assertEquals(EditVideoActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(RecordManager.getInstance().isFromRecord());
        assertTrue(new File(RecordManager.getInstance().getVideoPath()).isFile());
    }

    @Test
    public void theFlashButtonTurnsTheBackCamerasFlashOnAndLeavesTheTakesPaused()
    {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        final Activity record = Robolectric.buildActivity(RecordVideoActivity.class).setup().visible().get();
        final View button = record.findViewById(R.id.view_record_button);
        final ImageView flash = record.findViewById(R.id.sdk_iv_rec_flash);

        // The screen opens on the back camera, whose flash shows off; a take of 3 s.
        assertEquals(View.VISIBLE, flash.getVisibility());
        assertEquals(R.drawable.video_flash_close, shadowOf(flash.getDrawable()).getCreatedFromResId());
        button.performClick();
        pass(3000);
        button.performClick();
        pass(600);

        flash.performClick();
        pass(600);
        // The take stays paused: its delete button shows.
        assertEquals(View.VISIBLE, record.findViewById(R.id.sdk_iv_rec_delete).getVisibility());
        assertEquals(R.drawable.video_flash_open, shadowOf(flash.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aCountDownRecordGivesTheModesBackWhenItStops()
    {
        // The count-down button reports its tap to the analytics.
        if (!Tianeye.isInitialized())
        {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        final Activity record = Robolectric.buildActivity(RecordVideoActivity.class).setup().visible().get();
        final View modes = record.findViewById(R.id.view_mode);

        // A 6 s record after the 3-count, which hides the modes: they come back when it stops.
        record.findViewById(R.id.view_menu_count_down).performClick();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        ((FSeekLayout) dialog.findViewById(R.id.view_seek_time)).setProgress(6000);
        dialog.findViewById(R.id.tv_start_record).performClick();
        pass(10000);
        assertEquals(View.VISIBLE, modes.getVisibility());
    }
}
