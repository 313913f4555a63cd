package com.lorvelia.housekeeper.base.flowcard.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The feed's banner, as a list row reuses it for one item after another.
 */
@RunWith(RobolectricTestRunner.class)
public class TRecommendBannerViewTest {

    private static THomeFlowBean banner(String... urls) {
        THomeFlowBean item = new THomeFlowBean();
        item.getCover().setImgs(Arrays.asList(urls));
        return item;
    }

    @Test
    public void aReusedBannerShowsNoIndicatorForOnePicture() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TRecommendBannerView view = new TRecommendBannerView(activity, null);
        activity.setContentView(view);
        view.setData(banner("http://127.0.0.1/a.png", "http://127.0.0.1/b.png", "http://127.0.0.1/c.png"));
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.findViewById(R.id.view_round_banner_indicator).getVisibility());

        view.setData(banner("http://127.0.0.1/d.png"));
        shadowOf(getMainLooper()).idle();

        assertNotEquals(View.VISIBLE, view.findViewById(R.id.view_round_banner_indicator).getVisibility());
    }

    @Test
    public void aReusedBannerReportsEachPageOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TRecommendBannerView view = new TRecommendBannerView(activity, null);
        activity.setContentView(view);
        final List<Integer> shown = new ArrayList<>();
        view.setListener(new TRecommendBannerView.BannerListener() {
            @Override
            public void onPageSelected2(FlowItem item, int position) {
                shown.add(position);
            }

            @Override
            public void onItemClick(FlowItem item, int position) {
            }
        });
        view.setData(banner("http://127.0.0.1/a.png", "http://127.0.0.1/b.png"));
        shadowOf(getMainLooper()).idle();
        view.setData(banner("http://127.0.0.1/c.png", "http://127.0.0.1/d.png"));
        shadowOf(getMainLooper()).idle();
        shown.clear();

        ((ViewPager) view.findViewById(R.id.view_round_banner_viewpager)).setCurrentItem(1);
        shadowOf(getMainLooper()).idle();

        assertEquals(Arrays.asList(1), shown);
    }
}
