package com.lorvelia.housekeeper.base.custom.filterview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.base.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The search results' 最热/最新 switch stands as one row; a tap marks its word and reports its filter. */
@RunWith(RobolectricTestRunner.class)
public class TFilterSwitchViewTest {

    @Test
    public void theTwoWordsStandInARowAndATapMarksItsWord() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TFilterSwitchView switchView = new TFilterSwitchView(host, null);
        host.setContentView(switchView);
        switchView.setFilterData(Arrays.asList(new TBaseFilter("0", "最热"), new TBaseFilter("1", "最新")));
        TBaseFilter[] reported = new TBaseFilter[1];
        switchView.setListener(filter -> reported[0] = filter);
        shadowOf(Looper.getMainLooper()).idle();

        TextView hot = switchView.findViewById(R.id.layout_filter_switch_view_tv_hot);
        TextView latest = switchView.findViewById(R.id.layout_filter_switch_view_tv_latest);
        int[] hotAt = new int[2];
        int[] latestAt = new int[2];
        hot.getLocationInWindow(hotAt);
        latest.getLocationInWindow(latestAt);
        assertEquals(hotAt[1], latestAt[1]);
        assertTrue(latestAt[0] >= hotAt[0] + hot.getWidth());
        int chosen = host.getColor(R.color.tmui_color_main_text);
        int other = host.getColor(R.color.color5F6277);
        assertEquals(chosen, hot.getCurrentTextColor());
        assertEquals(other, latest.getCurrentTextColor());

        latest.performClick();
        assertEquals("最新", reported[0].getValue());
        assertEquals(chosen, latest.getCurrentTextColor());
        assertEquals(other, hot.getCurrentTextColor());
    }
}
