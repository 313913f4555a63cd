package com.obtenor.tmui.common.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The row's clock is Robolectric's: its package is instrumented. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.obtenor.tmui.common.filter")
public class FilterTabRowTest {

    private TextView price;
    private TextView style;
    private TextView area;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        price = tab();
        style = tab();
        area = tab();
    }

    private static TextView tab() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setId(View.generateViewId());
        return view;
    }

    /** The row drops taps that come within 500 ms of the last one. */
    private static void tap(TextView tab) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(510));
        tab.performClick();
    }

    private static FilterItem item(String value) {
        return new FilterItem() {
            @Override
            public String getValue() {
                return value;
            }

            @Override
            public boolean isSelected() {
                return false;
            }

            @Override
            public void setSelected(boolean select) {
            }

            @Override
            public int getItemType() {
                return 0;
            }
        };
    }

    @Test
    public void oneTabAtATimeIsSelectedAndTheChosenItemBecomesItsTitle() throws InterruptedException {
        TabFilter tabs = new TabFilter();
        tabs.setListener(new TabFilter.TabFilterListener() {
            @Override
            public void onTabExpand() {
                events.add("expand");
            }

            @Override
            public void onTabCollapse() {
                events.add("collapse");
            }

            @Override
            public void onTabSelected(int index, TextView tabView) {
                events.add("select " + index);
            }
        });
        tabs.addTab(price, "Price").addTab(style, "Style").addTab(area, "Area").build();
        assertEquals("Style", style.getText().toString());

        tap(price);
        tap(style);
        assertFalse(price.isSelected());
        assertTrue(style.isSelected());
        assertEquals(1, tabs.getSelectedTab());

        tabs.updateItem(2, item("Modern"));
        assertEquals("Modern", style.getText().toString());
        assertEquals(2, tabs.getSelectedIndexes().get(1, -1));

        tap(style);
        tabs.setAllSelected(false);
        assertFalse(style.isSelected());
        assertEquals("[select 0, expand, select 1, expand, collapse]", events.toString());
    }

    @Test
    public void titlesGivenAgainOnReloadReplaceTheOldTabs() throws InterruptedException {
        TabController tabs = new TabController();
        tabs.setOnTabListener(new TabController.Listener() {
            @Override
            public void onShowPopup() {
            }

            @Override
            public void onDismissPopup() {
            }

            @Override
            public void onTabSelected(int position, TextView view) {
                events.add("select " + position);
            }
        });
        tabs.setTabTitle(price, "Price").setTabTitle(style, "Style").refresh();
        tabs.setTabTitle(price, "Budget").setTabTitle(style, "Style").refresh();

        tap(style);
        assertEquals("Budget", price.getText().toString());
        assertEquals("[select 1]", events.toString());
        assertEquals(1, tabs.getCurrentPosition());
    }
}
