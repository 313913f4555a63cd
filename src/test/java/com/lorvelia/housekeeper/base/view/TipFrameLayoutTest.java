package com.lorvelia.housekeeper.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.im.ui.chat.TGoodDialogTest;

import app.toolkit.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The home page's bottom tip: a MotionLayout that shows after the delay and leaves when its transition ends; the own
 * tab's corner tip, which leaves after 5.5 s.
 */
@RunWith(RobolectricTestRunner.class)
public class TipFrameLayoutTest {

    @Test
    public void bottomTipShowsAfterItsDelayAndLeavesWhenItsTransitionEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TipFrameLayout tip = new TipFrameLayout(activity, null);
        activity.setContentView(tip);
        StringBuilder calls = new StringBuilder();
        tip.showBottomLayout("title", "去看看", null, 2000, new TipFrameLayout.TipCallback() {
            @Override public void onClick() { calls.append("click "); }
            @Override public void onShow() { calls.append("show "); }
            @Override public void onDismiss() { calls.append("dismiss "); }
            @Override public int getType() { return 0; }
        });
        MotionLayout motion = tip.findViewById(R.id.month_2);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals("", calls.toString());

        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals("show ", calls.toString());
        TGoodDialogTest.runTransition(motion, 1f);
        assertEquals("show dismiss ", calls.toString());
        assertNull(tip.findViewById(R.id.month_2));
    }

    @Test
    public void cornerTipLeavesAfterFiveAndAHalfSeconds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TipFrameLayout tip = new TipFrameLayout(activity, null);
        activity.setContentView(tip);
        PreferenceStore.getDefault().putBoolean("ownTipShow", false);
        tip.showCornerTipOnce(new Rect(200, 100, 300, 140), 0);
        assertEquals(View.VISIBLE, tip.getVisibility());

        ShadowLooper.idleMainLooper(5500, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, tip.getVisibility());
    }
}
