package com.raltedex.live.module.smv.record.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.raltedex.live.module.smv.record.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The record count-down and the tip text run on the com.sd node animator chain, on the main looper. */
@RunWith(RobolectricTestRunner.class)
public class RecordCountDownViewTest
{
    private static RecordCountDownView.Callback recorder(final List<String> calls)
    {
        return new RecordCountDownView.Callback()
        {
            @Override
            public void onCountDownFinished()
            {
                calls.add("finished");
            }

            @Override
            public void onCountDownCancelled()
            {
                calls.add("cancelled");
            }

            @Override
            public void onCountDownStart()
            {
                calls.add("start");
            }
        };
    }

    @Before
    public void animateInLooperTime()
    {
        // Else each frame moves Robolectric's clock on by itself and animations end at once.
        ShadowChoreographer.setPaused(true);
    }

    private static void idle(long millis)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void countsDownOncePerSecondThenReportsFinishedAndLeaves()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        RecordCountDownView view = new RecordCountDownView(activity, null);
        container.addView(view);
        TextView number = view.findViewById(R.id.tv_number);
        List<String> calls = new ArrayList<>();

        view.startCountDown(3, recorder(calls));
        idle(100);
        assertEquals("3", number.getText().toString());
        assertEquals(5f, number.getScaleX(), 1f);
        idle(1000);
        assertEquals("2", number.getText().toString());
        idle(1000);
        assertEquals("1", number.getText().toString());
        assertEquals(1, calls.size());
        idle(1500);

        assertEquals(2, calls.size());
        assertEquals("start", calls.get(0));
        assertEquals("finished", calls.get(1));
        assertEquals(1f, number.getScaleY(), 0.01f);
        assertNull(view.getParent());
    }

    @Test
    public void aNewCountDownCancelsTheRunningOne()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        RecordCountDownView view = new RecordCountDownView(activity, null);
        container.addView(view);
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();

        view.startCountDown(3, recorder(first));
        idle(1100);
        container.addView(new FrameLayout(activity));
        view.startCountDown(2, recorder(second));

        assertEquals("cancelled", first.get(first.size() - 1));
        assertEquals("2", ((TextView) view.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("start", second.get(0));
    }

    @Test
    public void aTipGrowsInHoldsThenFadesOutAndLeaves()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        VideoTextTipsView tips = new VideoTextTipsView(activity, null);
        container.addView(tips);
        TextView content = tips.findViewById(R.id.tv_content);

        tips.setText("Slow motion");
        assertEquals("Slow motion", content.getText().toString());
        idle(150);
        assertEquals(0.8f, content.getScaleX(), 0.1f);
        idle(400);
        assertSame(container, tips.getParent());
        assertEquals(1f, content.getAlpha(), 0.01f);
        assertEquals(1f, content.getScaleX(), 0.01f);
        idle(1000);

        assertEquals(0f, content.getAlpha(), 0.01f);
        assertNull(tips.getParent());
    }
}
