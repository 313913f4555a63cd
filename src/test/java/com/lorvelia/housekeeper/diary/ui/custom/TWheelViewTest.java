package com.lorvelia.housekeeper.diary.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A wheel of the date picker's layout, let go a little past a row, settles on that row and reports its item. */
@RunWith(RobolectricTestRunner.class)
public class TWheelViewTest {

    @Test
    public void aReleasedWheelSnapsToTheNearerRowAndReportsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.dialog_date_picker);
        TWheelView wheel = activity.findViewById(R.id.wheel_view_year);
        wheel.setItems(Arrays.asList(new TWheelView.WheelItem("2024", 2024), new TWheelView.WheelItem("2025", 2025),
                new TWheelView.WheelItem("2026", 2026), new TWheelView.WheelItem("2027", 2027)));
        List<TWheelView.WheelItem> picked = new ArrayList<>();
        wheel.setOnWheelViewListener((position, item) -> picked.add(item));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        int row = ((LinearLayout) wheel.getChildAt(0)).getChildAt(0).getHeight();
        wheel.scrollTo(0, 2 * row + row / 4);
        wheel.startScrollCheck();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(1, picked.size());
        assertEquals(2026, picked.get(0).value);
        assertEquals(2, wheel.getSeletedIndex());
        TextView middle = (TextView) ((LinearLayout) wheel.getChildAt(0)).getChildAt(3);
        assertEquals(0xFF222222, middle.getCurrentTextColor());
    }
}
