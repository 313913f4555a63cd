package com.lorvelia.housekeeper.base.custom;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The sliding switch: a tap turns it over.
 */
@RunWith(RobolectricTestRunner.class)
public class TSwitchTest {

    @Test
    public void aTapWithoutMovesTurnsTheSwitchOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TSwitch view = new TSwitch(activity, null);

        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 2, 2, 0));

        assertTrue(view.getChecked());
    }
}
