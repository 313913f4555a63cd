package com.lorvelia.housekeeper.base.custom.ttab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.active.ActiveConfigureBean;
import com.lorvelia.housekeeper.base.active.ActiveConfigureManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.toolkit.AppContext;
import common.PreferenceStore;

/**
 * The main screen's bottom tabs: five default tabs with home selected, a kept active
 * configuration laid over them by position, and the badge's count rule.
 */
@RunWith(RobolectricTestRunner.class)
public class TTabLayoutTest {

    @Before
    public void setUp() {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        PreferenceStore.getInstance("active_configure").putString("active", "");
        ActiveConfigureManager.getInstance().setUpCache();
    }

    @Test
    public void theBarShowsFiveTabsWithHomeSelected() {
        TTabLayout layout = new TTabLayout(RuntimeEnvironment.getApplication());

        assertEquals(5, layout.size());
        assertTrue(layout.getTabItemByTitle("首页").isItemSelected());
    }

    @Test
    public void aKeptConfigurationRecoloursTheTabsByPositionAndKeepsTheirTitles() {
        PreferenceStore.getInstance("active_configure").putString("active",
                "{\"bottom\":[{\"textNormalColor\":\"#112233\",\"iconNormal\":\"https://img.example/n.png\"}]}");
        ActiveConfigureManager.getInstance().setUpCache();

        List<ActiveConfigureBean.BottomBean> tabs = TTabConfigs.getDefaultTabs();
        assertEquals("首页", tabs.get(0).getTxt());
        assertEquals(0xFF112233, tabs.get(0).getTextNormalColor());
        assertEquals("https://img.example/n.png", tabs.get(0).getIconNormal());
        assertNull(tabs.get(1).getIconNormal());
    }

    @Test
    public void badgeCountsAboveNinetyNineShowNinetyNineAndZeroHidesTheBadge() {
        TextView badge = new TextView(RuntimeEnvironment.getApplication());
        badge.setLayoutParams(new android.view.ViewGroup.LayoutParams(0, 0));

        TTabConfigs.updateBadgeView(150, badge, null);
        assertEquals("99", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());

        TTabConfigs.updateBadgeView(0, badge, null);
        assertEquals(View.INVISIBLE, badge.getVisibility());
    }
}
