package com.lorvelia.steward.ui.pic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.lorvelia.api.entity.picture.TSinglePic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The collected pictures' big-picture screen: it pages through the pictures it is handed from the given one, its
 * title counting them, and a tap on a picture hides or shows the bars over it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TBigSingleNullPicActivityTest {

    private TBigSingleNullPicActivity open(int index) {
        ArrayList<TSinglePic> pics = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            TSinglePic pic = new TSinglePic();
            pic.setPid("p" + i);
            pic.setFilename("http://127.0.0.1:1/pic" + i + ".jpg");
            pics.add(pic);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TBigSingleNullPicActivity.class)
                .putExtra("images", pics).putExtra("index", index);
        ActivityController<TBigSingleNullPicActivity> controller =
                Robolectric.buildActivity(TBigSingleNullPicActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void pagesThroughTheGivenPicturesFromTheGivenOne() {
        TBigSingleNullPicActivity activity = open(1);
        ViewPager pager = activity.findViewById(R.id.pic_view_pager);

        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2 / 3", activity.getSupportActionBar().getTitle().toString());

        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3 / 3", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void aTapOnThePictureHidesAndShowsTheBars() {
        TBigSingleNullPicActivity activity = open(0);
        ViewPager pager = activity.findViewById(R.id.pic_view_pager);
        View top = activity.findViewById(R.id.pic_action_bar_top);
        View design = activity.findViewById(R.id.pic_design_layout);
        View page = ((ViewGroup) pager).getChildAt(0);

        page.performClick();
        assertEquals(View.GONE, top.getVisibility());
        assertEquals(View.GONE, design.getVisibility());

        page.performClick();
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals(View.VISIBLE, design.getVisibility());
    }
}
