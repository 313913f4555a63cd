package com.raltedex.live.module.smv.record.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
    public void aTapTheRecorderRefusesRecordsNoPartAndOffersNoNextPage()
    {
        business.initVideo(5000, 60000);
        assertEquals(5000, bar.min);
        assertEquals(60000, bar.max);

        // No camera or encoder: the recorder refuses the start, so nothing is recorded.
        business.clickRecord();
        assertEquals(RecordVideoBusiness.State.Prepare, business.getState());
        pass(3000);
        assertEquals(0, bar.partsRecorded);
        assertEquals(0, business.getRecordSDK().getDuration());
        assertFalse(business.clickNextPage());
        assertNull(bar.result);
    }
}
