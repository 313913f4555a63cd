package com.lorvelia.housekeeper.base.custom.bar.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.base.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The filter bar: a title opens its column's filters, a picked filter is told to the listener by
 * column and type id, names the title and closes the grid; a catch-all pick keeps the title.
 */
@RunWith(RobolectricTestRunner.class)
public class TFilterBarLayoutTest {

    private final List<String> told = new ArrayList<>();

    private TFilterBarLayout bar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TFilterBarLayout bar = new TFilterBarLayout(activity, null);
        activity.setContentView(bar);
        bar.setFilterArea(new FilterDataProvider() {
            @Override
            public int getTitleCount() {
                return 2;
            }

            @Override
            public List<TBaseFilter> getTitles() {
                return Arrays.asList(new TBaseFilter("7", "Style"), new TBaseFilter("8", "Area"));
            }

            @Override
            public List<TBaseFilter> getFilters(int column) {
                return column == 7
                        ? Arrays.asList(new TBaseFilter("0", "不限"), new TBaseFilter("71", "Modern"))
                        : Arrays.asList(new TBaseFilter("0", "不限"), new TBaseFilter("81", "Small"), new TBaseFilter("82", "Large"));
            }
        });
        bar.setOnSelectListener(new TFilterBarLayout.FilterSelectListener() {
            @Override
            public void onColumnSelected(int column) {
                told.add("column " + column);
            }

            @Override
            public void onFilterSelected(int column, int typeId) {
                told.add(column + ":" + typeId);
            }
        });
        return bar;
    }

    @Test
    public void aPickedFilterIsToldAndNamesItsTitle() {
        TFilterBarLayout bar = bar();
        TextView area = bar.findViewById(R.id.filter_title02);
        GridView grid = bar.findViewById(R.id.type_gridview);

        area.performClick();
        assertEquals(View.VISIBLE, bar.findViewById(R.id.layout_param).getVisibility());
        assertEquals(3, grid.getAdapter().getCount());

        grid.performItemClick(null, 2, 2);
        assertEquals(Arrays.asList("column 1", "8:82"), told);
        assertEquals("Large", area.getText().toString());
        assertEquals(View.GONE, bar.findViewById(R.id.layout_param).getVisibility());

        area.performClick();
        grid.performItemClick(null, 0, 0);
        assertEquals("8:0", told.get(told.size() - 1));
        assertEquals("Area", area.getText().toString());
    }

    @Test
    public void aFilterSelectedByCodeIsShownChosenWhenItsTitleOpens() {
        TFilterBarLayout bar = bar();
        GridView grid = bar.findViewById(R.id.type_gridview);

        bar.selectFilter(8, 82);
        ((TextView) bar.findViewById(R.id.filter_title02)).performClick();

        assertTrue(grid.getAdapter().getView(2, null, grid).findViewById(R.id.text_view).isSelected());
    }
}
