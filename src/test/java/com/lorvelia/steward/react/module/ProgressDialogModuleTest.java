package com.lorvelia.steward.react.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.facebook.react.bridge.ReactApplicationContext;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.steward.ui.index.TSobotChatActivity;

import app.toolkit.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A React page's loading dialog (shown only while the "isRNF" setting is on, once however often it is asked, hidden
 * on dismiss) and its service counsellor, the service chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class ProgressDialogModuleTest {

    @Test
    public void theLoadingDialogShowsOnlyWhileTheSettingIsOn() {
        TMainActivity host = Robolectric.buildActivity(TMainActivity.class).get();
        ProgressDialogModule module = new ProgressDialogModule(host,
                new ReactApplicationContext(RuntimeEnvironment.getApplication()));

        PreferenceStore.getDefault().putBoolean("isRNF", false);
        module.show();
        assertNull(ShadowDialog.getLatestDialog());

        PreferenceStore.getDefault().putBoolean("isRNF", true);
        module.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        module.show();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        module.dismiss();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theCounsellorIsTheServiceChat() {
        TMainActivity host = Robolectric.buildActivity(TMainActivity.class).get();
        new ProgressDialogModule(host, new ReactApplicationContext(RuntimeEnvironment.getApplication())).showAdvisory();
        assertEquals(TSobotChatActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
