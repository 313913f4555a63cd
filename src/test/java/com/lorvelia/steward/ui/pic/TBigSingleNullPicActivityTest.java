package com.lorvelia.steward.ui.pic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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
 * The collected pictures' big-picture screen: opened on a picture, its title counts the pictures as they page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TBigSingleNullPicActivityTest {

    @Test
    public void opensOnTheGivenPictureAndCountsAsItPages() {
        ArrayList<TSinglePic> pics = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            TSinglePic pic = new TSinglePic();
            pic.setPid(String.valueOf(i));
            pic.setFilename("http://127.0.0.1:1/" + i + ".jpg");
            pics.add(pic);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TBigSingleNullPicActivity.class)
                .putExtra("images", pics).putExtra("index", 1);
        ActivityController<TBigSingleNullPicActivity> controller =
                Robolectric.buildActivity(TBigSingleNullPicActivity.class, intent);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
        TBigSingleNullPicActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.pic_view_pager);

        assertEquals(1, pager.getCurrentItem());
        assertEquals("2 / 3", activity.getSupportActionBar().getTitle().toString());
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3 / 3", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void openedWithoutPicturesItCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TBigSingleNullPicActivity.class);
        ActivityController<TBigSingleNullPicActivity> controller =
                Robolectric.buildActivity(TBigSingleNullPicActivity.class, intent);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
        assertTrue(controller.setup().get().isFinishing());
    }
}
