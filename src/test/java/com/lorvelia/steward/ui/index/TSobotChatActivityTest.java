package com.lorvelia.steward.ui.index;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Leaving the service chat asks first: the screen closes only once the user confirms the end of the conversation.
 */
@RunWith(RobolectricTestRunner.class)
public class TSobotChatActivityTest {

    @Test
    public void leavingAsksAndClosesOnlyOnConfirm() {
        TSobotChatActivity activity = Robolectric.buildActivity(TSobotChatActivity.class).setup().get();

        activity.finish();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
