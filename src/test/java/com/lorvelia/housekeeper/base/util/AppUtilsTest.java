package com.lorvelia.housekeeper.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvelia.housekeeper.base.upgrade.bean.TUpdateInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.toolkit.AppContext;

/**
 * The rules that the update window and the web pages rest on: how often a saved update strategy
 * lets its window show, and which hosts count as the app's own.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Before
    public void setUp() {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    private static TUpdateInfo strategy(int id, int windowNum, int windowInterval) {
        return new TUpdateInfo("", "", "", 0L, "", id, windowNum, windowInterval, 0, "2.0", 0, "");
    }

    @Test
    public void aCountedStrategyShowsItsWindowThatOftenAndSavingItAgainDoesNotRestartIt() {
        assertTrue(AppUtils.saveUpdateStrategy(strategy(5, 2, -1)));

        assertTrue(AppUtils.shouldShowWindowAlert());
        assertTrue(AppUtils.shouldShowWindowAlert());
        assertFalse(AppUtils.shouldShowWindowAlert());

        assertFalse(AppUtils.saveUpdateStrategy(strategy(5, 2, -1)));
        assertFalse(AppUtils.shouldShowWindowAlert());

        assertTrue(AppUtils.saveUpdateStrategy(strategy(6, 1, 3)));
        assertTrue(AppUtils.shouldShowWindowAlert());
        assertFalse(AppUtils.shouldShowWindowAlert());
    }

    @Test
    public void onlyTheAppsOwnHostsAreTrusted() {
        assertTrue(AppUtils.containsTrustedHost("https://m.to8to.com/case?id=1"));
        assertTrue(AppUtils.containsTrustedHost("https://x.support.qq.com/feedback"));
        assertFalse(AppUtils.containsTrustedHost("https://to8to.com.cn/"));
        assertFalse(AppUtils.containsTrustedHost("https://qq.com/?next=support.qq.com"));
        assertFalse(AppUtils.containsTrustedHost("not a url"));
    }

    @Test
    public void largeCountsAreShortenedAndSmallOnesKept() {
        assertEquals("999", AppUtils.formatNumber(999f));
        assertEquals("1.2w", AppUtils.formatNumber(12345f));
    }
}
