package com.lorvelia.supreme.sdk.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.lorvelia.supreme.sdk.video.player.interfaces.IVideoCustomAbstract;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The slide player: a url is prepared and auto-played, paused and stopped, with its controls told
 * of each step; a url that can't be played reaches the controls' error.
 */
@RunWith(RobolectricTestRunner.class)
public class TVideoSlidePlayerTest {

    private static final String URL = "http://127.0.0.1/video/case.mp4";

    private Activity activity;
    private final List<String> events = new ArrayList<>();

    private class Controls extends IVideoCustomAbstract {
        Controls() {
            super(activity);
        }

        @Override
        public void setDuration(long videoTotalTime) {
            events.add("duration " + videoTotalTime);
        }

        @Override
        public void onPositionChanged(long position) {
        }

        @Override
        public void onError(String msg, int code) {
            events.add("error");
        }

        @Override
        public void onPlaying() {
            events.add("playing");
        }

        @Override
        public void onPlayComplete() {
            events.add("complete");
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
        }

        @Override
        public void onPrepared() {
            events.add("prepared");
        }

        @Override
        public void pause() {
            events.add("pause");
        }

        @Override
        public void stop() {
            events.add("stop");
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void urlIsPreparedPlayedPausedAndStopped() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.getApplicationContext(), Uri.parse(URL)),
                new ShadowMediaPlayer.MediaInfo(12_000, 10));
        TVideoSlidePlayer player = new TVideoSlidePlayer(activity, null);
        player.setCustomView(new Controls());
        player.enableAutoPlay();
        player.setVideoUrl(URL);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));

        assertTrue(events.toString(), events.containsAll(java.util.Arrays.asList("prepared", "playing")));
        assertTrue(player.isPlaying());
        assertEquals(12_000, player.getDuration());

        player.pause();
        assertFalse(player.isPlaying());
        assertTrue(events.contains("pause"));

        player.stop();
        assertTrue(events.contains("stop"));
        assertEquals(View.VISIBLE, player.getCoverImage().getVisibility());
    }

    @Test
    public void unplayableUrlReachesTheControlsError() {
        String missing = "http://127.0.0.1/video/missing.mp4";
        ShadowMediaPlayer.addException(DataSource.toDataSource(activity.getApplicationContext(), Uri.parse(missing)),
                new java.io.IOException("404"));
        TVideoSlidePlayer player = new TVideoSlidePlayer(activity, null);
        player.setCustomView(new Controls());
        player.setVideoUrl(missing);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(events.toString(), events.contains("error"));
        assertFalse(player.isPlaying());
    }
}
