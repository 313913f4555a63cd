package com.raltedex.module_live.appview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.livemusic.common.MusicFileManager;
import com.raltedex.live.module.livemusic.model.MusicModel;
import com.raltedex.live.module.livesdk.push.IPushMusic;
import com.raltedex.live.module.livesdk.tencent.push.TencentLivePusher;
import com.raltedex.live.module.roomui.view.lrc.LrcView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class RoomCreatorMusicControlViewTest
{
    @After
    public void tearDown()
    {
        TencentLivePusher.getInstance().destroy();
    }

    private static void write(File file, String text) throws Exception
    {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file))
        {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    @Test
    public void playControlPausesAndPlaysTheAnchorsMusic() throws Exception
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final MusicModel music = new MusicModel();
        music.setAudio_id("77");
        music.setAudio_name("Song of the room");
        write(MusicFileManager.getInstance().getMusicFile("77"), "music");
        write(MusicFileManager.getInstance().getLrcFile("77"), "[00:00.00]first line\n[00:01.50]second line\n");

        final RoomCreatorMusicControlView control = new RoomCreatorMusicControlView(activity, null);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(control);
        control.setData(music);

        final IPushMusic pushMusic = TencentLivePusher.getInstance().getPushMusic();
        final ImageView icon = control.findViewById(R.id.iv_play_control);
        assertEquals(IPushMusic.PlayState.Playing, pushMusic.getPlayState());
        assertEquals("Song of the room", ((TextView) control.findViewById(R.id.tv_music_name)).getText().toString());
        assertEquals(R.drawable.room_ic_pause_music, shadowOf(icon.getDrawable()).getCreatedFromResId());

        control.findViewById(R.id.view_play_control).performClick();
        assertEquals(IPushMusic.PlayState.Paused, pushMusic.getPlayState());
        assertEquals(R.drawable.room_ic_play_music, shadowOf(icon.getDrawable()).getCreatedFromResId());

        control.findViewById(R.id.view_play_control).performClick();
        assertEquals(IPushMusic.PlayState.Playing, pushMusic.getPlayState());
        assertEquals(R.drawable.room_ic_pause_music, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // The lyrics of the music were loaded: at 1.6 s the second line is sung.
        final LrcView lrcView = control.findViewById(R.id.view_lrc);
        lrcView.seekTo(1600);
        assertEquals(1, lrcView.getCurrentIndex());

        control.findViewById(R.id.tv_close_music).performClick();
        assertEquals(IPushMusic.PlayState.Idle, pushMusic.getPlayState());
        assertEquals("", ((TextView) control.findViewById(R.id.tv_music_name)).getText().toString());
    }

    @Test
    public void musicPausedByTheActivityResumesOnlyIfItWasPlaying() throws Exception
    {
        final org.robolectric.android.controller.ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        final Activity activity = controller.get();
        final MusicModel music = new MusicModel();
        music.setAudio_id("78");
        write(MusicFileManager.getInstance().getMusicFile("78"), "music");
        final RoomCreatorMusicControlView control = new RoomCreatorMusicControlView(activity, null);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(control);
        control.setData(music);
        final IPushMusic pushMusic = TencentLivePusher.getInstance().getPushMusic();

        controller.pause();
        assertEquals(IPushMusic.PlayState.Paused, pushMusic.getPlayState());
        controller.resume();
        assertEquals(IPushMusic.PlayState.Playing, pushMusic.getPlayState());

        // Paused by the anchor: the activity's return leaves it paused.
        control.findViewById(R.id.view_play_control).performClick();
        controller.pause();
        controller.resume();
        assertEquals(IPushMusic.PlayState.Paused, pushMusic.getPlayState());
    }
}
