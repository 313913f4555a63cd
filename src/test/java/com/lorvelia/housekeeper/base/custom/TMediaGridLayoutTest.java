package com.lorvelia.housekeeper.base.custom;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ImageView;

import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.housekeeper.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The grid of chosen pictures and videos.
 */
@RunWith(RobolectricTestRunner.class)
public class TMediaGridLayoutTest {

    @Test
    public void aGridWithoutAddButtonTakesAListBeforeItsFirstMeasure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TMediaGridLayout grid = new TMediaGridLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.mgl_mode, "0").build());
        grid.setOnGridImageChildClickListenerAdapter(new TMediaGridLayout.OnGridImageChildClickListenerAdapter() {
            @Override
            public void bindImage(ImageView view, int index, String url) {
            }

            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onAddClick() {
            }

            @Override
            public void onItemDelete(int item) {
            }
        });

        grid.setMediaList(Arrays.asList(
                new MediaData(1, 0, 2048, "相机", null, "/sdcard/DCIM/a.jpg", 1, 300, 200, 0),
                new MediaData(2, 0, 4096, "相机", null, "/sdcard/DCIM/b.mp4", 2, 300, 200, 0)));

        assertEquals(2, grid.getChildCount());
    }
}
