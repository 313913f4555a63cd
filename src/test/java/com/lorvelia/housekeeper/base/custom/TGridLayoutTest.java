package com.lorvelia.housekeeper.base.custom;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.lorvelia.housekeeper.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The picture grid: a tap on a picture reaches the listener with its position.
 */
@RunWith(RobolectricTestRunner.class)
public class TGridLayoutTest {

    @Test
    public void aTapOnAPictureOfTheGridsOwnReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TGridLayout grid = new TGridLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.gl_mode, "0").build());
        grid.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final List<Integer> taps = new ArrayList<>();
        grid.setOnGridImageChildClickListenerAdapter(new TGridLayout.GridChildListenerAdapter() {
            @Override
            public void bindImage(ImageView view, int position, String path) {
            }

            @Override
            public void onItemClick(int position) {
                taps.add(position);
            }

            @Override
            public void onAddClick() {
            }
        });

        grid.setItems(Arrays.asList("file:///a.jpg", "file:///b.jpg"));
        grid.getChildAt(1).performClick();

        assertEquals(Arrays.asList(1), taps);
    }
}
