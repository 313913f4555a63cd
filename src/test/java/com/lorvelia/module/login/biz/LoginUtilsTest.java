package com.lorvelia.module.login.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvelia.module.login.utils.PhoneNumberWatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The login module's helpers: WeChat sign-in is offered only where the WeChat app is installed;
 * an empty phone number is refused with a tip; the phone field groups its digits as
 * "xxx xxxx xxxx" and hands on the digits alone.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginUtilsTest {

    @Test
    public void emptyPhoneIsRefusedWithATip() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertFalse(LoginUtils.checkPhoneNumber(activity, ""));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotNull(tip);
        assertTrue(tip.isShowing());
        assertTrue(LoginUtils.checkPhoneNumber(activity, "13812345678"));
    }

    @Test
    public void phoneWatcherGroupsTheDigits() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText input = new EditText(activity);
        TextView submit = new TextView(activity);
        PhoneNumberWatcher watcher = new PhoneNumberWatcher.PhoneNumberWatcherBuilder(input)
                .submitView(submit, 11).build();
        assertFalse(submit.isEnabled());

        input.setText("13812345678");

        assertEquals("138 1234 5678", input.getText().toString());
        assertEquals("13812345678", watcher.getText());
        assertTrue(submit.isEnabled());
    }

    @Test
    public void aSpaceTypedAtTheEndIsDroppedAndTheCursorStaysAtTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText input = new EditText(activity);
        new PhoneNumberWatcher.PhoneNumberWatcherBuilder(input).build();
        input.setText("1381");

        input.append(" ");

        assertEquals("138 1", input.getText().toString());
        assertEquals(5, input.getSelectionEnd());
    }
}
