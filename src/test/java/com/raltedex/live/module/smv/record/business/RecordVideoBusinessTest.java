package com.raltedex.live.module.smv.record.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.raltedex.live.module.smv.record.model.VideoMusicModel;
import com.raltedex.live.module.smv.record.sdk.model.RecordVideoResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import c.k.a.g.d_2;

@RunWith(RobolectricTestRunner.class)
public class RecordVideoBusinessTest
{
    private static final String TAG = "record-test";

    /**
     * What the record screen's bar is told.
     */
    private static final class Bar implements RecordVideoBusiness.RecordBarCallback
    {
        final List<RecordVideoBusiness.State> states = new ArrayList<>();
        Boolean nextEnabled;
        int min = -1;
        int max = -1;
        int partsDeleted;
        int partsRecorded;
        int maxDurationTaps;
        RecordVideoResult result;

        @Override
        public Object getTagForStream(Class<? extends stream.Stream> clazz)
        {
            return TAG;
        }

        @Override
        public void setMode(RecordVideoBusiness.Mode mode)
        {
        }

        @Override
        public void setProgressRange(int min, int max)
        {
            this.min = min;
            this.max = max;
        }

        @Override
        public void setProgress(long progress)
        {
        }

        @Override
        public void setNextEnabled(boolean enabled)
        {
            nextEnabled = enabled;
        }

        @Override
        public void setState(RecordVideoBusiness.State state)
        {
            states.add(state);
        }

        @Override
        public void showResult(RecordVideoResult result)
        {
            this.result = result;
        }

        @Override
        public void setMusicModel(VideoMusicModel model)
        {
        }

        @Override
        public void onPartDeleted()
        {
            partsDeleted++;
        }

        @Override
        public void onNewPartRecorded()
        {
            partsRecorded++;
        }

        @Override
        public void onMaxDuration()
        {
            maxDurationTaps++;
        }

        @Override
        public void onCountDownStop(int videoDuration)
        {
        }

        @Override
        public void onCountDownCancel(int videoDuration)
        {
        }
    }

    private final Bar bar = new Bar();
    private RecordVideoBusiness business;

    @Before
    public void setUp()
    {
        d_2.b().a(bar);
        business = new RecordVideoBusiness(TAG);
    }

    @After
    public void tearDown()
    {
        business.c();
        d_2.b().c(bar);
    }

    private static void pass(long millis)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void aVideoIsRecordedInPartsAndHandedOnWhenLongEnough()
    {
        business.initVideo(5000, 60000);
        assertEquals(5000, bar.min);
        assertEquals(60000, bar.max);

        business.clickRecord();
        assertEquals(RecordVideoBusiness.State.Recording, business.getState());
        pass(3000);
        business.clickRecord();
        assertEquals(RecordVideoBusiness.State.RecordPart, business.getState());
        assertEquals(1, bar.partsRecorded);
        // Three seconds are less than the shortest video.
        assertFalse(bar.nextEnabled);

        pass(1000);
        business.clickRecord();
        assertEquals(RecordVideoBusiness.State.Recording, business.getState());
        pass(3000);
        business.clickRecord();
        assertEquals(RecordVideoBusiness.State.RecordPart, business.getState());
        assertEquals(2, bar.partsRecorded);
        assertTrue(bar.nextEnabled);

        assertTrue(business.clickNextPage());
        assertNotNull(bar.result);
        assertNotNull(bar.result.videoPath);
    }

    @Test
    public void aPartIsDeletedOnTheSecondTapOnly()
    {
        business.initVideo(5000, 60000);
        business.clickRecord();
        pass(2000);
        business.clickRecord();
        assertEquals(RecordVideoBusiness.State.RecordPart, business.getState());

        business.clickDeletePart();
        assertEquals(RecordVideoBusiness.State.RecordPartShowDelete, business.getState());
        assertEquals(0, bar.partsDeleted);

        business.clickDeletePart();
        assertEquals(1, bar.partsDeleted);
        // No part is left: back to the start.
        assertEquals(RecordVideoBusiness.State.Prepare, business.getState());
        assertEquals(0, business.getRecordSDK().getDuration());
    }

    @Test
    public void tapsWithinHalfASecondAndPastTheLongestLengthDoNothing()
    {
        business.initVideo(1000, 3000);
        business.clickRecord();
        business.clickRecord();
        assertEquals(RecordVideoBusiness.State.Recording, business.getState());

        // The recorder ends the part at the longest length by itself.
        pass(3500);
        assertEquals(RecordVideoBusiness.State.RecordPart, business.getState());
        business.clickRecord();
        assertEquals(1, bar.maxDurationTaps);
        assertEquals(RecordVideoBusiness.State.RecordPart, business.getState());
    }
}
