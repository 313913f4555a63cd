package com.lorvelia.housekeeper.material.content.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.community.entity.TopicFeed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * A featured post's pictures each take the screen's width and the height of the ratio they are
 * given, in a strip of that ratio.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class TSelectedContentBannerAdapterTest {

    @Test
    public void aPictureTakesTheScreenWidthAndTheRatioHeight() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TSelectedContentBannerAdapter adapter = new TSelectedContentBannerAdapter(Arrays.asList(
                new TopicFeed.SetBean.DataBean(), new TopicFeed.SetBean.DataBean()));
        adapter.ratio = 1.5;
        RecyclerView strip = new RecyclerView(activity);
        strip.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        strip.setAdapter(adapter);
        activity.setContentView(strip);
        strip.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 360, 240);

        View picture = strip.getChildAt(0).findViewById(R.id.iv_img);
        assertEquals(360, picture.getWidth());
        assertEquals(240, picture.getHeight());
        assertEquals(0, picture.getTop());
    }
}
