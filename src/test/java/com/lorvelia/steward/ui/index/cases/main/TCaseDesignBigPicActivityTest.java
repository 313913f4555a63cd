package com.lorvelia.steward.ui.index.cases.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorvelia.api.entity.cases.TDesignPlanDetailPic;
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
import org.robolectric.shadows.ShadowLooper;

/**
 * The design plan's big pictures: opened on the tapped plan with its name, counting through the plans.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCaseDesignBigPicActivityTest {

    @Test
    public void opensOnTheTappedPlanAndCountsThroughThem() {
        ArrayList<TDesignPlanDetailPic> pics = new ArrayList<>();
        for (String room : new String[]{"Kitchen", "Study", "Hall"}) {
            TDesignPlanDetailPic pic = new TDesignPlanDetailPic();
            pic.setName(room);
            pic.setUrl("http://127.0.0.1:1/" + room + ".jpg");
            pics.add(pic);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCaseDesignBigPicActivity.class)
                .putExtra("case", pics).putExtra("index", 1).putExtra("name", "Study");
        ActivityController<TCaseDesignBigPicActivity> controller = Robolectric.buildActivity(TCaseDesignBigPicActivity.class, intent);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
        TCaseDesignBigPicActivity activity = controller.setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager pager = activity.findViewById(R.id.certificate_viewpager);
        TextView number = activity.findViewById(R.id.txt_case_ds_big_number);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", number.getText().toString());
        assertEquals("Study", ((TextView) activity.findViewById(R.id.txt_case_ds_big_name)).getText().toString());
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals("3/3", number.getText().toString());
    }
}
