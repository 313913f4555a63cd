package com.raltedex.live.module.smv.record.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.raltedex.live.module.smv.record.R;
import com.sd.lib.pgclipper.view.FClipProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordProgressBarTest
{
    @Test
    public void deletingTheSelectedLastPartTakesTheProgressBackToThePartBefore()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordProgressBar bar = new RecordProgressBar(activity, null);
        FClipProgressBar clip = bar.findViewById(R.id.view_clip_progress);
        bar.restartProgress(3000, 15000);

        bar.setProgress(4000);
        bar.addBoundsPoint();
        bar.setProgress(9000);
        bar.addBoundsPoint();
        bar.setProgress(9000);
        bar.selectLastBounds();
        assertEquals(activity.getResources().getColor(R.color.smv_record_progress_bounds_selected),
                clip.getLastBoundsPoint().getColor());

        bar.removeLastBounds();
        assertEquals(4000, clip.getProgress());
        assertEquals(4000, clip.getLastBoundsPoint().c());

        bar.setProgress(6000);
        bar.removeLastBounds();
        assertEquals(6000, clip.getProgress());

        bar.selectLastBounds();
        bar.removeLastBounds();
        assertEquals(0, clip.getProgress());
        assertNull(clip.getLastBoundsPoint());
    }
}
