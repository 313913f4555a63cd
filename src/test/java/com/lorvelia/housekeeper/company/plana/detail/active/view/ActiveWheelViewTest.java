package com.lorvelia.housekeeper.company.plana.detail.active.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import wheel.BaseWheelAdapter;

/**
 * The wheel's rows follow its current item through the recycler: rows still in view stay, the
 * others are handed back to the adapter, blank rows stand past the ends of a wheel that is not cyclic.
 */
@RunWith(RobolectricTestRunner.class)
public class ActiveWheelViewTest {

    private final List<View> reused = new ArrayList<>();

    private final BaseWheelAdapter adapter = new BaseWheelAdapter() {
        @Override
        public int getItemCount() {
            return 10;
        }

        @Override
        public View getItemView(int index, View convertView, ViewGroup parent) {
            TextView view = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
            if (convertView != null) {
                reused.add(convertView);
            }
            view.setText(String.valueOf(index));
            return view;
        }
    };

    private static String rows(ActiveWheelView wheel) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < wheel.getChildCount(); i++) {
            View row = wheel.getChildAt(i);
            rows.append(row instanceof TextView ? ((TextView) row).getText() : "-").append(' ');
        }
        return rows.toString().trim();
    }

    @Test
    public void rowsFollowTheCurrentItemAndLeavingRowsAreReused() {
        ActiveWheelView wheel = new ActiveWheelView(RuntimeEnvironment.getApplication());
        wheel.setViewAdapter(adapter);
        assertEquals("- - 0 1 2", rows(wheel));

        View kept = wheel.getChildAt(4);
        wheel.setCurrentItem(3);
        assertEquals("1 2 3 4 5", rows(wheel));
        assertTrue(kept == wheel.getChildAt(1));

        reused.clear();
        wheel.setCurrentItem(5);
        assertEquals("3 4 5 6 7", rows(wheel));
        // rows 1 and 2 left the wheel and came back as 6 and 7
        assertEquals(2, reused.size());

        wheel.setCurrentItem(20);
        assertEquals("7 8 9 - -", rows(wheel));
    }

    @Test
    public void aCyclicWheelWrapsAroundItsEnds() {
        ActiveWheelView wheel = new ActiveWheelView(RuntimeEnvironment.getApplication());
        wheel.setCyclic(true);
        wheel.setViewAdapter(adapter);
        assertEquals("8 9 0 1 2", rows(wheel));
        wheel.setCurrentItem(-1);
        assertEquals(9, wheel.getCurrentItem());
        assertEquals("7 8 9 0 1", rows(wheel));
    }
}
