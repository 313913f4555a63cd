package com.lorvelia.housekeeper.base.custom;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The letter bar reports the touched letter. */
@RunWith(RobolectricTestRunner.class)
public class IndexViewTest {

    @Test
    public void sameLetterReportsAgainAfterCancelledGesture() {
        IndexView bar = new IndexView(RuntimeEnvironment.getApplication(), null);
        bar.setData(new String[]{"A", "B"}, new String[]{"a", "b"});
        bar.layout(0, 0, 20, 200);
        List<String> reported = new ArrayList<>();
        bar.setOnTouchingLetterChangedListener(reported::add);

        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 150, 0));
        // A parent takes the gesture over, so the bar gets a cancel instead of a lift.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 10, 150, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 150, 0));

        assertEquals(2, reported.size());
        assertEquals("b", reported.get(1));
    }
}
