package com.raltedex.live.module.smv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.raltedex.live.module.smv.publish.act.SmvVideoCutterActivity;
import com.raltedex.live.module.smv.record.activity.EditVideoActivity;
import com.raltedex.live.module.smv.record.manager.RecordManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SmvVideoCutterActivityTest
{
    @After
    public void tearDown()
    {
        RecordManager.getInstance().setVideoPath(null, false);
        ShadowMediaMetadataRetriever.reset();
    }

    /** The end handle dragged from the strip's end to x of its width. */
    private static void dragEndTo(View view, float x)
    {
        final long now = SystemClock.uptimeMillis();
        final float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() * 0.95f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, view.getWidth() * x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, view.getWidth() * x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void aCutLongEnoughGoesOnToTheEditScreen() throws Exception
    {
        final File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmvVideoCutterActivity.class)
                .putExtra(SmvVideoCutterActivity.EXTRA_PATH, video.getPath());
        final Activity cutter = Robolectric.buildActivity(SmvVideoCutterActivity.class, intent).setup().visible().get();
        final View strip = cutter.findViewById(R.id.video_edit_view);
        final View finish = cutter.findViewById(R.id.iv_pic_finish);

        // 2 s is shorter than the least (3 s): the screen stays.
        dragEndTo(strip, 0.2f);
        finish.performClick();
        assertNull(shadowOf(cutter).getNextStartedActivity());

        dragEndTo(strip, 0.6f);
        finish.performClick();
        assertEquals(EditVideoActivity.class.getName(), shadowOf(cutter).getNextStartedActivity().getComponent().getClassName());
        assertEquals(video.getPath(), RecordManager.getInstance().getVideoPath());
        assertEquals(6000, RecordManager.getInstance().getEditVideoSDK().getElapsed());
    }
}
