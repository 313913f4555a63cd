package com.lorvelia.housekeeper.radar.ui.radarkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.base.flowcard.TestActivity;
import com.lorvelia.housekeeper.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.toolkit.AppContext;

/** The radar's "privacy preview" item opens its page (the "test" route table) with the page's list. */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox: the item routes without a context, so ARouter must hold this test's application.
@org.robolectric.annotation.Config(instrumentedPackages = "com.lorvelia.housekeeper.radar.ui.radarkit")
public class PrivacyPreviewItemTest {

    @Test
    public void theItemOpensThePreviewPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(app);
        ARouter.init(app);

        new PrivacyPreviewItem().onItemClick(app);

        Intent intent = null;
        for (long end = System.currentTimeMillis() + 10_000; intent == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(TestActivity.class.getName(), intent.getComponent().getClassName());
        TestActivity page = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
        assertNotNull(page.findViewById(R.id.activity_flow_card_view_test_activity_recycler_view));
    }
}
