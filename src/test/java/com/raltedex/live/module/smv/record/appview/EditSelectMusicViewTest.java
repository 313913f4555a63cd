package com.raltedex.live.module.smv.record.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.smv.record.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditSelectMusicViewTest
{
    @Test
    public void theEditScreensMusicPick()
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final EditSelectMusicView view = new EditSelectMusicView(activity, null);
        activity.setContentView(view);
        final List<String> events = new ArrayList<>();
        view.setCallback(new EditSelectMusicView.Callback()
        {
            @Override
            public void onNoMusicClick()
            {
                events.add("no music");
            }

            @Override
            public void onHasMusicClick()
            {
                events.add("has music");
            }

            @Override
            public void onVideoVolumeChanged(int volume)
            {
                events.add("video " + volume);
            }

            @Override
            public void onMusicVolumeChanged(int volume)
            {
                events.add("music " + volume);
            }

            @Override
            public void onCancel()
            {
                events.add("cancel");
            }

            @Override
            public void onConfirm()
            {
                events.add("confirm");
            }
        });

        view.findViewById(R.id.ll_no_music).performClick();
        view.findViewById(R.id.ll_has_music).performClick();
        view.setMusicVolume(40);
        view.setVideoVolume(70);
        view.findViewById(R.id.iv_select_done).performClick();

        final View noMusic = view.findViewById(R.id.ll_no_music);
        final View hasMusic = view.findViewById(R.id.ll_has_music);
        final ImageView musicThumb = view.findViewById(R.id.iv_seek_music_thumb);

        // Without music the music volume is greyed out; with it, it comes back.
        view.selectNoMusic();
        view.getViewTreeObserver().dispatchOnPreDraw();
        assertTrue(noMusic.isSelected());
        assertFalse(hasMusic.isSelected());
        assertEquals(R.drawable.res_seek_bar_thumb_disabled, shadowOf(musicThumb.getDrawable()).getCreatedFromResId());

        view.selectHasMusic();
        view.getViewTreeObserver().dispatchOnPreDraw();
        assertFalse(noMusic.isSelected());
        assertTrue(hasMusic.isSelected());
        assertEquals(R.drawable.res_seek_bar_thumb, shadowOf(musicThumb.getDrawable()).getCreatedFromResId());

        view.setMusicName(null);
        assertEquals(activity.getString(R.string.smv_edit_has_music), ((TextView) view.findViewById(R.id.tv_music_name)).getText().toString());
        view.setMusicName("Rain");
        assertEquals("Rain", ((TextView) view.findViewById(R.id.tv_music_name)).getText().toString());

        assertEquals("[no music, has music, music 40, video 70, confirm]", events.toString());
    }
}
