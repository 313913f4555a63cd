package com.lorvelia.housekeeper.diary.ui.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorvelia.api.entity.cases.TQaDiaryPicBean;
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
 * The big-picture page opened on a company's pictures: it starts at the tapped picture, its title
 * reads that picture's type and place, its text the picture's description; back closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TLocaleBigPicActivityTest {

    private static TQaDiaryPicBean pic(String type, String demo) {
        TQaDiaryPicBean bean = new TQaDiaryPicBean();
        bean.setUrl("http://127.0.0.1/" + type + ".jpg");
        bean.setType(type);
        bean.setDemo(demo);
        return bean;
    }

    @Test
    public void showsTheTappedCompanyPictureAndClosesOnBack() {
        ArrayList<TQaDiaryPicBean> pics = new ArrayList<>();
        pics.add(pic("Kitchen", "Oak worktop"));
        pics.add(pic("Hall", "Grey tiles"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TLocaleBigPicActivity.class)
                .putExtra("from", "company").putExtra("index", 1).putExtra("case", pics);

        ActivityController<TLocaleBigPicActivity> controller =
                Robolectric.buildActivity(TLocaleBigPicActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        TLocaleBigPicActivity activity = controller.get();

        assertEquals(2, activity.viewPager.getAdapter().getCount());
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("Hall   2/2", activity.mTitleTv.getText().toString());
        assertEquals("Grey tiles", activity.mInfoTv.getText().toString());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
