package com.raltedex.live.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.raltedex.live.activity.LiveRankingActivity;
import com.raltedex.live.activity.LiveWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveBannerModelTest
{
    @Test
    public void aBannersTypeTellsWhatATapOpens()
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final LiveBannerModel banner = new LiveBannerModel();
        banner.setUrl("https://example.test/promo");

        final Intent web = banner.parseType(activity);
        assertEquals(LiveWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.test/promo", web.getStringExtra(LiveWebViewActivity.EXTRA_URL));

        banner.setType(2);
        assertEquals(LiveRankingActivity.class.getName(), banner.parseType(activity).getComponent().getClassName());

        banner.setType(1);
        assertNull(banner.parseType(activity));
    }
}
