package com.lorvelia.im.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.lorvelia.im.R;
import com.lorvelia.tianeye.Tianeye;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The chat's satisfaction sheet: each choice is a MotionLayout whose transition marks it chosen. */
@RunWith(RobolectricTestRunner.class)
public class TGoodDialogTest {

    /**
     * Draws the layout until its transition reaches the given end: a MotionLayout moves on as it
     * draws, by the time (System.nanoTime) gone since the last frame.
     */
    public static void runTransition(MotionLayout layout, float end) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        long deadline = System.currentTimeMillis() + 5000;
        boolean shown = layout.isAttachedToWindow();
        while (layout.getProgress() != end && !(shown && !layout.isAttachedToWindow())
                && System.currentTimeMillis() < deadline) {
            layout.draw(canvas);
            ShadowLooper.idleMainLooper();
        }
        // the frame after the last step reports the transition completed, unless the last step did and the
        // layout's owner took it off the screen then
        if (!(shown && !layout.isAttachedToWindow())) {
            layout.draw(canvas);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void choosingOneAnswerRunsItsTransitionAndRevertsTheOther() {
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new TGoodDialog(activity).show();
        Dialog sheet = ShadowDialog.getLatestDialog();
        MotionLayout good = sheet.findViewById(R.id.motion_good);
        MotionLayout noGood = sheet.findViewById(R.id.motion_no_good);
        View submit = sheet.findViewById(R.id.btn_submit);
        assertFalse(submit.isSelected());

        good.performClick();
        runTransition(good, 1f);
        assertEquals(1f, good.getProgress(), 0f);
        assertTrue(submit.isSelected());

        noGood.performClick();
        runTransition(noGood, 1f);
        runTransition(good, 0f);
        assertEquals(0f, good.getProgress(), 0f);
        assertEquals(1f, noGood.getProgress(), 0f);
        assertTrue(submit.isSelected());

        noGood.performClick();
        runTransition(noGood, 0f);
        assertFalse(submit.isSelected());
        submit.performClick();
        assertTrue(sheet.isShowing());
    }
}
