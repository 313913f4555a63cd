package com.obtenor.tmui.common.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.R;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.obtenor.tmui.common.provider.TMUIHeaderItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TMUIFilterViewTest {

    /** A filter choice as the pages hand them in: type 200 is the grid row. */
    static final class Choice implements FilterItem {
        final String value;
        boolean selected;

        Choice(String value) {
            this.value = value;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public boolean isSelected() {
            return selected;
        }

        @Override
        public void setSelected(boolean select) {
            selected = select;
        }

        @Override
        public int getItemType() {
            return 200;
        }
    }

    private TMUIFilterView view;
    private Choice area;
    private Choice style;

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        view = new TMUIFilterView(activity);
        root.addView(view, new FrameLayout.LayoutParams(1080, 1920));
        activity.setContentView(root);
        area = new Choice("Area");
        style = new Choice("Style");
    }

    private void bind(List<MultiItemEntity> rows) {
        view.bindAdapter(3, -1, null);
        view.bindFilterDataSingleMode(rows);
        relayout();
    }

    private void relayout() {
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private View row(int position) {
        RecyclerView.ViewHolder holder = view.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    private TMUIRoundButton button(int position) {
        return row(position).findViewById(R.id.tv_filter);
    }

    /** The fill that the button's round background shows in its current state. */
    private static int fill(TMUIRoundButton button) {
        GradientDrawable bg = (GradientDrawable) button.getBackground();
        return bg.getColor().getColorForState(button.getDrawableState(), 0);
    }

    @Test
    public void bindsHeaderAndChoiceRowsEachWithItsOwnLayout() {
        bind(new ArrayList<MultiItemEntity>(Arrays.asList(new TMUIHeaderItem("Room", ""), area, style)));

        assertEquals(3, view.getAdapter().getItemCount());
        assertEquals(1001, view.getAdapter().getItemViewType(0));
        assertEquals(200, view.getAdapter().getItemViewType(1));
        TextView title = row(0).findViewById(R.id.tv_title);
        assertEquals("Room", title.getText().toString());
        assertEquals(View.GONE, row(0).findViewById(R.id.tv_sub_title).getVisibility());
        assertEquals("Area", button(1).getText().toString());
        assertEquals("Style", button(2).getText().toString());
    }

    @Test
    public void singleModeTapSelectsTheRowAndClearsThePreviousOne() {
        bind(new ArrayList<MultiItemEntity>(Arrays.asList(area, style)));
        assertEquals(Color.parseColor("#F6F8F6"), fill(button(0)));

        row(0).performClick();
        relayout();
        assertTrue(area.isSelected());
        assertTrue(button(0).isSelected());
        assertEquals(Color.parseColor("#22C787"), fill(button(0)));

        row(1).performClick();
        relayout();
        assertFalse(area.isSelected());
        assertTrue(style.isSelected());
        assertFalse(button(0).isSelected());
        assertEquals(Color.parseColor("#F6F8F6"), fill(button(0)));
        assertEquals(Color.parseColor("#22C787"), fill(button(1)));
        assertEquals(1, view.getLastSelectedPos());
    }

    @Test
    public void cancelableSingleModeSecondTapOnTheSameRowClearsIt() {
        view.bindAdapter(3, -1, null);
        view.bindFilterDataSingleModeCancelable(new ArrayList<MultiItemEntity>(Arrays.asList(area, style)));

        Pair<Integer, FilterItem> first = view.notifyMoreItemSingleMode(0);
        assertEquals(0, (int) first.getFirst());
        assertTrue(area.isSelected());

        Pair<Integer, FilterItem> second = view.notifyMoreItemSingleMode(0);
        assertEquals(-1, (int) second.getFirst());
        assertFalse(area.isSelected());
    }
}
