package com.obtenor.tmui.common.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TMUINineGridViewTest {

    @Test
    public void laysItemsOutThreeARowAndReportsTheTappedIndex() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TMUINineGridView grid = new TMUINineGridView(activity, null);
        grid.setGridSpacing(10);
        activity.setContentView(grid);
        grid.setAdapter(new TMUINineGridView.DataAdapter<String>(Arrays.asList("a", "b", "c", "d", "e")) {
            @Override
            public View createView(@NonNull Context context) {
                return new View(context);
            }

            @Override
            public void bindView(@NonNull View view, int position, @NonNull String s) {
            }
        });
        final int[] tapped = {-1};
        grid.setAdapterItemClickListener((context, index) -> tapped[0] = index);

        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 320, grid.getMeasuredHeight());

        assertEquals(5, grid.getChildCount());
        assertEquals(100, grid.getChildAt(0).getWidth());
        assertEquals(100 * 2 + 10, grid.getMeasuredHeight());
        View fifth = grid.getChildAt(4);
        assertEquals(110, fifth.getLeft());
        assertEquals(110, fifth.getTop());

        fifth.performClick();
        assertEquals(4, tapped[0]);
    }

    @Test
    public void cellsShowTheItemsLeftAfterEmptyEntries() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TMUINineGridView grid = new TMUINineGridView(activity, null);
        activity.setContentView(grid);
        List<String> bound = new ArrayList<>();
        grid.setAdapter(new TMUINineGridView.DataAdapter<String>(Arrays.asList("a", null, "b")) {
            @Override
            public View createView(@NonNull Context context) {
                return new View(context);
            }

            @Override
            public void bindView(@NonNull View view, int position, @NonNull String s) {
                bound.add(s);
            }
        });
        grid.getViewTreeObserver().dispatchOnPreDraw();

        assertEquals(2, grid.getChildCount());
        assertEquals(Arrays.asList("a", "b"), bound);
    }
}
