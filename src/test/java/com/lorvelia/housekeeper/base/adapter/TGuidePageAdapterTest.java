package com.lorvelia.housekeeper.base.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The guide's pages: one for each title, with its picture, title and subtitle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TGuidePageAdapterTest {

    @Test
    public void eachTitleIsAPageShowingItsTexts() {
        TGuidePageAdapter adapter = new TGuidePageAdapter(RuntimeEnvironment.getApplication());
        String[] titles = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.guide_titles);
        assertEquals(titles.length, adapter.getRealCount());

        FrameLayout pager = new FrameLayout(RuntimeEnvironment.getApplication());
        View page = (View) adapter.instantiateItem(pager, 0);
        assertEquals(titles[0], ((TextView) page.findViewById(R.id.txt_item_title)).getText().toString());
    }
}
