package com.lorvelia.steward.react.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module_share.ShareManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A React page's share: the index picks the platform in the app's order (0 WeChat, 2 Weibo); with neither app on
 * the device, each says so; an index past the five shares nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TShareModuleTest {

    @Test
    public void theIndexPicksThePlatform() {
        ShareManager.init(RuntimeEnvironment.getApplication());
        TMainActivity host = Robolectric.buildActivity(TMainActivity.class).get();
        TShareModule module = new TShareModule(host, new ReactApplicationContext(RuntimeEnvironment.getApplication()));

        module.share(7);
        assertNull(ShadowToast.getLatestToast());
        module.share(0);
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        module.share(2);
        assertEquals("未安装微博客户端", ShadowToast.getTextOfLatestToast());
    }
}
