package com.lorvelia.supreme.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The SDK's view of the app: the top activity as screens come and go, and the network state.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityUtilsTest {

    @Test
    public void topActivityFollowsScreensAndStartsFromIt() {
        Utils.init(RuntimeEnvironment.getApplication());
        // The app (TApplication) tracks every test's screens in the same process: those left open are closed first.
        for (Activity left : ActivityUtils.getActivityList()) left.finish();
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertSame(second.get(), ActivityUtils.getTopActivity());

        second.pause().stop().destroy();
        assertSame(first.get(), ActivityUtils.getTopActivity());

        ActivityUtils.startActivity(new Intent("com.lorvelia.test.OPEN"));
        assertEquals("com.lorvelia.test.OPEN", shadowOf(first.get()).getNextStartedActivity().getAction());

        first.pause().stop().destroy();
        assertNull(ActivityUtils.getTopActivity());
        Intent intent = new Intent("com.lorvelia.test.OPEN");
        ActivityUtils.startActivity(intent);
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void networkStateComesFromTheActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        assertTrue(TSDKNetworkUtils.isNetworkConnected());

        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(TSDKNetworkUtils.isNetworkConnected());
    }
}
