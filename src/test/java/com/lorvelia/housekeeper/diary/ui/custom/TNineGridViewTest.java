package com.lorvelia.housekeeper.diary.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.housekeeper.diary.entity.TImageInfo;
import com.lorvelia.housekeeper.diary.ui.adapter.TNineGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A diary's grid shows its first maxSize pictures, each bound to its own picture, three to a row;
 * a tap hands the picture's index to the adapter and reaches the grid's own listener.
 */
@RunWith(RobolectricTestRunner.class)
public class TNineGridViewTest {

    @Test
    public void showsAtMostMaxSizePicturesAndHandsOnTheTappedIndex() {
        Context context = RuntimeEnvironment.getApplication();
        List<TImageInfo> infos = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            TImageInfo info = new TImageInfo();
            info.setThumbnailUrl("pic" + i);
            infos.add(info);
        }
        int[] tapped = {-1};
        boolean[] gridClicked = {false};
        TNineGridView grid = new TNineGridView(context);
        grid.setMaxSize(3);
        grid.setOnClickListener(v -> gridClicked[0] = true);
        grid.setAdapter(new TNineGridViewAdapter(context, infos) {
            @Override
            public View generateItemView(Context context) {
                return new TextView(context);
            }

            @Override
            public void onBindView(View itemView, int position, TImageInfo imageInfo) {
                ((TextView) itemView).setText(imageInfo.getThumbnailUrl());
            }

            @Override
            public void onImageItemClick(Context context, TNineGridView nineGridView, int index, List<TImageInfo> imageInfos) {
                tapped[0] = index;
            }
        });

        assertEquals(3, grid.getChildCount());
        assertEquals("pic2", ((TextView) grid.getChildAt(2)).getText().toString());
        grid.measure(View.MeasureSpec.makeMeasureSpec(606, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 606, grid.getMeasuredHeight());
        View second = grid.getChildAt(1);
        assertEquals(second.getWidth(), second.getHeight());
        assertEquals(second.getWidth(), grid.getMeasuredHeight());
        assertTrue(second.getLeft() > grid.getChildAt(0).getRight());

        second.performClick();
        assertEquals(1, tapped[0]);
        assertTrue(gridClicked[0]);
    }
}
