package com.raltedex.live.module.smv.record.appview.mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.raltedex.live.module.smv.record.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordModeViewTest
{
    @Test
    public void selectingAModeReportsItAndCentresItOnTheTrack()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordModeView view = new RecordModeView(activity, null);
        final List<RecordModeView.Mode> modes = new ArrayList<>();
        view.setCallback(new RecordModeView.ModeCallback()
        {
            @Override
            public void onModeSelected(RecordModeView.Mode mode)
            {
                modes.add(mode);
            }
        });
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 600, view.getMeasuredHeight());
        View track = view.findViewById(R.id.view_track);
        View video = view.findViewById(R.id.view_mode_record);
        View album = view.findViewById(R.id.view_mode_album);

        assertTrue(album.getLeft() > video.getLeft());
        view.setSelectedMode(RecordModeView.Mode.Album);
        assertEquals(RecordModeView.Mode.Album, modes.get(modes.size() - 1));
        assertTrue(album.isSelected());
        assertEquals(album.getLeft() + album.getWidth() / 2 - 300, track.getScrollX());

        video.performClick();
        assertEquals(RecordModeView.Mode.Video, modes.get(modes.size() - 1));
        assertFalse(album.isSelected());
        assertEquals(video.getLeft() + video.getWidth() / 2 - 300, track.getScrollX());
    }
}
