package com.lorvelia.housekeeper.index.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.Interceptor.StoreGuideInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import common.PreferenceStore;

/**
 * The store rating window: its route opens while rating is on and not done; "OK" opens the market
 * and marks the app as rated, after which the route's interceptor holds the window back.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreGuideActivityTest {

    @Test
    public void ratingOpensTheMarketOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore.get("common_config").putBoolean("cloud_enable_store_evaluate", true);
        ARouter.init(app);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/index/guide/store").navigation(home);
        Intent started = null;
        for (long end = System.currentTimeMillis() + 10_000; started == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(StoreGuideActivity.class.getName(), started.getComponent().getClassName());

        StoreGuideActivity window = Robolectric.buildActivity(StoreGuideActivity.class, started).setup().get();
        window.findViewById(R.id.guide_tv_ok).performClick();
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=com.lorvelia.housekeeper", market.getDataString());
        assertTrue(window.isFinishing());

        Postcard again = ARouter.getInstance().build("/index/guide/store");
        again.setExtra(10009);
        boolean[] continued = {false};
        new StoreGuideInterceptor().process(again, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard postcard) {
                continued[0] = true;
            }

            @Override
            public void onInterrupt(Throwable exception) {
            }
        });
        assertFalse(continued[0]);
    }
}
