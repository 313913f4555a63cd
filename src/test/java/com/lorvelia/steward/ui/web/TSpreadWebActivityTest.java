package com.lorvelia.steward.ui.web;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.R;
import com.lorvelia.tianeye.Tianeye;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.toolkit.AppContext;

/**
 * A promotion page: its share item opens the app's share sheet.
 */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox (not the web screen test's: a route started there would meet this test's leftovers); the app's start leaves the default city in static state.
@org.robolectric.annotation.Config(instrumentedPackages = "com.lorvelia.steward.ui.web")
public class TSpreadWebActivityTest {

    @Test
    public void theShareItemOpensTheShareSheet() {
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(CommonParams.class, "publicParams")).clear();
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TSpreadWebActivity.class)
                .putExtra("title", "活动详情").putExtra("url", "file:///android_asset/error_network.html?a=1")
                .putExtra("summary", "A summer offer").putExtra("imgUrl", "").putExtra("shareTitle", "Summer");
        TSpreadWebActivity activity = Robolectric.buildActivity(TSpreadWebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(activity).clickMenuItem(R.id.action_share);
        shadowOf(Looper.getMainLooper()).idle();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet != null && sheet.isShowing());
        assertNotNull(sheet.getWindow().findViewById(R.id.recycler_share));
    }
}
