package com.raltedex.live.module.roomui.appview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.module.roomui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoomSoundEffectsViewTest
{
    @Test
    public void draggingTheMusicSeekLayoutReportsTheVolume()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoomSoundEffectsView view = new RoomSoundEffectsView(activity, null);
        final List<String> calls = new ArrayList<>();
        view.setCallback(new RoomSoundEffectsView.SoundEffectsCallback()
        {
            @Override
            public void onMusicVolumeChanged(int progress)
            {
                calls.add("music " + progress);
            }

            @Override
            public void onMicVolumeChanged(int progress)
            {
                calls.add("mic " + progress);
            }

            @Override
            public void onReset()
            {
                calls.add("reset");
            }

            @Override
            public void onClose()
            {
                calls.add("close");
            }
        });
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 400, view.getMeasuredHeight());

        View music = view.findViewById(R.id.view_seek_music);
        long now = SystemClock.uptimeMillis();
        music.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 5, 0));
        music.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 300, 5, 0));
        music.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 300, 5, 0));

        assertEquals("music 25", calls.get(0));
        assertEquals("music 75", calls.get(calls.size() - 1));
        assertEquals("75", ((TextView) view.findViewById(R.id.tv_progress_music)).getText().toString());
        view.findViewById(R.id.view_reset).performClick();
        assertEquals("reset", calls.get(calls.size() - 1));
    }
}
