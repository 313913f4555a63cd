package com.lorvelia.housekeeper.diary.ui.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lorvelia.api.entity.cases.TQaDiaryPicBean;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.imageviewer.view.GlideScaleImageView;
import com.lorvelia.tianeye.Tianeye;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The big pictures of a site report (opened as the site detail's picture grid opens them): the title counts the
 * picture shown after its type, the text is its description, each page shows its picture, back leaves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TLocaleBigPicActivityTest {

    private static TQaDiaryPicBean pic(String type, String demo) {
        TQaDiaryPicBean bean = new TQaDiaryPicBean();
        bean.setUrl("http://127.0.0.1:1/" + type + ".jpg");
        bean.setType(type);
        bean.setDemo(demo);
        return bean;
    }

    @Test
    public void showsTheTappedPictureWithItsTypeCountAndTextAndBackLeaves() {
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        ArrayList<TQaDiaryPicBean> pics = new ArrayList<>();
        pics.add(pic("Kitchen", "Tiles laid"));
        pics.add(pic("Bath", "Pipes checked"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TLocaleBigPicActivity.class)
                .putExtra("index", 1).putExtra("mInfoTv_max_line", 2).putExtra("from", "company")
                .putExtra("case", pics);
        TLocaleBigPicActivity activity = Robolectric.buildActivity(TLocaleBigPicActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Bath   2/2", activity.mTitleTv.getText().toString());
        assertEquals("Pipes checked", activity.mInfoTv.getText().toString());
        assertEquals(View.VISIBLE, activity.viewPager.getVisibility());
        View page = activity.viewPager.getChildAt(0);
        assertNotNull(page);
        assertTrue(page.findViewById(R.id.pic) instanceof GlideScaleImageView);

        activity.viewPager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Kitchen   1/2", activity.mTitleTv.getText().toString());
        assertEquals("Tiles laid", activity.mInfoTv.getText().toString());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPictureWithoutTextShowsNoneAfterOneWithText() {
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        ArrayList<TQaDiaryPicBean> pics = new ArrayList<>();
        pics.add(pic("Kitchen", "Tiles laid"));
        pics.add(pic("Bath", ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TLocaleBigPicActivity.class)
                .putExtra("from", "company").putExtra("case", pics);
        TLocaleBigPicActivity activity = Robolectric.buildActivity(TLocaleBigPicActivity.class, intent).setup().get();

        activity.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bath   2/2", activity.mTitleTv.getText().toString());
        assertEquals("", activity.mInfoTv.getText().toString());
    }
}
