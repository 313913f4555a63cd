package com.raltedex.module_live_pk.appview;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.raltedex.live.R;
import com.sd.lib.progress.pgb.FProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PKProgressViewTest
{
    private final PKProgressView view = new PKProgressView(RuntimeEnvironment.getApplication(), null);

    private String text(int id)
    {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private FProgressBar bar()
    {
        return view.findViewById(R.id.pgb_score);
    }

    @Test
    public void scoreUpdateFillsTheLeftShareOfTheBar()
    {
        view.setScore(30, 10);

        assertEquals("30", text(R.id.tv_left_score));
        assertEquals("10", text(R.id.tv_right_score));
        assertEquals(40, bar().getMax());
        assertEquals(30, bar().getProgress());
    }

    @Test
    public void noScoresYetShowAnEvenBar()
    {
        view.setScore(5, 5);
        view.reset();

        assertEquals("0", text(R.id.tv_left_score));
        assertEquals(2, bar().getMax());
        assertEquals(1, bar().getProgress());
    }

    @Test
    public void negativeScoreLeavesTheLastScores()
    {
        view.setScore(7, 3);
        view.setScore(-1, 3);

        assertEquals("7", text(R.id.tv_left_score));
        assertEquals(7, bar().getProgress());
    }
}
