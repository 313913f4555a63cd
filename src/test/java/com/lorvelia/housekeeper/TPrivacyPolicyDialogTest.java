package com.lorvelia.housekeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import org.robolectric.RuntimeEnvironment;

import com.lorvelia.housekeeper.base.comm.config.GuideConfigManager;
import com.lorvelia.housekeeper.base.ui.login.LoginStatus;

import app.toolkit.AppContext;
import common.PreferenceStore;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TPrivacyPolicyDialogTest {

    private final int[] granted = new int[1];
    private AppCompatActivity activity;

    @Before
    public void firstStart() {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        GuideConfigManager.getInstance().visionChecked = false;
        LoginStatus.setEnabled(true);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private DialogFragment show() {
        new TPrivacyPolicyDialog().showDialog(activity, (launch.Action) () -> granted[0]++);
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("xxx");
    }

    private void tap(DialogFragment dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void aFirstStartShowsThePolicyAndAgreeingStoresConsentAndGoesOn() {
        DialogFragment dialog = show();
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        assertTrue(LoginStatus.isGuestMode());
        assertEquals(0, granted[0]);

        tap(dialog, R.id.dialog_policy_granted);

        assertTrue(PreferenceStore.getDefault().getBoolean("isPolicyGranted", false));
        assertEquals(1, granted[0]);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("xxx"));
    }

    @Test
    public void refusingKeepsThePolicyOpenWithATip() {
        DialogFragment dialog = show();

        tap(dialog, R.id.dialog_policy_denied);

        assertTrue(dialog.getDialog().isShowing());
        assertEquals("点击\"同意\"后方可使用本软件", ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceStore.getDefault().getBoolean("isPolicyGranted", false));
        assertEquals(0, granted[0]);
    }

    @Test
    public void storedConsentGoesOnWithoutTheDialog() {
        PreferenceStore.getDefault().putBoolean("isPolicyGranted", true);

        assertNull(show());
        assertEquals(1, granted[0]);
    }

    @Test
    public void aNewPolicyVersionAsksAgainUntilItIsAgreedTo() {
        PreferenceStore.getDefault().putBoolean("isPolicyGranted", true);
        PreferenceStore.getDefault().putLong("last_vision", 3);
        PreferenceStore.getDefault().putLong("vision", 4);

        tap(show(), R.id.dialog_policy_granted);
        assertEquals(1, granted[0]);
        assertEquals(4, PreferenceStore.getDefault().getLong("last_vision"));

        GuideConfigManager.getInstance().visionChecked = false;
        assertNull(show());
        assertEquals(2, granted[0]);
    }

    private String text(android.app.Dialog dialog, int id) {
        return ((android.widget.TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void thePolicyAndItsSecondAskShowTheirTitlesAndButtonWords() {
        assertEquals("隐私政策", text(show().getDialog(), R.id.dialog_policy_titile));

        new com.lorvelia.housekeeper.launch.TDisagreeStepTwoDialog().showDialog(activity, null);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog second = ((DialogFragment) activity.getSupportFragmentManager().getFragments()
                .get(activity.getSupportFragmentManager().getFragments().size() - 1)).getDialog();
        assertEquals("隐私政策", text(second, R.id.dialog_policy_titile));
        assertFalse(text(second, R.id.dialog_policy_content).isEmpty());
        assertEquals("同意", text(second, R.id.btn_agree));
        assertEquals("不同意，退出", text(second, R.id.btn_disagree));
    }
}

